// Stand-in for the device-fingerprint SDK's feature lookup (not in the sources): reads one feature live through its collector.
package cn.com.dorrario.dfp.cache.collector;

import cn.com.dorrario.dfp.common.dict.FeatureDict;

public class FeatureManager {
    private static final FeatureManager INSTANCE = new FeatureManager();

    public static FeatureManager getInstance() {
        return INSTANCE;
    }

    public String getFeature(FeatureDict feature) {
        return feature.elements == null ? null : feature.elements.collect(feature);
    }
}
