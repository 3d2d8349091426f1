package com.fennono.mobile;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

import com.fennono.mobile.collect.DeviceInfo2;
import com.fennono.mobile.collect.ErrorReporter;
import com.fennono.mobile.device.AesCipher;
import com.fennono.mobile.device.BatteryInfo;
import com.fennono.mobile.device.CrashHandler;
import com.fennono.mobile.device.DeviceUid;
import com.fennono.mobile.device.HashUtil;
import com.fennono.mobile.device.PayloadEncoder;
import com.fennono.mobile.device.SensorCollector;
import com.fennono.mobile.device.VirtualEnvDetector;
import com.fennono.mobile.device.geo.GeoHash;
import com.fennono.mobile.model.ApiResult;
import com.fennono.mobile.model.NetworkClient;
import com.fennono.mobile.model.RequestPayload;
import com.fennono.mobile.request.ErrorInfo;
import com.fennono.mobile.request.SdkConfig;
import com.talnotia.R;

/**
 * <pre>
 *  SDK入口：采集设备信息，压缩、加密后发送事件，结果在主线程交给回调
 * </pre>
 */
public class BrAgent {

    private static Handler worker;

    private static synchronized Handler init(final Context context) {
        if (worker == null) {
            SdkConfig.getInstance().init(context, context.getString(R.string.fingerprint_server_url));
            CrashHandler.getInstance().init(SdkConfig.getInstance().getContext());
            HandlerThread thread = new HandlerThread("brsdk");
            thread.start();
            worker = new Handler(thread.getLooper());
            worker.post(new Runnable() {
                @Override
                public void run() {
                    SensorCollector.getInstance().start(SdkConfig.getInstance().getContext(), worker);
                }
            });
        }
        return worker;
    }

    public static void brEvent(Context context, final BrEventType type, final Object extra, final CallBack callBack) {
        init(context).post(new Runnable() {
            @Override
            public void run() {
                final ApiResult result = sendEvent(type, extra);
                if (callBack != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.message(new BrResponse(result));
                        }
                    });
                }
            }
        });
    }

    private static ApiResult sendEvent(BrEventType type, Object extra) {
        Context context = SdkConfig.getInstance().getContext();
        try {
            BatteryInfo.collect(context);
            SensorCollector sensors = SensorCollector.getInstance();
            JSONObject event = new JSONObject();
            event.put("event", type.code);
            event.put("uid", DeviceUid.get());
            event.put("device_info", DeviceInfo2.getDeviceInfo());
            event.put("virtual_env", VirtualEnvDetector.detect(context));
            JSONObject battery = new JSONObject();
            battery.put("level", BatteryInfo.level);
            battery.put("scale", BatteryInfo.scale);
            battery.put("voltage", BatteryInfo.voltage);
            battery.put("temperature", BatteryInfo.temperature);
            battery.put("plugged", BatteryInfo.plugged);
            battery.put("status", BatteryInfo.status);
            battery.put("health", BatteryInfo.health);
            event.put("battery", battery);
            event.put("light", sensors.getLightHistory());
            event.put("orientation", sensors.getOrientationHistory());
            event.put("accel", sensors.getAccelHistory());
            event.put("gyro", sensors.getGyroHistory());
            Location location = lastLocation(context);
            if (location != null) {
                event.put("geo", GeoHash.encode(location.getLatitude(), location.getLongitude(), 8));
            }
            if (extra instanceof Map) {
                event.put("extra", new JSONObject((Map) extra));
            } else if (extra != null) {
                event.put("extra", extra);
            }

            String param = AesCipher.encrypt(PayloadEncoder.compressToBase64(event.toString()));
            String timestamp = String.valueOf(System.currentTimeMillis());
            String apiCode = SdkConfig.getInstance().getKey();
            RequestPayload payload = new RequestPayload(apiCode, "4.0.2", "android",
                    UUID.randomUUID().toString().replace("-", ""), timestamp);
            payload.setCompress(1);
            payload.setEncrypt(1);
            payload.setParam(param);
            payload.setSign(HashUtil.digestSalted(apiCode + timestamp + param));
            return NetworkClient.post(SdkConfig.getInstance().getServerUrl() + "queenbee/event/put", payload.toString());
        } catch (Exception e) {
            ErrorInfo error = new ErrorInfo();
            error.code = 30014;
            error.message = e.toString();
            error.source = "BrAgent.brEvent";
            ErrorReporter.report(context, error);
            ApiResult result = new ApiResult();
            result.setCode(30014);
            return result;
        }
    }

    private static Location lastLocation(Context context) {
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            return null;
        }
    }
}
