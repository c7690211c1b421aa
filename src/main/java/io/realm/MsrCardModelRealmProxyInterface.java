/*
 * Declares getter and setter pairs for thirteen card fields, nine Strings and four Dates. None of
 * the fields is primitive, so any value read through this interface can be null.
 */
package io.realm;

import java.util.Date;

public interface MsrCardModelRealmProxyInterface {
    public String realmGet$memberId();
    public String realmGet$cardNumber();
    public String realmGet$cardType();
    public String realmGet$cardStatus();
    public String realmGet$reason();
    public Date realmGet$expiryDate();
    /**
     * qrSeedToken, qrSeedexpiredAt and qrOpenId have the same names and types as three fields in
     * SvcModelRealmProxyInterface. The two interfaces are separate, so changing one leaves the
     * other untouched.
     */
    public String realmGet$qrSeedToken();
    public Date realmGet$qrSeedexpiredAt();
    public String realmGet$qrOpenId();
    public String realmGet$activeCardChannel();
    public Date realmGet$dateCancelled();
    public Date realmGet$purchaseDate();
    public String realmGet$purchaseStore();
    public void realmSet$memberId(String value);
    public void realmSet$cardNumber(String value);
    public void realmSet$cardType(String value);
    public void realmSet$cardStatus(String value);
    public void realmSet$reason(String value);
    public void realmSet$expiryDate(Date value);
    public void realmSet$qrSeedToken(String value);
    public void realmSet$qrSeedexpiredAt(Date value);
    public void realmSet$qrOpenId(String value);
    public void realmSet$activeCardChannel(String value);
    public void realmSet$dateCancelled(Date value);
    public void realmSet$purchaseDate(Date value);
    public void realmSet$purchaseStore(String value);
}
