// Stand-in for the device-fingerprint SDK's network check (not in the sources).
package cn.com.dorrario.dfp.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtil {
    private NetworkUtil() {
    }

    /** Whether a connected network is there; without a context, answers unknownAnswer. */
    public static boolean isNetworkAvailable(Context context, boolean unknownAnswer) {
        if (context == null) {
            return unknownAnswer;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return unknownAnswer;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
