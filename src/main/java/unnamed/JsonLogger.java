package unnamed;

import android.util.Log;

/** Debug logging of the older app's HTTP kit. */
public final class JsonLogger {
    private static final String TAG = "JsonLogger";

    private JsonLogger() {
    }

    /** Logs msg, as an error when isError is true. */
    public static void log(String msg, boolean isError) {
        if (isError) {
            Log.e(TAG, String.valueOf(msg));
        } else {
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
