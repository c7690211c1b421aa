package com.baidu.mapapi.search;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Stand-in for the Baidu map SDK v2 search (not served). No search service is reachable here: each
 * query answers its listener at once with the network error code and no result, as the SDK does
 * offline.
 */
public class MKSearch {
    /** The SDK's error code for a search that could not reach the service. */
    public static final int ERROR_NETWORK = 2;
    public static final int TYPE_POI_LIST = 11;
    private MKSearchListener listener;

    public boolean init(BMapManager manager, MKSearchListener listener) {
        this.listener = listener;
        return true;
    }

    public int poiSearchInCity(String city, String key) {
        if (listener != null) {
            listener.onGetPoiResult(null, TYPE_POI_LIST, ERROR_NETWORK);
        }
        return 0;
    }

    public int reverseGeocode(GeoPoint point) {
        if (listener != null) {
            listener.onGetAddrResult(null, ERROR_NETWORK);
        }
        return 0;
    }

    public void destory() {
        listener = null;
    }
}
