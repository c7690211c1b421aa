package com.cyvaria.api;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** The HTTP kit's screen base with the title bar frame (BaseActivity) that appExit() can close all at once. */
public abstract class YunActivity extends BaseActivity {
    private static final List<Activity> OPEN = new ArrayList<Activity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OPEN.add(this);
    }

    @Override
    protected void onDestroy() {
        OPEN.remove(this);
        super.onDestroy();
    }

    public static void appExit() {
        for (Activity activity : new ArrayList<Activity>(OPEN)) {
            activity.finish();
        }
        OPEN.clear();
    }
}
