package unnamed;

import android.util.Log;
import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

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

    /** Logs msg tagged with the class it concerns. */
    public static void log(String msg, boolean isError, Class<?> source) {
        log(source.getSimpleName() + ": " + msg, isError);
    }

    /** Logs an answer body under the given tag, naming the class it concerns. */
    public static void logJson(String json, String tag, Class<?> source) {
        Log.d(tag, source.getSimpleName() + ": " + json);
    }

    /** The text of an asset file ("" when it cannot be read). */
    public static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            Log.e(TAG, "asset " + name + ": " + e.getMessage());
            return "";
        }
    }
}
