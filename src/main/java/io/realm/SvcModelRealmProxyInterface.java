/*
 * Declares getter and setter pairs for twelve card fields: five Strings, five Dates, a primitive
 * double balance and a primitive boolean isDefault. Only balance and isDefault are primitive, so
 * these two never read as null.
 */
package io.realm;

import java.util.Date;

public interface SvcModelRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$status();
    public String realmGet$sku();
    public Date realmGet$boundAt();
    /**
     * balance is a primitive double, so it always holds a number and cannot be null.
     */
    public double realmGet$balance();
    public Date realmGet$expiredAt();
    public boolean realmGet$isDefault();
    public Date realmGet$createdAt();
    public Date realmGet$updatedAt();
    public String realmGet$qrSeedToken();
    public Date realmGet$qrSeedexpiredAt();
    public String realmGet$qrOpenId();
    public void realmSet$id(String value);
    public void realmSet$status(String value);
    public void realmSet$sku(String value);
    public void realmSet$boundAt(Date value);
    public void realmSet$balance(double value);
    public void realmSet$expiredAt(Date value);
    public void realmSet$isDefault(boolean value);
    public void realmSet$createdAt(Date value);
    public void realmSet$updatedAt(Date value);
    public void realmSet$qrSeedToken(String value);
    public void realmSet$qrSeedexpiredAt(Date value);
    public void realmSet$qrOpenId(String value);
}
