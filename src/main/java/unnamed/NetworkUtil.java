package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.Toast;

import app.network.http.NetworkType;
import app.network.http.NetworkUtils;

import java.util.Collection;

/**
 * Small helpers of the older UI kit: UI-thread posting that survives finished screens, toasts,
 * intent extras and text spans.
 */
public final class NetworkUtil {
    private static final String TAG = "NetworkUtil";

    private NetworkUtil() {
    }

    /** Whether the device has a connected network. */
    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.getNetworkType(context) != NetworkType.NETWORK_NO;
    }

    /** Posts the runnable to the handler; an exception it throws is logged instead of crashing. */
    public static void post(Handler handler, Runnable runnable) {
        handler.post(safe(runnable));
    }

    /** Runs the runnable on the activity's UI thread unless the activity is finishing. */
    public static void runOnUiThreadSafely(Activity activity, Runnable runnable) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(safe(runnable));
    }

    public static void showToast(Context context, String msg) {
        if (context == null || msg == null) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** Shows msg and returns false when value is null or an empty collection, string or array. */
    public static boolean checkNotEmpty(Context context, Object value, String msg) {
        boolean empty = value == null
                || (value instanceof Collection && ((Collection<?>) value).isEmpty())
                || (value instanceof CharSequence && ((CharSequence) value).length() == 0)
                || (value instanceof Object[] && ((Object[]) value).length == 0);
        if (empty) {
            showToast(context, msg);
        }
        return !empty;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getIntentExtra(Intent intent, String key) {
        if (intent == null) {
            return null;
        }
        Bundle extras = intent.getExtras();
        return extras == null ? null : (T) extras.get(key);
    }

    /** The text with the characters start..end drawn in color. */
    public static SpannableStringBuilder colorSpan(CharSequence text, int start, int end, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private static Runnable safe(final Runnable runnable) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (Exception e) {
                    Log.e(TAG, "posted task failed", e);
                }
            }
        };
    }
    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    /** Starts the widget's service so that the home-screen widgets show the new member data. */
    public static void updateWidget(Context context, Class<?> widgetService) {
        context.startService(new Intent(context, widgetService));
    }

    public static void startService(Context context, Class<?> service) {
        context.startService(new Intent(context, service));
    }

    public static void stopService(Context context, Class<?> service) {
        context.stopService(new Intent(context, service));
    }

    /** Starts the service only when the network is up. */
    public static void startServiceIfOnline(Context context, Class<?> service) {
        if (isNetworkAvailable(context)) {
            startService(context, service);
        }
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static void runOnUi(Activity activity, Runnable runnable) {
        runOnUiThreadSafely(activity, runnable);
    }

    /** Dismisses the dialog if it is showing; a window already gone is ignored. */
    public static void dismissSafely(android.app.Dialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }
    }

    /** The app's version name ("" when unknown). */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
