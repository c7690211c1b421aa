/*
 * Serves script calls for native UI feedback: alert and confirm dialogs, a centered toast, and a
 * full-screen loading overlay. Alert and confirm store the caller's callback in a shared field,
 * and their button listeners report to it. Once a custom button title is given, that label
 * persists between calls. The loading overlay is one PopupWindow kept in fields, and showLoading
 * can defer showing it; the delayPending and dismissRequested flags let hideLoading or onDestroy
 * cancel a deferred show before it runs. onDestroy dismisses the overlay and clears the callback
 * and labels.
 */
package com.taobao.windmill.api.basic.modal;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.taobao.windmill.api.basic.utils.loading.LoadingView;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;
import com.taobao.windmill.rt.util.DimenHelper;
import com.taobao.windmill.rt.util.LocaleHelper;
import com.taobao.windmill.rt.runtime.RuntimeExecutor;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ModalBridge extends JSBridge {
    private static String LOG_TAG = ModalBridge.class.getName();
    /**
     * Callback of the most recent alert or confirm. The dialog listeners report clicks to whatever
     * it holds at click time, and onDestroy clears it.
     */
    private BridgeCallback callback = null;
    /**
     * Default labels are picked once from the locale at construction. showAlert and showConfirm
     * overwrite them with any okTitle or cancelTitle given, and the new text then stays as the
     * default for later dialogs.
     */
    private String okText = LocaleHelper.isChineseLocale()? "确定":"OK";
    private String cancelText = LocaleHelper.isChineseLocale()? "取消":"CANCEL";
    /**
     * Overlay built anew by each showLoading; hideLoading and onDestroy dismiss whichever one is
     * held here.
     */
    private PopupWindow loadingPopup;
    private FrameLayout loadingContainer;
    private LoadingView loadingView;
    /**
     * True from the moment a delayed show is scheduled until its runnable runs. While it is true,
     * hideLoading and onDestroy set dismissRequested, and the runnable then skips the show and
     * resets both flags.
     */
    private boolean delayPending = false;
    private boolean dismissRequested = false;

    public ModalBridge() {
    }

    //alert方法
    @BridgeMethod
    public void alert(Map<String, Object> params, BridgeCallback callback) {
        showAlert(callback, params);
    }

    //confirm方法
    @BridgeMethod
    public void confirm(Map<String, Object> params, BridgeCallback callback) {
        showConfirm(callback, params);
    }

    //toast 方法
    @BridgeMethod
    public void toast(Map<String, Object> params, BridgeCallback callback) {
        showToast(callback, params);
    }

    /**
     * Reports success only once the overlay is actually shown, which with a delay is after the
     * wait.
     */
    @BridgeMethod
    public void showLoading(Map<String, Object> params, BridgeCallback callback) {
        showLoadingView(params, callback);
    }

    @BridgeMethod
    public void hideLoading(Map<String, Object> params, BridgeCallback callback) {
        hideLoadingView(params, callback);
    }

    private void showAlert(final BridgeCallback callback, final Map<String, Object> params) {
        AlertDialog.Builder builder = new AlertDialog.Builder(callback.getContext());
        // With no params the builder gets no title, message or button, but the callback is still
        // stored and the dialog still shown.
        if (params.size() != 0) {
            JSONObject json = new JSONObject(params);
            builder.setTitle(json.optString("title", "提示"));
            builder.setMessage(json.optString("message"));
            String positiveText = json.optString("okTitle");
            // E.g. okTitle "Got it" makes the button read Got it here and in every later alert or
            // confirm that omits okTitle; an empty or missing okTitle keeps the current label.
            okText = TextUtils.isEmpty(positiveText) ? okText : positiveText;
            builder.setPositiveButton(okText, new ConfirmClickListener());
        }
        this.callback = callback;
        // Any failure creating or showing the dialog is reported to the caller as a failure.
        try {
            AlertDialog alertDialog = builder.create();
            // Outside taps are ignored, so the dialog is closed by its button, which reports to
            // the callback, or by the back key.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        } catch (Throwable e) {
            callback.failed(String.valueOf(e.getMessage()));
        }
        Log.d(LOG_TAG, "alert: show");
    }

    /**
     * Alert's OK listener: reports success with an empty map to the stored callback, and does
     * nothing if onDestroy has cleared it.
     */
    protected class ConfirmClickListener implements DialogInterface.OnClickListener {
        ConfirmClickListener() {
        }

        public void onClick(DialogInterface dialog, int which) {
            if(null != callback){
                HashMap<String, String> map = new HashMap<String, String>();
                if(callback != null){
                    callback.success(map);
                }
            }
        }
    }

    /**
     * Confirm's listener puts the label of the pressed button under both type and data. E.g.
     * pressing cancel with English defaults gives {type: CANCEL, data: CANCEL}; any other button
     * code yields an empty string.
     */
    protected DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            String type = "";
            Map<String, String> map = new HashMap<String, String>();
            if (which == DialogInterface.BUTTON_POSITIVE) {
                type = okText;
            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                type = cancelText;
            }
            map.put("type", type);
            map.put("data", type);
            if(callback != null){
                callback.success(map);
            }
        }
    };

    private void showConfirm(final BridgeCallback callback, final Map<String, Object> params) {
        AlertDialog.Builder builder = new AlertDialog.Builder(callback.getContext());
        if (params.size() != 0) {
            JSONObject json = new JSONObject(params);
            // Alert falls back to a default title, but confirm shows an empty title when none is
            // given.
            builder.setTitle(json.optString("title", ""));
            builder.setMessage(json.optString("message"));
            String positiveText = json.optString("okTitle");
            okText = TextUtils.isEmpty(positiveText) ? okText : positiveText;
            builder.setPositiveButton(okText, clickListener);

            String negativeText = json.optString("cancelTitle");
            cancelText = TextUtils.isEmpty(negativeText) ? cancelText : negativeText;
            builder.setNegativeButton(cancelText, clickListener);
        }
        this.callback = callback;
        try {
            AlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        } catch (Throwable e) {
            callback.failed(String.valueOf(e.getMessage()));
        }
        Log.d(LOG_TAG, "confirm: show");
    }

    private void showToast(final BridgeCallback callback, final Map<String, Object> params) {
        final Map<String, String> map = new HashMap<String, String>();
        // When the app's notification op is denied, the toast is skipped and the caller gets a
        // failure with msg "no permission".
        if (!isNotificationAllowed(callback.getContext())) {
            map.put("msg", "no permission");
            callback.failed(map);
            return;
        }
        final String text;
        final int duration;
        if (params.size() == 0) {
            text = "";
            duration = 0;
        } else {
            JSONObject json = new JSONObject(params);
            text = json.optString("message");
            duration = json.optInt("duration");
        }

        // An empty or missing message shows nothing but still reports success with an empty map.
        if (!TextUtils.isEmpty(text)) {
            RuntimeExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // Durations above 3 become 1 (Toast.LENGTH_LONG) and 0 to 3 pass through
                    // unchanged, e.g. 5 gives 1 and 0 gives LENGTH_SHORT. Success is reported
                    // right after posting, without waiting for the toast.
                    Toast toast = Toast.makeText(callback.getContext(), text, duration > 3 ? 1 : duration);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            });
        }
        callback.success(map);
    }

    /**
     * Reads the OP_POST_NOTIFICATION code and calls checkOpNoThrow through reflection for this
     * app's uid and package. Below API 22, or on any reflection or lookup failure, it returns
     * true, so the toast goes ahead.
     */
    private static boolean isNotificationAllowed(Context context) {
        boolean allowed = true;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                Class appOpsClass = Class.forName(AppOpsManager.class.getName());

                java.lang.reflect.Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow",
                        Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

                // The field is static, so the object argument to get is ignored.
                int value = (int) opPostNotificationValue.get(Integer.class);
                allowed = ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            }
        } catch (Throwable e) {

        }
        return allowed;
    }

    /**
     * No reference to a scheduled delayed show is kept, so instead of being removed it is flagged
     * to skip itself when it runs.
     */
    @Override
    public void onDestroy() {
        if(loadingPopup != null && loadingPopup.isShowing()){
            loadingPopup.dismiss();
        }
        if(delayPending){
            dismissRequested = true;
        }
        callback = null;
        cancelText = null;
        okText = null;
    }

    private void showLoadingView(Map<String, Object> params, BridgeCallback callback){

        // Only a visible overlay blocks a new one. During a pending delayed show the popup is not
        // yet showing, so this check passes.
        if(loadingPopup != null && loadingPopup.isShowing()){
            callback.failed("Is loading");
            return;
        }
        loadingContainer = new FrameLayout(callback.getContext());
        loadingView = new LoadingView(callback.getContext());
        String content = (String) params.get("content");
        if(content != null){
            loadingView.setProgressText(content);
        }
        // The spinner is a 99dp square centered in a full-screen transparent container, so the
        // popup covers the window while only the spinner is visible.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DimenHelper.dpToPx(callback.getContext(), 99.0F), DimenHelper.dpToPx(callback.getContext(), 99.0F));
        layoutParams.gravity = Gravity.CENTER;
        loadingContainer.addView(loadingView, layoutParams);
        loadingPopup = new PopupWindow(callback.getContext());
        loadingPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1){
            loadingPopup.setAttachedInDecor(true);
        }
        loadingPopup.setContentView(loadingContainer);
        loadingPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        loadingPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        loadingPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Being focusable, the popup takes touch and key input while it is up.
        loadingPopup.setFocusable(true);
        int statusBarHeight = 0;
        // Status bar height comes from the platform's status_bar_height dimen. If the id is not
        // found, the offset stays 0 and the overlay starts at the top edge.
        int resourceId = callback.getContext().getResources().getIdentifier(STATUS_BAR_HEIGHT_RES, DIMEN_RES_TYPE, ANDROID_PACKAGE);
        if (resourceId > 0) {
            statusBarHeight = callback.getContext().getResources().getDimensionPixelSize(resourceId);
        }

        // Delay is read only from a string, e.g. "500" waits 500 ms. A missing, non-numeric or
        // non-string value (the cast throws and is caught) leaves -1, and the overlay shows at
        // once.
        int delay = -1;
        try {
            delay = Integer.parseInt((String) params.get("delay"));
        } catch (Exception e) {
        }

        // With a context that is not an Activity, nothing is shown and the callback gets neither
        // success nor failure.
        if(callback.getContext() instanceof Activity){
            if(delay > 0){
                delayPending = true;
                final int offset = statusBarHeight;
                // The Handler is bound to the calling thread's Looper, so the runnable runs on
                // that thread after delay milliseconds.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A hide or destroy during the wait set this flag, so clear both flags and
                        // drop the show without calling back.
                        if(dismissRequested){
                            dismissRequested = false;
                            delayPending = false;
                            return;
                        }
                        loadingPopup.showAtLocation(((Activity) callback.getContext()).getWindow().getDecorView(),
                                Gravity.START | Gravity.TOP, 0, offset);
                        delayPending = false;
                        callback.success(new HashMap());
                    }
                }, delay);
            }else{
                loadingPopup.showAtLocation(((Activity) callback.getContext()).getWindow().getDecorView(), Gravity.START | Gravity.TOP, 0, statusBarHeight);
                callback.success(new HashMap());
            }
        }

    }

    private void hideLoadingView(Map<String, Object> params, BridgeCallback callback){
        // Fails when nothing is visible, including while a delayed show is still waiting.
        if(loadingPopup == null || !loadingPopup.isShowing()){
            callback.failed("The load view is not displayed");
        }else {
            loadingPopup.dismiss();
            callback.success(new HashMap());
        }

        // Runs whether or not the dismiss above happened. A hide during the wait therefore cancels
        // the pending show even though the caller was told it failed.
        if(delayPending){
            dismissRequested = true;
        }
    }

    /**
     * Name, type and package passed to getIdentifier to find the system status bar height.
     */
    private static final String STATUS_BAR_HEIGHT_RES = "status_bar_height";
    private static final String DIMEN_RES_TYPE = "dimen";
    private static final String ANDROID_PACKAGE = "android";

}
