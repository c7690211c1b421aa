/*
 * Connects WMLActivity's lifecycle to ActivityAliveManager so app activities can be recycled
 * instead of finished. finish chooses between recycleActivity and releaseActivity, while
 * finishActivity is the path that ends the activity through the base class. resolveAppCode binds
 * each resolved app code to this activity, and relaunch, alive checks and task sync are delegated
 * to the manager with the current app code.
 */
package com.taobao.windmill.bundle.alive;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.taobao.windmill.bundle.WMLActivity;
import com.taobao.windmill.bundle.container.core.AppCodeModel;
import com.taobao.windmill.bundle.container.launcher.AppCodeLauncher;

public class WMLActivityX extends WMLActivity {

    @Override
    public void finish() {
        // Recycling needs both the manager-wide switch and this instance's isReusable; before
        // recycling, the performance record is closed when an app instance and its monitor exist.
        // Neither branch calls super.finish here.
        if (ActivityAliveManager.getInstance().isReuseEnabled() && isReusable()) {
            if (getAppInstance() != null && getAppInstance().getPerformanceMonitor() != null) {
                getAppInstance().getPerformanceMonitor().finishRecord(null);
            }
            ActivityAliveManager.getInstance().recycleActivity(this, getAppCodeModel());
        } else {
            ActivityAliveManager.getInstance().releaseActivity(this, getAppCodeModel());
        }
    }

    public void finishActivity() {
        super.finish();
    }

    @Override
    public AppCodeModel resolveAppCode(Intent intent) {
        AppCodeModel preAppCodeModel;
        // An AppCodeModel serialized under "appCode" is used as is; a missing extra fails
        // instanceof, so the code is then parsed from the intent.
        if (intent.getSerializableExtra("appCode") instanceof AppCodeModel) {
            preAppCodeModel = (AppCodeModel) intent.getSerializableExtra("appCode");
        } else {
            preAppCodeModel = AppCodeLauncher.parseAppCode(intent);
        }
        ActivityAliveManager.getInstance().bindActivity(preAppCodeModel, this);
        return preAppCodeModel;
    }

    @Override
    public boolean onRelaunch(String uuid) {
        // The uuid is passed on, and true is returned unconditionally to report the relaunch as
        // handled.
        ActivityAliveManager.getInstance().relaunch(this, getAppCodeModel(), uuid);
        return true;
    }

    @Override
    public void startActivityForResult(Intent intent, int i, @Nullable Bundle bundle) {
        // setFlags replaces any existing flags, so a flagged intent starts its target in a new,
        // separate task kept out of recents.
        if (intent != null && intent.getBooleanExtra("_wml_task_adjustment", false)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        }
        super.startActivityForResult(intent, i, bundle);
    }

    @Override
    public void resetState() {
        //do nothing
    }


    @Override
    public boolean checkAlive(String uuid) {
        return ActivityAliveManager.getInstance().isActivityAlive(this, getAppCodeModel());
    }

    @Override
    public void updateTaskDescription(String title, Bitmap icon) {
        // TaskDescription requires API 21, so older releases skip the update.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTaskDescription(new ActivityManager.TaskDescription(title, icon));
        }
    }

    @Override
    public void syncTask() {
        ActivityAliveManager.getInstance().syncTask(this, getAppCodeModel());
    }
}
