/*
 * Declares paired realmGet$ and realmSet$ accessors for fifteen String fields: cover in base, _2x
 * and _3x forms, and svc_main, svc_home and svc_list, each in base, _hdpi, _2x and _3x forms.
 * Every getter has a setter of the same type, so code can read and write these fields through the
 * interface without knowing the implementing class.
 */
package io.realm;

/**
 * All fifteen values are Strings and reference types, so any of them can be null.
 */
public interface ArtworksModelRealmProxyInterface {
    public String realmGet$cover();
    public String realmGet$cover_2x();
    public String realmGet$cover_3x();
    public String realmGet$svc_main();
    public String realmGet$svc_main_hdpi();
    public String realmGet$svc_main_2x();
    public String realmGet$svc_main_3x();
    public String realmGet$svc_home();
    public String realmGet$svc_home_hdpi();
    public String realmGet$svc_home_2x();
    public String realmGet$svc_home_3x();
    public String realmGet$svc_list();
    public String realmGet$svc_list_hdpi();
    public String realmGet$svc_list_2x();
    public String realmGet$svc_list_3x();
    /**
     * The setters follow the getters in the same order. Adding a field means adding both a getter
     * and a setter, and every implementer must then provide both.
     */
    public void realmSet$cover(String value);
    public void realmSet$cover_2x(String value);
    public void realmSet$cover_3x(String value);
    public void realmSet$svc_main(String value);
    public void realmSet$svc_main_hdpi(String value);
    public void realmSet$svc_main_2x(String value);
    public void realmSet$svc_main_3x(String value);
    public void realmSet$svc_home(String value);
    public void realmSet$svc_home_hdpi(String value);
    public void realmSet$svc_home_2x(String value);
    public void realmSet$svc_home_3x(String value);
    public void realmSet$svc_list(String value);
    public void realmSet$svc_list_hdpi(String value);
    public void realmSet$svc_list_2x(String value);
    public void realmSet$svc_list_3x(String value);
}
