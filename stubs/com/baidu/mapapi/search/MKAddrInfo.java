package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/** Stand-in for the Baidu map SDK v2 geocoder result (not served). */
public class MKAddrInfo {
    public String strAddr;
    public GeoPoint geoPt;
    public MKGeocoderAddressComponent addressComponents = new MKGeocoderAddressComponent();
}
