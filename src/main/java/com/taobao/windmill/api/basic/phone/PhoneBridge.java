/*
 * Exposes a bridge method that takes a phone number from the call parameters and opens the system
 * dialer with it filled in, reporting through the callback. A missing or empty number gives
 * PARAM_ERR; a null context or no activity able to handle the dial intent gives FAILED; otherwise
 * SUCCESS.
 */
package com.taobao.windmill.api.basic.phone;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;
import com.taobao.windmill.module.base.Status;

import java.util.Map;

/**
 * 拨打电话
 */
public class PhoneBridge extends JSBridge {
    private static final String TAG = "PhoneBridge";


    /**
     * 主叫电话时的key
     */
    private static final String KEY_PHONE_NUMBER = "phoneNumber";

    @BridgeMethod
    public void makePhoneCall(Map<String, Object> params, BridgeCallback callback) {
        //拨打电话时的号码
        Object phoneNumberObject = params.get(KEY_PHONE_NUMBER);

        // The value's toString is checked and used, so a numeric parameter such as 12345 is
        // accepted as the text "12345".
        if (phoneNumberObject == null || TextUtils.isEmpty(phoneNumberObject.toString())) {
            callback.failed(Status.PARAM_ERR);
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only opens the dialer with the number shown; the user still has to place
            // the call.
            intent.setData(Uri.parse("tel:" + phoneNumberObject));
            if (callback.getContext() != null) {
                try {
                    callback.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    callback.failed(Status.FAILED);
                    // Returning here stops success from also being reported after the failure.
                    return;
                }
                callback.success(Status.SUCCESS);
            } else {
                callback.failed(Status.FAILED);
            }
        }

    }
}
