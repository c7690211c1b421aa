// Stand-in for the windmill keep-alive manager (not served): a mini app that is left keeps a proxy screen in
// the recent tasks; the manager maps each proxy to a task id and its app, and reopens the app's container
// screen (WMLActivity) from the proxy.
package com.taobao.windmill.bundle.alive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.taobao.windmill.bundle.container.core.AppCodeModel;

import java.util.HashMap;
import java.util.Map;

public class ActivityAliveManager {
    private static final ActivityAliveManager INSTANCE = new ActivityAliveManager();
    private static final String CONTAINER = "com.taobao.windmill.bundle.WMLActivity";
    private final Map<Integer, Integer> proxyTasks = new HashMap<>();
    private int nextTaskId = 1;

    private final Map<String, WMLActivityX> alive = new HashMap<>();
    private boolean reuseEnabled;

    public static ActivityAliveManager getInstance() {
        return INSTANCE;
    }

    /** Whether a left container screen stays alive in the background (off unless switched on). */
    public boolean isReuseEnabled() {
        return reuseEnabled;
    }

    public void setReuseEnabled(boolean enabled) {
        reuseEnabled = enabled;
    }

    private static String key(AppCodeModel appCode) {
        return appCode == null ? "" : String.valueOf(appCode.getAppId());
    }

    /** The container screen now shows this app. */
    public synchronized void bindActivity(AppCodeModel appCode, WMLActivityX activity) {
        alive.put(key(appCode), activity);
    }

    /** Keeps a left screen alive: its task goes to the back instead of finishing. */
    public synchronized void recycleActivity(WMLActivityX activity, AppCodeModel appCode) {
        alive.put(key(appCode), activity);
        activity.moveTaskToBack(true);
    }

    /** Forgets the screen and finishes it. */
    public synchronized void releaseActivity(WMLActivityX activity, AppCodeModel appCode) {
        if (alive.get(key(appCode)) == activity) {
            alive.remove(key(appCode));
        }
        activity.finishActivity();
    }

    public synchronized boolean isActivityAlive(WMLActivityX activity, AppCodeModel appCode) {
        return alive.get(key(appCode)) == activity && !activity.isFinishing();
    }

    /** Brings a kept screen to the front again for a relaunch. */
    public synchronized void relaunch(WMLActivityX activity, AppCodeModel appCode, String uuid) {
        alive.put(key(appCode), activity);
        Intent intent = new Intent(activity, activity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("appCode", appCode);
        activity.startActivity(intent);
    }

    /** Keeps the recent-tasks entry of the screen in step with its app. */
    public void syncTask(WMLActivityX activity, AppCodeModel appCode) {
        if (appCode != null) {
            activity.updateTaskDescription(appCode.getAppName(), null);
        }
    }

    /** Binds the proxy screen to a task for its app; a re-attached (restored) proxy keeps its task. */
    public synchronized int attachProxy(Activity proxy, AppCodeModel appCode, boolean restored) {
        Integer taskId = proxyTasks.get(proxy.hashCode());
        if (taskId == null || !restored) {
            taskId = taskId != null ? taskId : nextTaskId++;
            proxyTasks.put(proxy.hashCode(), taskId);
        }
        return taskId;
    }

    /** Moves a proxy recreated after process death under its new instance. */
    public synchronized void restoreInstance(int oldInstanceId, Activity proxy) {
        Integer taskId = proxyTasks.remove(oldInstanceId);
        if (taskId != null) {
            proxyTasks.put(proxy.hashCode(), taskId);
        }
    }

    public synchronized boolean containsActivity(Activity proxy) {
        return proxyTasks.containsKey(proxy.hashCode());
    }

    /** Opens the app's container screen for the task. */
    public void openApp(Context context, AppCodeModel appCode, int taskId) {
        if (appCode == null) {
            return;
        }
        Intent intent = new Intent().setClassName(context, CONTAINER);
        intent.putExtra("appCode", appCode);
        intent.putExtra("aliveTaskId", taskId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
