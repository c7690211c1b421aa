/*
 * Holds a fix's position plus its city and province; unset fields stay 0.0 or null.
 */
package com.baidu.location;

/** Stand-in for the Baidu location SDK's fix (not served): position and the address parts read. */
public class BDLocation {
    private double latitude;
    private double longitude;
    private String city;
    private String province;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
