// Stand-in for the device-fingerprint SDK's network collector (not in the sources): connection type, addresses, operator and
// the carrier id (CCID) kept by the SDK.
package cn.com.dorrario.dfp.cache.collector;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import cn.com.dorrario.dfp.cache.AnalyticsTracker;
import cn.com.dorrario.dfp.common.config.SdkConfig;
import cn.com.dorrario.dfp.common.dict.FeatureDict;
import cn.com.dorrario.dfp.common.report.DfpConstants;
import cn.com.dorrario.dfp.storage.FingerprintStore;
import cn.com.dorrario.dfp.util.CryptoUtils;

public class NetworkFeatureCollector extends AnalyticsTracker {
    private static final NetworkFeatureCollector INSTANCE = new NetworkFeatureCollector();

    public static NetworkFeatureCollector getInstance() {
        return INSTANCE;
    }

    @Override
    public String getValue(FeatureDict feature) {
        switch (feature.name) {
            case "CCID": {
                String ccid = FingerprintStore.getInstance().getCcid();
                return TextUtils.isEmpty(ccid) ? null : ccid.split("#")[0];
            }
            case "ccidUpdateTime": {
                String[] parts = DfpConstants.cachedValue == null ? new String[0] : DfpConstants.cachedValue.split("#");
                return parts.length == 2 ? parts[1] : null;
            }
            case "ccAppID":
                return SdkConfig.getInstance().getCcAppId();
            case "localCode":
                return localAddress();
            case "ipInfoHash": {
                String address = localAddress();
                return address == null ? null : CryptoUtils.md5(address.getBytes());
            }
            default:
                break;
        }
        Context context = SdkConfig.getInstance().getContext();
        if (context == null) {
            return null;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        switch (feature.name) {
            case "networkType": {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
                if (info == null || !info.isConnected()) return "NONE";
                return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : info.getTypeName();
            }
            case "isRoaming": return tm == null ? null : (tm.isNetworkRoaming() ? "1" : "0");
            case "networkOperator": return tm == null ? null : tm.getNetworkOperator();
            case "phoneType": return tm == null ? null : tm.getSimOperator();
            case "simCountry": return tm == null ? null : tm.getSimCountryIso();
            case "networkCountry": return tm == null ? null : tm.getNetworkCountryIso();
            default: return null;
        }
    }

    private static String localAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
