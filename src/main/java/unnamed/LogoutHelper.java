package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvaria.api.net.HttpAsyncTask;
import com.cyvaria.api.net.NetCallback;
import com.fs.starbucks.utils.ErrorCode98LogoutReceiver;

import java.util.LinkedHashMap;

/**
 * Signing out in the oldest app: the local part (the stored session goes), the server part (a
 * "logout" action request) and the error-98 broadcast that the open screen listens for.
 */
public final class LogoutHelper {
    private LogoutHelper() {
    }

    /** Local logout: the session ids and tokens are dropped. */
    public static void logout(Context context) {
        UserPrefs.resetSession(context);
    }

    /** Local logout; with clearPasscode the PIN goes too. */
    public static void logout(Context context, boolean clearPasscode) {
        logout(context);
        if (clearPasscode) {
            UserPrefs.clearPasscode(context);
        }
    }

    /** Tells the server that the member signs out; the answer goes to callback (may be null). */
    public static void logout(Context context, String mmxId, NetCallback callback, int requestCode) {
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("Action", "logout");
        params.put("mmx_id", mmxId == null ? "" : mmxId);
        new HttpAsyncTask(callback, context, requestCode).execute(ApiConfig.getApiUrl(), "POST", params);
    }

    public static void logoutAndNotify(Context context, String mmxId, NetCallback callback, int requestCode) {
        logout(context, mmxId, callback, requestCode);
    }

    public static void logoutAndNavigate(Context context, String mmxId, NetCallback callback, int requestCode) {
        logout(context, mmxId, callback, requestCode);
    }

    public static void logoutWithRedirect(Context context, String mmxId, NetCallback callback, int requestCode) {
        logout(context, mmxId, callback, requestCode);
    }

    public static void cleanup(Context context, String mmxId, NetCallback callback, int requestCode) {
        logout(context, mmxId, callback, requestCode);
    }

    public static void startLogin(Context context, String mmxId, NetCallback callback, int requestCode) {
        logout(context, mmxId, callback, requestCode);
    }

    public static void clearSession(Context context) {
        UserPrefs.resetSession(context);
    }

    public static void clearUserData(Context context) {
        UserPrefs.clearUserData(context);
    }

    public static void register(Context context, ErrorCode98LogoutReceiver receiver) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(ErrorCode98LogoutReceiver.ACTION));
    }

    public static void unregister(Context context, ErrorCode98LogoutReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }
}
