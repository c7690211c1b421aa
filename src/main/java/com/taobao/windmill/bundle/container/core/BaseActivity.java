/*
 * Caps the number of live instances at three across every subclass, evicting first-in-first-out.
 * Each onCreate registers the new instance after the platform setup and finishes the oldest one
 * when the cap is already reached. onDestroy unregisters the instance, whether it was finished by
 * eviction or closed normally.
 */
package com.taobao.windmill.bundle.container.core;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于控制Activity
 */
public class BaseActivity extends AppCompatActivity {
    // 最多缓存3个Activity，第一个启动的，在第四个进行时销毁 policy:FIFO
    private static final int MAX_ACTIVITY_COUNT = 3;

    /**
     * Static, so one list is shared by all subclasses. It holds strong references until onDestroy
     * removes them.
     */
    private static List<Activity> activityStack = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        pushActivity();
    }

    protected void pushActivity() {
        // 超过最大缓存个数的Activity退出
        if (activityStack.size() >= MAX_ACTIVITY_COUNT) {
            // With A, B and C open, D's onCreate removes and finishes A before adding D. A's later
            // onDestroy then finds nothing to remove.
            Activity activity = activityStack.remove(0);
            activity.finish();
        }
        activityStack.add(this);
    }

    /**
     * finishActivity会触发onDestroy，所以可以完全依赖onDestroy调用removeActivity
     */
    protected void removeActivity() {
        if(activityStack == null || activityStack.isEmpty()) {
            return;
        }
        // Removes this instance wherever it sits, not only at the head, so closing a middle
        // activity keeps the order of the others.
        activityStack.remove(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeActivity();
    }
}
