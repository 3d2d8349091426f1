/*
 * Wraps android.util.Log so that d, v, e and w write only while IConents.CONFIG.isLog is true; d
 * also echoes the message to standard output.
 */
package com.raltenix.app.util;

import android.util.Log;

/**
 * 日志拦截器
 */
public class LogUtils {

    /**
     * Logs the first 800 characters directly and passes the rest to d, so a 2000-character message
     * becomes one 800-character entry plus one 1200-character entry. The first chunk is written
     * even when isLog is false.
     */
    public static void d_Long(String tag,String msg){
        if (msg.length()>800){
            Log.d(tag,msg.substring(0,800));
            d(tag, msg.substring(800,msg.length()));
        }else {
            Log.d(tag,msg);
        }
    }

    /**
     * @param msg  LOG信息
     */
    public static void d(String tag, String msg) {
        //开关
        if (IConents.CONFIG.isLog) {
            //信息
            System.out.print(tag + "----->" + msg + "\n");
            //实现
            Log.d(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        //开关
        if (IConents.CONFIG.isLog) {
            //实现
            Log.v(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        //开关
        if (IConents.CONFIG.isLog) {
            //实现
            Log.e(tag, msg);
        }

    }

    public static void w(String tag, String msg) {
        //开关
        if (IConents.CONFIG.isLog) {
            //实现
            Log.w(tag, msg);
        }
    }
}
