package com.raltenix.app.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The liveness screens that are open, so that one can be closed from a worker thread.
 */
public class ActivityManager {

    private static final List<Activity> activities = new ArrayList<>();

    static synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }

    static synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static synchronized void finishActivity(Activity activity) {
        if (activities.remove(activity) && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
