/*
 * Reads the sticky battery-changed broadcast and stores level, scale, voltage, temperature, plug
 * type, status and health as strings in static fields that other code reads. If reading fails, the
 * fields keep their previous values and an error with code 30014 is sent through ErrorReporter.
 */
package com.fennono.mobile.device;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.fennono.mobile.collect.ErrorReporter;
import com.fennono.mobile.request.ErrorInfo;

public class BatteryInfo {

    /**
     * Every field holds "-1" until collect completes without an exception. After that, each field
     * holds the value from the latest successful call.
     */
    public static String level = "-1";
    public static String scale = "-1";
    public static String voltage = "-1";
    public static String temperature = "-1";
    public static String plugged = "-1";
    public static String status = "-1";
    public static String health = "-1";


    public static void collect(Context context) {
        try {
            // 取得电池当前的状态信息
            Intent batteryInfoIntent = context.registerReceiver(null, new IntentFilter(
                    Intent.ACTION_BATTERY_CHANGED));
            // These defaults are used when no sticky intent exists. After the mapping below,
            // plugged 4 becomes 3 and status 1 stays 1.
            int level = 0, scale = 0, voltage = 0, temperature = 0, plugged = 4, status = 1, health = 0;
            if (batteryInfoIntent != null) {
                level = batteryInfoIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);// 当前电量
                scale = batteryInfoIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);// 总电量
                voltage = batteryInfoIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);// 电池电压
                temperature = batteryInfoIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);// 电池温度
                plugged = batteryInfoIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 4);// 适配器类型
                status = batteryInfoIntent.getIntExtra(BatteryManager.EXTRA_STATUS, 1);// 当前充电状态
                health = batteryInfoIntent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);

            }
            // 将适配器类型和充电状态换算为上报用的编码
            plugged = plugged == 4 ? 3 : plugged;
            // The order matters. 4 is mapped to 3 first and 0 to 4 second, so an unplugged 0 ends
            // as 4 and is not turned into 3. If the two lines were swapped, both would end as 3.
            plugged = plugged == 0 ? 4 : plugged;
            // Status 2 is recorded as 3 and status 3 as 4. Every other status value passes through
            // unchanged.
            status = status == 2 ? 3 : status == 3 ? 4 : status;

            BatteryInfo.level = String.valueOf(level);
            BatteryInfo.scale = String.valueOf(scale);
            // Voltage is divided by 1000 and temperature by 10. For example, a reading of 4123
            // becomes "4.123" and 312 becomes "31.2".
            BatteryInfo.voltage = String.valueOf(voltage / 1000.0);
            BatteryInfo.temperature = String.valueOf(temperature / 10.0);
            BatteryInfo.plugged = String.valueOf(plugged);
            BatteryInfo.status = String.valueOf(status);
            BatteryInfo.health = String.valueOf(health);
        } catch (Exception e) {
            ErrorInfo error = new ErrorInfo();
            error.code = 30014;
            error.message = e.toString();
            error.source = "BrBatteryManager.getBatteryInfo";
            ErrorReporter.report(context, error);
        }
    }

}
