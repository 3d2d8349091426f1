/*
 * Answers connectivity questions through the system ConnectivityManager, fetching it afresh from
 * the given Application on each check. It also supplies an RxJava transformer that moves a
 * Flowable's work onto the io scheduler and its results onto the Android main thread.
 */
package com.zenlenix.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 网络判断工具类
 *
 * @ClassName: NetWorkUtil
 */
public class NetWorkUtil {
    /**
     * 判断WIFI是否打开
     */
    public static boolean isWifiConnected(Application context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = cm
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // getNetworkInfo returns null when the device does not support that network type, and this
        // counts as not connected.
        return wifiNetworkInfo != null && wifiNetworkInfo.isConnected();
    }

    /**
     * Gprs网络是否打开
     */
    public static boolean isMobileNetworkConnected(Application context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileNetworkInfo = cm
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return mobileNetworkInfo != null && mobileNetworkInfo.isConnected();
    }

    /**
     * 是否有网络(移动+wifi)
     */
    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected(Application context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // Any active network counts, even one that is still connecting, because isConnected is not
        // checked here.
        return activeNetworkInfo != null;
    }

    public static<T> FlowableTransformer<T,T> rxSchedulerHelper() {
        // Apply it with compose, e.g. flowable.compose(NetWorkUtil.rxSchedulerHelper()); the
        // subscription then runs on io and the downstream callbacks run on the main thread.
        return flowable -> flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
