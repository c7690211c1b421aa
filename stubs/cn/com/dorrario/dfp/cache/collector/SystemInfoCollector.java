// Stand-in for the device-fingerprint SDK's system collector (not in the sources): memory, storage, screen, locale, time zone
// and uptimes as the platform reports them.
package cn.com.dorrario.dfp.cache.collector;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.TimeZone;

import cn.com.dorrario.dfp.cache.AnalyticsTracker;
import cn.com.dorrario.dfp.common.config.SdkConfig;
import cn.com.dorrario.dfp.common.dict.FeatureDict;

public class SystemInfoCollector extends AnalyticsTracker {
    private static final SystemInfoCollector INSTANCE = new SystemInfoCollector();

    public static SystemInfoCollector getInstance() {
        return INSTANCE;
    }

    @Override
    public String getValue(FeatureDict feature) {
        Context context = SdkConfig.getInstance().getContext();
        switch (feature.name) {
            case "timezone": return TimeZone.getDefault().getID();
            case "timezoneOffset": return String.valueOf(TimeZone.getDefault().getRawOffset() / 60000);
            case "language": return Locale.getDefault().toString();
            case "startupTime": return String.valueOf(System.currentTimeMillis() - SystemClock.elapsedRealtime());
            case "deepSleepTime": return String.valueOf(SystemClock.elapsedRealtime() - SystemClock.uptimeMillis());
            case "systemVersion": return Build.VERSION.RELEASE;
            case "userAgent": return System.getProperty("http.agent");
            case "totalSD": return storage(Environment.getExternalStorageDirectory().getPath(), true);
            case "availableSD": return storage(Environment.getExternalStorageDirectory().getPath(), false);
            case "totalSystem": return storage(Environment.getDataDirectory().getPath(), true);
            case "availableSystem": return storage(Environment.getDataDirectory().getPath(), false);
            default: break;
        }
        if (context == null) {
            return null;
        }
        switch (feature.name) {
            case "brightness":
                return String.valueOf(Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
            case "screenOffTime":
                return String.valueOf(Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1));
            case "deviceName": {
                String name = Settings.Global.getString(context.getContentResolver(), "device_name");
                return name != null ? name : Build.MODEL;
            }
            case "resolution": {
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                return dm.widthPixels + "x" + dm.heightPixels;
            }
            case "carrier": {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                return tm == null ? null : tm.getNetworkOperatorName();
            }
            case "totalMemory":
            case "availableMemory": {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (am == null) return null;
                ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                am.getMemoryInfo(info);
                return String.valueOf("totalMemory".equals(feature.name) ? info.totalMem : info.availMem);
            }
            default:
                return null;
        }
    }

    private static String storage(String path, boolean total) {
        try {
            StatFs stat = new StatFs(path);
            return String.valueOf(total ? stat.getTotalBytes() : stat.getAvailableBytes());
        } catch (Exception e) {
            return null;
        }
    }
}
