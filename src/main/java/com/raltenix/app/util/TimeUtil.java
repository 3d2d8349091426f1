package com.raltenix.app.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    /**
     * 把时间戳转换成需要的格式
     * @param timestamp 时间戳，时间
     * @param format 时间格式
     * @return 按时间格式生成的时间字符串
     */
    @SuppressLint("SimpleDateFormat")
    public static String timeStamp2Date(long timestamp, String format) {
        // SimpleDateFormat must not be shared across threads, so one is built per call. It uses
        // the default time zone.
        return new SimpleDateFormat(format).format(new Date(timestamp));
    }
}
