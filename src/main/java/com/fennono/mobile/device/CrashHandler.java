/*
 * Installs itself as the process-wide uncaught-exception handler while keeping the previous
 * handler. When a crash happens, it turns the cause's message and stack trace into text, reports
 * that text with code 30010 only if it mentions the SDK package, and then passes the exception to
 * the saved handler. The report is sent on a single-thread executor, and the crashing thread
 * blocks on the Future, so the send finishes before the default handler runs.
 */
package com.fennono.mobile.device;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import com.fennono.mobile.collect.ErrorReporter;
import com.fennono.mobile.request.ErrorInfo;

/**
 * <pre>
 * 　　异常捕获器：收集与SDK相关的崩溃信息并上报，
 *      然后交给原有的默认处理器处理
 *
 * 　单例模式
 * </pre>
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * volatile is needed for the double-checked locking in getInstance, so that other threads
     * never see a partly constructed instance.
     */
    private volatile static CrashHandler instance;

    private Context context;

    // 系统默认的UncaughtException处理类
    private Thread.UncaughtExceptionHandler defaultHandler;

    private ExecutorService executor = null;

    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    /**
     * When a cause exists, only the direct cause's message and stack are used. The outer
     * exception's own frames are dropped.
     */
    private void reportCrash(Throwable ex) {
        final String causeMsg;
        final StackTraceElement[] stackTrace;
        if (ex.getCause() != null) {
            stackTrace = ex.getCause().getStackTrace();
            causeMsg = ex.getCause().getMessage();
        } else {
            stackTrace = ex.getStackTrace();
            causeMsg = ex.getMessage();
        }
        // The executor is shut down after each report, so it is created again here for the next
        // crash.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                StringBuilder sb = new StringBuilder();
                try {
                    sb.append("->cause by:").append(causeMsg);
                    if (stackTrace != null) {
                        sb.append(" ->cause stack:");
                        for (StackTraceElement stackTraceElement : stackTrace) {
                            sb.append(" ->").append(stackTraceElement.toString());
                        }
                    }
                    // Only traces that mention the SDK package are reported. Crashes coming only
                    // from app code are passed on without a report.
                    if (sb.toString().contains("com.fennono.mobile")) {
                        ErrorInfo error = new ErrorInfo();
                        error.detail = null;
                        error.code = 30010;
                        error.message = sb.toString();
                        error.source = "CrashHandler";
                        // Sent on this thread, which reportCrash waits for before the default
                        // handler ends the process.
                        ErrorReporter.send(error);
                    }
                } catch (Exception ignored) {
                }
            }
        });
        if (executor != null) {
            // shutdown still lets the submitted task finish, and it allows the worker thread to
            // end once the task is done.
            executor.shutdown();
        }
        try {
            // Blocks until the report task has finished, or has failed silently, before control
            // goes back to uncaughtException.
            future.get();
        } catch (Exception ignored) {
        }
    }

    /**
     * Must be called before a crash for any reporting to happen. It saves whatever handler was
     * installed at that moment, so that handler still runs after the report.
     */
    public void init(Context context) {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        reportCrash(e);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
