// Stand-in for the windmill action sheet's dialog (not served): shows a content view at the
// bottom of the screen, height given in dp, and tells a listener when it goes away.
package com.taobao.windmill.api.basic.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ActionSheetDialog {
    public interface DismissListener {
        void onDismiss();
    }

    private final Dialog dialog;

    private ActionSheetDialog(Context context, View content) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(true);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static ActionSheetDialog create(Context context, View content) {
        return new ActionSheetDialog(context, content);
    }

    public void setHeight(int heightDp) {
        Window w = dialog.getWindow();
        if (w != null) {
            float d = dialog.getContext().getResources().getDisplayMetrics().density;
            w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (heightDp * d));
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setOnDismissListener(final DismissListener listener) {
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }
}
