/*
 * Bridge method that hides the soft keyboard for the focused view of the calling Activity. It
 * replies SUCCESS even when no view has focus, and fails with NOT_SUPPORTED when the callback's
 * context is not an Activity.
 */
package com.taobao.windmill.api.basic.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.taobao.windmill.module.base.JSBridge;
import com.taobao.windmill.module.base.Status;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.BridgeCallback;

import java.util.Map;

public class KeyboardBridge extends JSBridge {

    @BridgeMethod
    public void hideKeyboard(Map<String, Object> params, BridgeCallback callback) {
        if (callback.getContext() instanceof Activity) {
            Activity activity = (Activity) callback.getContext();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // Without a focused view there is no window token to pass, so the keyboard is left as
            // it is but success is still reported.
            if (activity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
            callback.reply(Status.SUCCESS);
        } else {
            callback.fail(Status.NOT_SUPPORTED);
        }
    }
}
