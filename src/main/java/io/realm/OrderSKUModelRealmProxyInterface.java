/*
 * Declares getter and setter pairs for a String sku, a boxed Long amount that can be null and a
 * primitive boolean isDefault.
 */
package io.realm;

public interface OrderSKUModelRealmProxyInterface {
    public String realmGet$sku();
    public Long realmGet$amount();
    public boolean realmGet$isDefault();
    public void realmSet$sku(String value);
    public void realmSet$amount(Long value);
    public void realmSet$isDefault(boolean value);
}
