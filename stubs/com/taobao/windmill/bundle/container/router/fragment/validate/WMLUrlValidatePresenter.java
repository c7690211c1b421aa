// The windmill container's presenter of invalid-url tips (missing from the sources; written from
// its callers): its handler shows a message's url (obj) as an external-site tip on the screen.
package com.taobao.windmill.bundle.container.router.fragment.validate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

public class WMLUrlValidatePresenter {
    public static final int MSG_INVALID_URL = 1;
    private final Handler handler;

    public WMLUrlValidatePresenter(final Activity activity) {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_INVALID_URL && activity != null && !activity.isFinishing()) {
                    Toast.makeText(activity, "检测到该网址为外部网站，外部网站打开可能存在安全隐患，请注意保护您的个人隐私",
                            Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    public Handler getHandler() {
        return handler;
    }
}
