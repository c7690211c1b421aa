/*
 * Static helpers for toasts, hiding the soft keyboard, starting screens and reading resource ids
 * by reflection. The one piece of shared state is the last toast shown. Each new toast cancels the
 * one before, so messages replace each other instead of queueing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** The oldest app's toast, keyboard and navigation helpers. One toast shows at a time. */
public final class ToastUtil {
    private static Context appContext;
    /**
     * The only toast kept. show replaces it and dismissToasts cancels it and sets it to null.
     */
    private static Toast current;

    private ToastUtil() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void show(Context context, String message) {
        // Cancelling first stops quickly repeated messages from stacking up one after another on
        // screen.
        dismissToasts(context);
        // The application context keeps the toast from holding on to the calling Activity.
        current = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        current.show();
    }

    public static void show(Context context, int resId) {
        show(context, context.getString(resId));
    }

    public static void showToast(Context context, int resId) {
        show(context, resId);
    }

    /** Hides the keyboard that the view's window shows (used before leaving a screen). */
    public static void show(View view, Activity activity) {
        hideKeyboard(view, activity);
    }

    public static void dismissToasts(Context context) {
        if (current != null) {
            current.cancel();
            current = null;
        }
    }

    public static void dismissToasts(View view, Activity activity) {
        // Both steps run: any toast on screen goes, then the keyboard is hidden.
        dismissToasts(activity);
        hideKeyboard(view, activity);
    }

    public static void hideKeyboard(View view, Context context) {
        // A missing view or context simply does nothing, since there would be no window token to
        // hide the keyboard from.
        if (view == null || context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 hides the keyboard however it was opened.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(View view, Context context) {
        hideKeyboard(view, context);
    }

    public static void hideSoftInput(View view, Context context) {
        hideKeyboard(view, context);
    }

    /** Starts the screen; with finish the calling one closes. */
    public static void navigate(Activity activity, Class<?> target, boolean finish) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, target));
        // The new screen is started before the caller finishes, so the back stack never runs empty
        // in between.
        if (finish) {
            activity.finish();
        }
    }

    public static void open(Activity activity, Class<?> target, boolean finish) {
        navigate(activity, target, finish);
    }

    public static void startActivity(Activity activity, Class<?> target, boolean finish) {
        navigate(activity, target, finish);
    }

    /** Name to id of every int constant of an R class (e.g. R.drawable). */
    public static Map<String, Integer> getResourceIdMap(Context context, Class<?> rClass) {
        Map<String, Integer> ids = new HashMap<String, Integer>();
        // getFields lists public fields only, including inherited ones. Static constants are read
        // with a null target, and fields that are not int, such as int arrays, are skipped.
        for (Field field : rClass.getFields()) {
            if (field.getType() == int.class) {
                try {
                    ids.put(field.getName(), field.getInt(null));
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        return ids;
    }
}
