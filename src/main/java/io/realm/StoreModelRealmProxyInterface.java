/*
 * Declares getter and setter pairs for nine store fields: a boxed Long index, a String id, Double
 * latitude and longitude, a name, three street address lines and a close time kept as a String.
 */
package io.realm;

public interface StoreModelRealmProxyInterface {
    public Long realmGet$index();
    public String realmGet$id();
    /**
     * The coordinates are boxed Doubles, so each can be null, which is different from 0.0.
     */
    public Double realmGet$latitude();
    public Double realmGet$longitude();
    public String realmGet$name();
    public String realmGet$streetAddressLine1();
    public String realmGet$streetAddressLine2();
    public String realmGet$streetAddressLine3();
    public String realmGet$closeTime();
    public void realmSet$index(Long value);
    public void realmSet$id(String value);
    public void realmSet$latitude(Double value);
    public void realmSet$longitude(Double value);
    public void realmSet$name(String value);
    public void realmSet$streetAddressLine1(String value);
    public void realmSet$streetAddressLine2(String value);
    public void realmSet$streetAddressLine3(String value);
    public void realmSet$closeTime(String value);
}
