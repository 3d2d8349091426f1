/*
 * Runs Runnables on a shared executor of at most four threads, behind a singleton that is rebuilt
 * after stop. getInstance returns a new pool whenever none exists or the current one was stopped,
 * and it resets both static flags. start queues a task and sets mStart; stop shuts the executor
 * down and sets mStopped. checkFull reports whether the pool has been started, is not terminated,
 * and has completed exactly four tasks.
 */
package com.raltenix.app.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressLint("NewApi")
public class ThreadPool {
    private static final String TAG = ThreadPool.class.getCanonicalName();
    private ThreadPoolExecutor mQueue;

    private static AtomicBoolean mStopped = new AtomicBoolean(Boolean.FALSE.booleanValue());
    private static AtomicBoolean mStart = new AtomicBoolean(Boolean.FALSE.booleanValue());

    private static ThreadPool instance;
    private static String tmpThreadName;

    public static ThreadPool getInstance() {
        if (instance == null || mStopped.get()) {
            instance = new ThreadPool();
            mStopped.set(Boolean.FALSE);
            mStart.set(Boolean.FALSE);
        }
        return instance;
    }


    /**
     * Names threads "ThreadPool #n", with n counting up from 1 across every pool built in the
     * process, followed by the current tmpThreadName.
     */
    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            return new Thread(r, "ThreadPool #" + mCount.getAndIncrement() + tmpThreadName);
        }
    };

    private ThreadPool() {
        // Above API 8 the pool keeps four core threads but lets them end after one idle second.
        // Otherwise two core threads run, and because the queue is unbounded the pool never grows
        // past two.
        if (Build.VERSION.SDK_INT > 8) {
            mQueue = new ThreadPoolExecutor(4, 4, 1, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(), sThreadFactory);
            mQueue.allowCoreThreadTimeOut(true);
        } else {
            mQueue = new ThreadPoolExecutor(2, 4, 1, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(), sThreadFactory);
        }
    }

    public void start(final Runnable run) {
        if (!mQueue.isShutdown()) {
            mQueue.execute(run);
            tmpThreadName = run.toString();
            mStart.set(Boolean.TRUE);
            Log.i(TAG, "Thread pool init");
        }
    }

    public boolean checkFull() {
        Log.d(mQueue.getActiveCount() + ",", "" + mQueue.getCompletedTaskCount());
        // The completed count is cumulative, so this is true only while it equals four and false
        // again once a fifth task finishes.
        return !mQueue.isTerminated() && mStart.get() && mQueue.getCompletedTaskCount() == 4;
    }

    public void stop() {
        // The flag turns repeated stop calls into no-ops; tasks already queued still run after
        // shutdown, but start ignores new ones.
        if (!mStopped.get()) {
            mQueue.shutdown();
            mStopped.set(Boolean.TRUE);
            mStart.set(Boolean.FALSE);
        }
    }


}
