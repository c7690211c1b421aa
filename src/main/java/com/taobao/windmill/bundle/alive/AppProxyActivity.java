/*
 * Stands in on screen for a kept-alive app. On creation it parses the app code from the launching
 * intent, registers itself with ActivityAliveManager through attachProxy to get a task id, and
 * shows a blank view; the first touch on that view finishes the proxy and calls openApp with the
 * task id. When the system recreates the activity, the id saved in onSaveInstanceState is passed
 * to restoreInstance before the proxy re-attaches. Later intents delivered to onNewIntent carry a
 * "close" or "clearTop" action plus a target app code; a different target makes the proxy finish
 * and start that intent.
 */
package com.taobao.windmill.bundle.alive;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.taobao.windmill.bundle.ServiceLocator;
import com.taobao.windmill.bundle.container.core.AppCodeModel;
import com.taobao.windmill.bundle.container.frame.FrameType;
import com.taobao.windmill.bundle.container.launcher.AppCodeLauncher;
import com.taobao.windmill.bundle.container.utils.ActivityHelper;
import com.taobao.windmill.container.R;

public class AppProxyActivity extends Activity {
    /**
     * Task id returned by attachProxy in onCreate, passed to openApp and exposed by
     * getAliveTaskId; the attachProxy call in onResume does not update it.
     */
    private int taskId;
    /**
     * Holds this object's hashCode after creation and is saved under "oriId", so a recreated
     * instance can hand the previous id to restoreInstance.
     */
    private int instanceId;
    /**
     * Set at the end of onCreate so the onResume that follows creation does not call attachProxy
     * again; every later resume re-attaches with true.
     */
    private boolean skipResume;
    private AppCodeModel appCodeModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setupActivity(AppProxyActivity.this);

        Intent intent = getIntent();
        // Without an intent, or when ServiceLocator reports disabled, the proxy finishes at once
        // and all fields keep their defaults.
        if (intent != null && ServiceLocator.isEnabled()) {

            appCodeModel = AppCodeLauncher.parseAppCode(intent);

            if (savedInstanceState != null) {
                // The saved id must reach restoreInstance before instanceId is overwritten with
                // this instance's hashCode.
                instanceId = savedInstanceState.getInt("oriId");
                ActivityAliveManager.getInstance().restoreInstance(instanceId, this);
                instanceId = this.hashCode();
                // After a restore, the third argument tells attachProxy whether the manager
                // already holds this activity; a fresh start always passes false.
                taskId = ActivityAliveManager.getInstance().attachProxy(this, appCodeModel,
                        ActivityAliveManager.getInstance().containsActivity(this));
            } else {
                instanceId = this.hashCode();
                taskId = ActivityAliveManager.getInstance().attachProxy(this, appCodeModel, false);
            }
            skipResume = true;
            // The plain view serves only as a touch target; the listener returns true and consumes
            // the event.
            View view = new View(this);
            setContentView(view);
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    AppProxyActivity.this.finish();
                    ActivityAliveManager.getInstance().openApp(AppProxyActivity.this, appCodeModel, taskId);
                    return true;
                }
            });
        } else {
            finish();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("oriId", instanceId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getStringExtra("action");
        AppCodeModel targetAppCode = (AppCodeModel) intent.getSerializableExtra("appCode");
        if ("close".equals(action)) {
            // Same app code: the proxy closes itself, and the frame type picks the exit animation;
            // a different app code finishes the proxy and starts the same intent again.
            if (targetAppCode.appCode.equals(appCodeModel.appCode)) {
                finish();
                if (getAppCodeModel().getFrameTempType() == FrameType.Type.PriArea) {
                    overridePendingTransition(R.anim.wml_pri_exit_scale, R.anim.wml_pri_exit_down_out);
                } else {
                    overridePendingTransition(R.anim.wml_push_right_in, R.anim.wml_push_right_out);
                }
            } else {
                finish();
                startActivity(intent);
            }
        } else if ("clearTop".equals(action)) {
            if (targetAppCode.appCode.equals(appCodeModel.appCode)) {
                // For the same app only startPath is cleared and the proxy stays open.
                appCodeModel.startPath = null;
            } else {
                finish();
                startActivity(intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // openApp runs after the default back handling, so pressing back still brings up the app
        // in taskId.
        ActivityAliveManager.getInstance().openApp(this, appCodeModel, taskId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!skipResume) {
            ActivityAliveManager.getInstance().attachProxy(this, appCodeModel, true);
        } else {
            skipResume = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public int getAliveTaskId() {
        return taskId;
    }

    public AppCodeModel getAppCodeModel() {
        return appCodeModel;
    }

    @Override
    public boolean isDestroyed() {
        // Activity.isDestroyed exists only from API 17, so older releases get false instead of a
        // call to a missing method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return super.isDestroyed();
        }
        return false;
    }
}
