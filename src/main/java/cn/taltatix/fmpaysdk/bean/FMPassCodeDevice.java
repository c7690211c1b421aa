/*
 * Mutable string holder for device and location details, which FmPaymentManager passes to the
 * passcode close, change and pay calls.
 */
package cn.taltatix.fmpaysdk.bean;

public class FMPassCodeDevice {
    public String osName;
    public String osVersion;
    public String manufacturer;
    public String model;
    public String deviceId;
    public String language;
    public String timezone;

    public String longitude;
    public String latitude;
}
