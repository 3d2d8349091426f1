/*
 * Keeps the process-wide Application and one LoginObserver, both set by inject, and forwards
 * session events to that observer: login, gesture login, kick-out, a return to the home page, and
 * the base URL lookup. Every forwarder checks the observer for null, so calls made before inject
 * do nothing and getBaseUrl then returns an empty string. CodeInterceptor drives these methods
 * from response codes, and ImageModule reads the Application.
 */
package com.zenlenix.base;

import android.app.Application;

import com.zenlenix.utils.MLog;

public class AppProxy {

    private static final String TAG = "AppProxy";

    static Application app;

    public static void inject(Application app, LoginObserver sLoginObserver){
        AppProxy.app = app;
        AppProxy.sObserver = sLoginObserver;
    }

    public static Application getInstance(){
        return app;
    }

    public static LoginObserver sObserver;


    /**
     * 登录接口回调集合
     */
    public interface LoginObserver {
        void login();
        void gestureLogin();
        void kickOutline();
        String getBaseUrl();
        void safeBackHome(String message, String page);
    }

    public static void login(){
        MLog.e("CODE","回调登录监听2" + "   OBSERVER " + sObserver);
        if (sObserver != null){
            sObserver.login();
        }
    }

    public static void gestureLogin(){
        if (sObserver != null){
            sObserver.gestureLogin();
        }
    }

    public static void kickOutline(){
        if (sObserver != null){
            sObserver.kickOutline();
        }
    }

    public static String getBaseUrl(){
        if (sObserver != null){
            return sObserver.getBaseUrl();
        }
        return "";
    }

    public static void safeBackHome(String message, String page){
        if (sObserver != null) {
            sObserver.safeBackHome(message, page);
        }
    }

}
