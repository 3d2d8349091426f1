package com.zenlenix.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread (runMain, runMainDelayed) or on a shared background pool (runSub).
 */
public class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService SUB = Executors.newCachedThreadPool();

    public static void runMain(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void runMainDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void runSub(Runnable runnable) {
        SUB.execute(runnable);
    }
}
