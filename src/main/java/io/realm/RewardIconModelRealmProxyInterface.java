/*
 * Declares getter and setter pairs for eight String fields: three identifiers, a description, a
 * type and three artwork URLs.
 */
package io.realm;

public interface RewardIconModelRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$rewardCategoryId();
    public String realmGet$benefitId();
    public String realmGet$desc();
    public String realmGet$type();
    /**
     * The three artwork URLs are independent Strings, declared from x3 down to x1, and no value is
     * derived from another.
     */
    public String realmGet$artwork_x3_url();
    public String realmGet$artwork_x2_url();
    public String realmGet$artwork_x1_url();
    public void realmSet$id(String value);
    public void realmSet$rewardCategoryId(String value);
    public void realmSet$benefitId(String value);
    public void realmSet$desc(String value);
    public void realmSet$type(String value);
    public void realmSet$artwork_x3_url(String value);
    public void realmSet$artwork_x2_url(String value);
    public void realmSet$artwork_x1_url(String value);
}
