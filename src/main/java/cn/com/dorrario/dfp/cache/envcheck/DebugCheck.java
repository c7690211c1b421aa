/*
 * Reports whether the app is debuggable or being traced as a two-character string. The first
 * character is the FLAG_DEBUGGABLE bit and the second is whether /proc/self/status shows a
 * positive TracerPid, so "01" means traced but not debuggable. The string is built once and cached
 * in the singleton. getDebugStatus returns it as is, while isDebugged reduces it to "1" when
 * either character is "1".
 */
package cn.com.dorrario.dfp.cache.envcheck;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import cn.com.dorrario.dfp.util.Logger;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class DebugCheck {
    public String cachedResult = "";
    public static final DebugCheck INSTANCE = new DebugCheck();
    public static DebugCheck getInstance() { return INSTANCE; }

    // A non-zero TracerPid means a tracer (debugger) is attached to this process
    private String readTracerPid() {
        try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(new FileInputStream("/proc/self/status")), 1000)) {
            String line;
            while ((line = reader.readLine()) != null) {
                // For "TracerPid:\t1234", substring(10) skips the colon and gives "1234" after
                // trimming, so the result is "1". Parse errors fall through to the catch and give
                // "0".
                if (line.length() > 9 && line.substring(0, 9).equalsIgnoreCase("TracerPid")) {
                    return Integer.decode(line.substring(10).trim()) > 0 ? "1" : "0";
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
        // Also returned when the TracerPid line is not found.
        return "0";
    }

    private String debugFlag(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? "1" : "0";
        } catch (Exception e) {
            Logger.error("Debug Collect Error");
        }
        return "0";
    }

    public String getDebugStatus(Context context) {
        if (TextUtils.isEmpty(cachedResult)) {
            // An empty cache means not yet computed; the result is never empty, so later calls
            // reuse it.
            cachedResult = debugFlag(context) + readTracerPid();
        }
        return cachedResult;
    }

    public String isDebugged(Context context) {
        if (TextUtils.isEmpty(cachedResult)) {
            cachedResult = debugFlag(context) + readTracerPid();
        }
        return cachedResult.contains("1") ? "1" : "0";
    }
}
