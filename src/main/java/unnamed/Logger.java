/*
 * Forwards each call to android.util.Log after passing the message through String.valueOf, so a
 * null message is logged as the text "null". The names d, debug, logDebug and log log at debug
 * level; i, info, logInfo and logEvent log at info level; warn logs a warning and error logs an
 * error.
 */
package unnamed;

import android.util.Log;

/** The oldest app's logger over android.util.Log; every name it uses maps to a log level. */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void debug(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void logDebug(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void log(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
    public static void info(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
    public static void logInfo(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
    public static void logEvent(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
    public static void warn(String tag, String msg) { Log.w(tag, String.valueOf(msg)); }
    public static void error(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }

    /**
     * This overload logs at error level with the Throwable's stack trace, while the two-argument
     * log logs at debug level.
     */
    public static void log(String tag, String msg, Throwable error) { Log.e(tag, String.valueOf(msg), error); }
}
