// Stand-in for AliWeex's invalid-url notice (not served): a toast near the top of the page,
// below the given offset.
package com.alibaba.aliweex.bundle;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public class UrlValidateToast {
    private final Context context;
    private final View anchor;

    public UrlValidateToast(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;
    }

    public void showNotiView(String title, String message, int topOffset) {
        if (context == null) {
            return;
        }
        String text = TextUtils.isEmpty(title) ? message : title + "\n" + message;
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, topOffset);
        toast.show();
    }
}
