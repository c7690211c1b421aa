// Stand-in for the UnionPay payment plugin (not on Maven): startPay opens the UnionPay payment app for a result, as the real
// assistant does; its answer comes back to the caller's onActivityResult with the "pay_result" extra.
package com.unionpay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public class UPPayAssistEx {
    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;
    static final String PAY_ACTION = "com.unionpay.uppay.payPlugin";
    static final int REQUEST_CODE = 10;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        if (!(context instanceof Activity)) {
            return PLUGIN_NOT_FOUND;
        }
        Intent intent = new Intent(PAY_ACTION);
        intent.putExtra("paydata", orderInfo);
        intent.putExtra("mode", mode);
        try {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
            return PLUGIN_VALID;
        } catch (ActivityNotFoundException e) {
            return PLUGIN_NOT_FOUND;
        }
    }
}
