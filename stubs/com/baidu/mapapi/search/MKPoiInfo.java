package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/** Stand-in for the Baidu map SDK v2 place of a POI search result (not served). */
public class MKPoiInfo {
    public String name;
    public String address;
    public String city;
    public String uid;
    public String phoneNum;
    public GeoPoint pt;
}
