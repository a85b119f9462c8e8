package com.example.administrator.zsandroid.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every BaseActivity registers itself here while it lives; the current activity is the one
 * created or resumed last, unless a screen sets it itself.
 */
public class ActivityCollector {

    private static final List<Activity> activities = new ArrayList<>();
    private static Activity currentActivity;

    public static void addActivity(Activity activity) {
        activities.add(activity);
        currentActivity = activity;
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
        if (currentActivity == activity) {
            currentActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /**
     * Finishes every collected activity.
     */
    public static void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
