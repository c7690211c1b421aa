// Stand-in for the pissarro picker's device check (not served): editing and GPU effects need
// OpenGL ES 2 (API 18+ here) and enough memory; nothing forces the edit step.
package com.taobao.android.pissarro.util;

import android.os.Build;

public class DeviceCapability {
    private static boolean enoughMemory() {
        return Runtime.getRuntime().maxMemory() >= 64L * 1024 * 1024;
    }

    public static boolean isEditSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && enoughMemory();
    }

    public static boolean isEffectSupported() {
        return isEditSupported();
    }

    public static boolean isClipSupported() {
        return enoughMemory();
    }

    public static boolean isEditForced() {
        return false;
    }

    public static boolean isForceEdit() {
        return isEditForced();
    }
}
