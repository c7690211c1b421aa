// The windmill container's check of nested Weex instances (missing from the sources; written from
// its callers): a nested instance that loads an external url sends an invalid-url message to the
// presenter's handler.
package com.taobao.windmill.bundle.container.router.fragment.validate;

import android.content.Context;
import android.os.Handler;

import com.taobao.weex.WXSDKInstance;

public class WMLNestedInstanceInterceptor implements WXSDKInstance.NestedInstanceInterceptor {
    private final Context context;
    private final Handler handler;

    public WMLNestedInstanceInterceptor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onCreateNestInstance(WXSDKInstance instance, Object container) {
        String url = instance == null ? null : instance.getBundleUrl();
        if (handler != null && ExternalUrlChecker.isExternalUrl(url)) {
            handler.obtainMessage(WMLUrlValidatePresenter.MSG_INVALID_URL, url).sendToTarget();
        }
    }
}
