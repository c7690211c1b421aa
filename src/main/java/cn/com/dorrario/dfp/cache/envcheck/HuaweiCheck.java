/*
 * Builds a three-character string of Huawei or HarmonyOS indicators in a fixed order: whether the
 * pure mode activity resolves, whether BuildEx reports the "harmony" brand, and whether the
 * platform version property is non-empty. For example, "101" means the first and third indicators
 * hold. Nothing is cached, so each call queries the system again. checkHuawei reduces the string
 * to "1" when any indicator is "1", and getHuaweiInfo returns it unchanged.
 */
package cn.com.dorrario.dfp.cache.envcheck;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.com.dorrario.dfp.util.CryptoUtils;
import cn.com.dorrario.dfp.util.Logger;

public class HuaweiCheck {
    public static final String OS_BRAND = "harmony";
    public static final HuaweiCheck INSTANCE = new HuaweiCheck();
    public static HuaweiCheck getInstance() { return INSTANCE; }

    public static String isHarmonyOs() {
        try {
            Class clazz = Class.forName("com.huawei.system.BuildEx");
            // The method is looked up and called by reflection. Any failure, including the class
            // not existing on the device, is caught and yields "0".
            Object obj = clazz.getMethod("getOsBrand").invoke(clazz);
            return OS_BRAND.equals(obj) ? "1" : "0";
        } catch (Exception e) {
            Logger.error(e.getCause() + ":" + e.getMessage());
            e.printStackTrace();
        }
        return "0";
    }

    public static String hasPlatformVersion() {
        return TextUtils.isEmpty(CryptoUtils.getSystemProperty("hw_sc.build.platform.version")) ? "0" : "1";
    }

    public static String hasPureMode(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setPackage("com.huawei.systemmanager");
            intent.setComponent(new ComponentName("com.huawei.systemmanager",
                    "com.huawei.systemmanager.puremode.PureModeActivity"));
            // A non-empty list means the explicitly named component resolves on this device. Query
            // failures give "0".
            return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0 ? "1" : "0";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    private String collectAll(Context context) {
        // Concatenation order fixes each character's position in the result.
        return hasPureMode(context) + isHarmonyOs() + hasPlatformVersion();
    }

    public String checkHuawei(Context context) {
        return collectAll(context).contains("1") ? "1" : "0";
    }

    public String getHuaweiInfo(Context context) {
        return collectAll(context);
    }
}
