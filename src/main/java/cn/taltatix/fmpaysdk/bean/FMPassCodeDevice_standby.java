/*
 * Mutable string holder for device and location details, like FMPassCodeDevice but with snake_case
 * field names and id in place of deviceId.
 */
package cn.taltatix.fmpaysdk.bean;

public class FMPassCodeDevice_standby {
    public String os_name;
    public String os_version;
    public String manufacturer;
    public String model;
    public String id;
    public String language;
    public String timezone;

    public String longitude;
    public String latitude;
}
