package com.evrovik.xlxh.activity.home.comment;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities that close by sliding, in the order they were opened.
 */
public class Config {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
