package com.baidu.mapapi.search;

import java.util.ArrayList;

/** Stand-in for the Baidu map SDK v2 POI search result (not served). */
public class MKPoiResult {
    private final ArrayList<MKPoiInfo> pois = new ArrayList<MKPoiInfo>();

    public ArrayList<MKPoiInfo> getAllPoi() {
        return pois;
    }
}
