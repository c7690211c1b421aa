// Stand-in for the windmill runtime's permission helper (not served): runs onGranted when every
// permission is held; otherwise asks for them (from an activity) and runs onDenied for this call.
package com.taobao.windmill.rt.runtimepermission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionRequester {
    private final Context context;
    private final String[] permissions;
    private Runnable granted;
    private Runnable denied;

    private PermissionRequester(Context context, String[] permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    public static PermissionRequester request(Context context, String[] permissions) {
        return new PermissionRequester(context, permissions);
    }

    public PermissionRequester onGranted(Runnable r) {
        granted = r;
        return this;
    }

    public PermissionRequester onDenied(Runnable r) {
        denied = r;
        return this;
    }

    public void execute() {
        boolean all = true;
        for (String p : permissions) {
            if (context.checkCallingOrSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                all = false;
                break;
            }
        }
        if (all) {
            if (granted != null) {
                granted.run();
            }
            return;
        }
        if (context instanceof Activity) {
            ((Activity) context).requestPermissions(permissions, 0x57);
        }
        if (denied != null) {
            denied.run();
        }
    }
}
