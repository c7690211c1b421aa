package com.baidu.mapapi.search;

/** Stand-in for the Baidu map SDK v2 address parts of a geocoder result (not served). */
public class MKGeocoderAddressComponent {
    public String province;
    public String city;
    public String district;
    public String street;
    public String streetNumber;
}
