// Stand-in for the pissarro picker's permission helper (not served): runs the granted action
// when every permission is held; otherwise asks for them from the activity and runs the denied
// action for this attempt.
package com.taobao.android.pissarro.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionHelper {
    private final Activity activity;
    private final String[] permissions;
    private String rationale;
    private Runnable granted;
    private Runnable denied;

    private PermissionHelper(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public static PermissionHelper create(Activity activity, String[] permissions) {
        return new PermissionHelper(activity, permissions);
    }

    public static PermissionHelper request(Activity activity, String[] permissions) {
        return create(activity, permissions);
    }

    public PermissionHelper setRationale(String rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionHelper withRationale(String rationale) {
        return setRationale(rationale);
    }

    public PermissionHelper setGrantedAction(Runnable r) {
        granted = r;
        return this;
    }

    public PermissionHelper onGranted(Runnable r) {
        return setGrantedAction(r);
    }

    public PermissionHelper setDeniedAction(Runnable r) {
        denied = r;
        return this;
    }

    public PermissionHelper onDenied(Runnable r) {
        return setDeniedAction(r);
    }

    public void request() {
        for (String p : permissions) {
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(permissions, 0x50);
                if (denied != null) {
                    denied.run();
                }
                return;
            }
        }
        if (granted != null) {
            granted.run();
        }
    }

    public void start() {
        request();
    }
}
