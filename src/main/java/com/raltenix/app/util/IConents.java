/*
 * Holds application-wide constants, read as IConents.CONFIG.NAME.
 */
package com.raltenix.app.util;

/**
 * 常量类
 */
public class IConents {

    /**
     * Fields declared in an interface are implicitly public, static and final, so each value here
     * is a compile-time constant shared by every user, such as the isLog switch that LogUtils
     * tests before logging.
     */
    public interface CONFIG {
        /**
         * post
         */
        String POST_IP = "192.168.101.8:80";
        /**
         * 日志开关
         */
        boolean isLog = true;
        /**
         * 中等难度参数
         */
        int STANDARD_LEVEL_PARAM = 3;
        /**
         * 简单难度参数
         */
        int FLUENCY_LEVEL_PARAM = 2;
        /**
         * 严格难度参数
         */
        int STRICT_LEVEL_PARAM = 4;
        /**
         * 错误请求超出时间
         */
        int TIME_OUT = 20000;
        /**
         * 发送请求
         */
        int SEND_MESSAGE_WHAT = 100;
        /**
         * 取消活体检测
         */
        int LIVENESS_DETECTION_CANCEL = 1;

        int ORDER_TIME_OUT = 10;

        /**
         * 人脸个数
         */
        int FACE_COUNT = 10;

        /**
         * max post
         */
        int MAX_RESPSIZE = 1024;


    }
}
