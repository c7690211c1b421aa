// Stand-in for the device-fingerprint SDK's feature collector base (the SDK class is not in the sources): a collector reads
// the value of each FeatureDict entry it owns; a collector that fails yields no value.
package cn.com.dorrario.dfp.cache;

import cn.com.dorrario.dfp.common.dict.FeatureDict;

public abstract class AnalyticsTracker {

    public abstract String getValue(FeatureDict feature);

    public String collect(FeatureDict feature) {
        try {
            return getValue(feature);
        } catch (Throwable e) {
            return null;
        }
    }
}
