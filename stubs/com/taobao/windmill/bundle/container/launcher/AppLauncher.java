// Stand-in for the windmill launcher (not served): a launch first fetches the app's info and package
// through the MTOP gateway, an outside service that is not served here, so every launch reports
// progress and then fails as a package that cannot be downloaded.
package com.taobao.windmill.bundle.container.launcher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.taobao.windmill.bridge.BridgeOptions;
import com.taobao.windmill.bundle.container.common.WMLError;
import com.taobao.windmill.bundle.container.core.AppCodeModel;
import com.taobao.windmill.bundle.container.core.AppInfoModel;
import com.taobao.windmill.container.R;

public class AppLauncher {
    private final Context context;
    private final BridgeOptions bridge;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean destroyed;

    public AppLauncher(Context context, BridgeOptions bridge) {
        this.context = context;
        this.bridge = bridge;
    }

    public void launch(final AppCodeModel appCode, final LaunchCallback callback) {
        if (bridge != null) {
            bridge.addStage("launchStart");
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || callback == null) {
                    return;
                }
                callback.onLaunchProgress(context.getString(R.string.wml_default_error_title), "loading");
                WMLError.ErrorType error = WMLError.ErrorType.INVALID_APP_URL;
                callback.onLaunchFail(context.getString(R.string.wml_default_error_title), error.errorMsg,
                        error.errorCode, error.errorMsg, appCode == null ? null : appCode.getAppLogo(), null);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    public interface LaunchCallback {
        void onLaunchSuccess(LaunchResult result);

        void onRuntimeReady(LaunchResult result);

        void onLaunchFail(String errorTitle, String errorMsg, String errorCode, String desc, String logo, AppInfoModel appInfo);

        void onLaunchProgress(String tips, String type);
    }
}
