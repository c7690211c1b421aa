/*
 * Builds a root-indicator string with three dash-separated groups. The first group is "1" when
 * ro.secure is exactly "0". The second holds one CryptoUtils.checkPath result per candidate su
 * path, in array order. The third is "1" when the "which su" command produced output. The string
 * is built once and cached. getRootInfo returns it as is, and isRooted gives "1" if any "1"
 * appears anywhere in it.
 */
package cn.com.dorrario.dfp.cache.envcheck;

import android.text.TextUtils;

import cn.com.dorrario.dfp.util.CryptoUtils;

public class RootCheck {
    public String cachedResult = "";
    public static RootCheck INSTANCE;
    public static RootCheck getInstance() {
        if (INSTANCE == null) INSTANCE = new RootCheck();
        return INSTANCE;
    }

    private String isInsecureProp() {
        return getSecureFlag() == 0 ? "1" : "0";
    }

    private String collectSuPaths() {
        String[] paths = {
                "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su",
                "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su"
        };
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < paths.length; i++) {
            sb.append(CryptoUtils.checkPath(paths[i]));
        }
        return sb.toString();
    }

    // 0 when ro.secure is explicitly "0", otherwise 1
    private int getSecureFlag() {
        String val = CryptoUtils.getSystemProperty("ro.secure");
        return (val == null || !"0".equals(val)) ? 1 : 0;
    }

    public static String hasSuBinary() {
        // Empty command output is reported as "0", any non-empty output as "1".
        return TextUtils.isEmpty(CryptoUtils.runCommand("which su")) ? "0" : "1";
    }

    public String getRootInfo() {
        if (TextUtils.isEmpty(cachedResult)) {
            cachedResult = isInsecureProp() + "-" + collectSuPaths() + "-" + hasSuBinary();
        }
        return cachedResult;
    }

    public String isRooted() {
        if (TextUtils.isEmpty(cachedResult)) {
            cachedResult = isInsecureProp() + "-" + collectSuPaths() + "-" + hasSuBinary();
        }
        // The dashes are never "1", so only the indicator groups affect this result.
        return cachedResult.contains("1") ? "1" : "0";
    }
}
