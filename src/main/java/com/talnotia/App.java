package com.talnotia;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.talnotia.ocr.OcrIdCardHelper;
import com.talnotia.ui.home.ConfigObserver;
import com.talnotia.ui.home.HomeFragment;
import com.zenlenix.base.AppProxy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The application. It hands itself to the request library (AppProxy) as context and as the
 * receiver of session events, which it passes on to the home screen on the main thread, and it
 * tells the config views when the server config changed.
 */
public class App extends Application implements AppProxy.LoginObserver {

    /**
     * Set when the recently-used list must be rebuilt.
     */
    public static boolean UPDATE_LATEST_USE;

    /**
     * This build runs against the UAT profile (profileUat.json rather than profileSit.json).
     */
    private static final boolean UAT = true;

    private static App app;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<WeakReference<ConfigObserver>> configObservers = new ArrayList<>();
    private HomeFragment homeFragment;

    public static App app() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        AppProxy.inject(this, this);
        SensorsDataAPI.startWithConfigOptions(this, new SAConfigOptions(getString(R.string.analytics_server_url)));
        OcrIdCardHelper.initAccessTokenWithAkSk(this);
    }

    public boolean isUat() {
        return UAT;
    }

    public void registerConfigObserver(ConfigObserver observer) {
        configObservers.add(new WeakReference<>(observer));
    }

    public void configChanged() {
        for (WeakReference<ConfigObserver> reference : new ArrayList<>(configObservers)) {
            ConfigObserver observer = reference.get();
            if (observer == null) {
                configObservers.remove(reference);
            } else {
                observer.updateConfig();
            }
        }
    }

    public void registerLoginObserver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    public void unRegisterLoginObserver() {
        homeFragment = null;
    }

    @Override
    public void login() {
        mainHandler.post(() -> {
            if (homeFragment != null) homeFragment.login();
        });
    }

    @Override
    public void gestureLogin() {
        mainHandler.post(() -> {
            if (homeFragment != null) homeFragment.gestureLogin();
        });
    }

    @Override
    public void kickOutline() {
        mainHandler.post(() -> {
            if (homeFragment != null) homeFragment.kickOutline();
        });
    }

    @Override
    public void safeBackHome(String message, String page) {
        mainHandler.post(() -> {
            if (homeFragment != null) homeFragment.safeBackHome(message, page);
        });
    }

    @Override
    public String getBaseUrl() {
        return getString(R.string.base_url);
    }
}
