// Stand-in for the pissarro image picker's display helper (not served): screen metrics, status
// bar, keyboard and the activity animations resolved by name; it also hands the picker's result
// to the listener stored in PissarroSdk.
package com.taobao.android.pissarro.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class DisplayUtils {
    public static Point getScreenSize(Context context) {
        android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    public static Point getScreenPoint(Context context) {
        return getScreenSize(context);
    }

    public static int dipToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Whether the device shows a software navigation bar (config_showNavigationBar). */
    public static boolean hasNavBar() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void setStatusBarVisible(Window window, boolean visible) {
        if (visible) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** The id of an anim resource of the app by name, 0 when there is none. */
    public static int getAnimResId(Context context, String name) {
        return context.getResources().getIdentifier(name, "anim", context.getPackageName());
    }

    public static void applyExitAnimation(Activity activity) {
        if (activity != null) {
            activity.overridePendingTransition(0, getAnimResId(activity, "ddt_slide_out_right"));
        }
    }

    public static void sendImages(Context context, java.util.List<com.taobao.android.pissarro.external.Image> images) {
        com.taobao.android.pissarro.external.ResultListener l =
                com.taobao.android.pissarro.PissarroSdk.getInstance().getResultListener();
        if (l != null) {
            l.onComplete(images);
        }
    }

    public static void sendResultImages(Context context, java.util.List<com.taobao.android.pissarro.external.Image> images) {
        sendImages(context, images);
    }

    public static void saveImages(Context context, java.util.List<com.taobao.android.pissarro.external.Image> images) {
        sendImages(context, images);
    }

    public static void sendImagePath(Context context, String path) {
        com.taobao.android.pissarro.external.Image image = new com.taobao.android.pissarro.external.Image();
        image.setPath(path);
        java.util.List<com.taobao.android.pissarro.external.Image> list = new java.util.ArrayList<>();
        list.add(image);
        sendImages(context, list);
    }

    public static void notifyImageSaved(Context context, String path) {
        sendImagePath(context, path);
    }

    public static void notifyCancel(Context context) {
        com.taobao.android.pissarro.external.ResultListener l =
                com.taobao.android.pissarro.PissarroSdk.getInstance().getResultListener();
        if (l != null) {
            l.onCancel();
        }
    }
}
