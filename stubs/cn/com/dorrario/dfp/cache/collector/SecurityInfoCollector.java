// Stand-in for the device-fingerprint SDK's security collector (not in the sources): VPN, proxy, hook frameworks, root,
// emulator, app cloning, debugging, adb and bootloader state, each as "1"/"0" with tags naming what was found.
package cn.com.dorrario.dfp.cache.collector;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;

import java.io.File;

import cn.com.dorrario.dfp.cache.AnalyticsTracker;
import cn.com.dorrario.dfp.cache.envcheck.DebugCheck;
import cn.com.dorrario.dfp.cache.envcheck.RootCheck;
import cn.com.dorrario.dfp.common.config.SdkConfig;
import cn.com.dorrario.dfp.common.dict.FeatureDict;
import cn.com.dorrario.dfp.util.CryptoUtils;

public class SecurityInfoCollector extends AnalyticsTracker {
    private static final SecurityInfoCollector INSTANCE = new SecurityInfoCollector();

    public static SecurityInfoCollector getInstance() {
        return INSTANCE;
    }

    @Override
    public String getValue(FeatureDict feature) {
        Context context = SdkConfig.getInstance().getContext();
        switch (feature.name) {
            case "isVPN": {
                if (context == null) return null;
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkCapabilities caps = cm == null || cm.getActiveNetwork() == null ? null
                        : cm.getNetworkCapabilities(cm.getActiveNetwork());
                return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ? "1" : "0";
            }
            case "isProxy":
                return System.getProperty("http.proxyHost") != null ? "1" : "0";
            case "isXposed":
                return xposedTags().isEmpty() ? "0" : "1";
            case "xposedTags":
                return xposedTags();
            case "isRooted":
                return RootCheck.getInstance().isRooted();
            case "rootTags":
                return RootCheck.getInstance().getRootInfo();
            case "isVM":
                return vmTags().isEmpty() ? "0" : "1";
            case "vmName":
                return vmTags().isEmpty() ? "" : Build.HARDWARE;
            case "vmTags":
                return vmTags();
            case "isMulti":
                return multiTags(context).isEmpty() ? "0" : "1";
            case "multiTags":
                return multiTags(context);
            case "isDebug":
                return context == null ? null : DebugCheck.getInstance().isDebugged(context);
            case "debugTags":
                return context == null ? null : DebugCheck.getInstance().getDebugStatus(context);
            case "enableAdb":
                return context == null ? null
                        : String.valueOf(Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0));
            case "isLock": {
                String state = CryptoUtils.getSystemProperty("ro.boot.verifiedbootstate");
                return state == null || state.isEmpty() ? null : ("green".equals(state) ? "1" : "0");
            }
            default:
                return null;
        }
    }

    private static String xposedTags() {
        StringBuilder tags = new StringBuilder();
        String[] classes = {"de.robv.android.xposed.XposedBridge", "com.saurik.substrate.MS"};
        for (String name : classes) {
            try {
                Class.forName(name);
                tags.append(name).append(';');
            } catch (Throwable ignored) {
            }
        }
        return tags.toString();
    }

    private static String vmTags() {
        StringBuilder tags = new StringBuilder();
        if (Build.FINGERPRINT != null && Build.FINGERPRINT.startsWith("generic")) tags.append("fingerprint;");
        if (Build.HARDWARE != null && (Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu"))) tags.append("hardware;");
        if (Build.PRODUCT != null && Build.PRODUCT.contains("sdk")) tags.append("product;");
        if (new File("/dev/qemu_pipe").exists()) tags.append("qemu;");
        return tags.toString();
    }

    private static String multiTags(Context context) {
        if (context == null) return "";
        String dataDir = context.getApplicationInfo().dataDir;
        if (dataDir != null && !dataDir.endsWith(context.getPackageName())) {
            return "dataDir;";
        }
        return "";
    }
}
