// Stand-in for the device-fingerprint SDK's app-info collector (not in the sources): what the package manager says about this app.
package cn.com.dorrario.dfp.cache.collector;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import cn.com.dorrario.dfp.cache.AnalyticsTracker;
import cn.com.dorrario.dfp.common.config.SdkConfig;
import cn.com.dorrario.dfp.common.dict.FeatureDict;
import cn.com.dorrario.dfp.util.CryptoUtils;

public class AppInfoCollector extends AnalyticsTracker {
    private static final AppInfoCollector INSTANCE = new AppInfoCollector();

    public static AppInfoCollector getInstance() {
        return INSTANCE;
    }

    @Override
    public String getValue(FeatureDict feature) {
        Context context = SdkConfig.getInstance().getContext();
        if (context == null) {
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            switch (feature) {
                case ANDROID_ID:
                    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                case PACKAGE_NAME:
                    return context.getPackageName();
                case APP_VERSION:
                    return pm.getPackageInfo(context.getPackageName(), 0).versionName;
                case PERMISSION: {
                    PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
                    return info.requestedPermissions == null ? "" : TextUtils.join(",", info.requestedPermissions);
                }
                case FIRST_INSTALL_TIME:
                    return String.valueOf(pm.getPackageInfo(context.getPackageName(), 0).firstInstallTime);
                case APP_UPDATE_TIME:
                    return String.valueOf(pm.getPackageInfo(context.getPackageName(), 0).lastUpdateTime);
                default:
                    break;
            }
            if ("appInstallPosition".equals(feature.name)) {
                return context.getApplicationInfo().sourceDir;
            }
            if ("signId".equals(feature.name)) {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                if (info.signatures == null || info.signatures.length == 0) {
                    return null;
                }
                return CryptoUtils.md5(info.signatures[0].toByteArray());
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return null;
    }
}
