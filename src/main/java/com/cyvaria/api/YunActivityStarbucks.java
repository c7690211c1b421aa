package com.cyvaria.api;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lidroid.xutils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the oldest app's screens in the HTTP kit: shows the layout of getLayoutId(), injects the
 * annotated views, and keeps the open screens so that appExit() can close them all.
 */
public abstract class YunActivityStarbucks extends FragmentActivity {
    private static final List<Activity> OPEN = new ArrayList<Activity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OPEN.add(this);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            ViewUtils.inject(this);
        }
    }

    @Override
    protected void onDestroy() {
        OPEN.remove(this);
        super.onDestroy();
    }

    /** The screen's layout; 0 when the screen sets its content itself. */
    protected abstract int getLayoutId();

    /** True when the screen shows its own title view instead of the kit's. */
    protected boolean noActionBar() {
        return false;
    }

    /** Closes every open screen of this kind. */
    public static void appExit() {
        for (Activity activity : new ArrayList<Activity>(OPEN)) {
            activity.finish();
        }
        OPEN.clear();
    }
}
