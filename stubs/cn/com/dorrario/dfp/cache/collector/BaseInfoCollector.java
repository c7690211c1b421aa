// Stand-in for the device-fingerprint SDK's base-info collector (not in the sources): channel id, platform, time, SDK version,
// cached cookie code and the per-install UUID.
package cn.com.dorrario.dfp.cache.collector;

import java.util.HashMap;
import java.util.Map;

import cn.com.dorrario.dfp.cache.AnalyticsTracker;
import cn.com.dorrario.dfp.common.config.SdkConfig;
import cn.com.dorrario.dfp.common.dict.FeatureDict;
import cn.com.dorrario.dfp.common.report.DfpConstants;
import cn.com.dorrario.dfp.storage.FingerprintStore;
import cn.com.dorrario.dfp.storage.impl.PreferencesStorage;

public class BaseInfoCollector extends AnalyticsTracker {
    private static final BaseInfoCollector INSTANCE = new BaseInfoCollector();

    public static BaseInfoCollector getInstance() {
        return INSTANCE;
    }

    @Override
    public String getValue(FeatureDict feature) {
        switch (feature) {
            case CUST_ID:
                return SdkConfig.getInstance().getCustId();
            case PLATFORM:
                return "android";
            case TIMESTAMP:
                return String.valueOf(System.currentTimeMillis());
            case SDK_VERSION:
                return DfpConstants.SDK_VERSION;
            case COOKIE_CODE:
                return new PreferencesStorage().read(FingerprintStore.getInstance().COOKIE_CODE_KEY);
            case COOKIE_SOURCE:
                return FingerprintStore.getInstance().getCacheSource();
            case UUID:
                return FingerprintStore.getInstance().getOrCreateUuid();
            default:
                return null;
        }
    }

    /** The base features that every collection carries, empty values left out. */
    public Map<String, String> getBaseInfo() {
        Map<String, String> info = new HashMap<>();
        FeatureDict[] base = {FeatureDict.CUST_ID, FeatureDict.PLATFORM, FeatureDict.TIMESTAMP, FeatureDict.SDK_VERSION,
                FeatureDict.UUID};
        for (FeatureDict feature : base) {
            String value = collect(feature);
            if (value != null && !value.isEmpty()) {
                info.put(feature.name, value);
            }
        }
        return info;
    }
}
