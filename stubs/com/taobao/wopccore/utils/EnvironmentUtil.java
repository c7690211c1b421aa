// Stand-in for the open-platform core's environment check (not served): this app is not the
// platform's own client, so it is never the internal environment.
package com.taobao.wopccore.utils;

public class EnvironmentUtil {
    public static boolean isInternalEnvironment() {
        return false;
    }
}
