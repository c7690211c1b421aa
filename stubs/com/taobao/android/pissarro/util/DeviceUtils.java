// Stand-in for the pissarro picker's device helper (not served): immersive full screen needs
// Android 4.4 (API 19).
package com.taobao.android.pissarro.util;

import android.os.Build;

public class DeviceUtils {
    public static boolean isImmersiveSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
