// Stand-in for the MTOP client's logger (not served): android.util.Log at debug level and up.
package mtopsdk.common.util;

import android.util.Log;

public class TBSdkLog {
    public enum LogEnable {
        VerboseEnable, DebugEnable, InfoEnable, WarnEnable, ErrorEnable, NoneEnable
    }

    public static boolean isLogEnable(LogEnable level) {
        return level.ordinal() >= LogEnable.DebugEnable.ordinal() && level != LogEnable.NoneEnable;
    }

    public static boolean isPrintLog() {
        return true;
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
