/*
 * Declares getter and setter pairs for fourteen catalog fields: six Strings, four Dates, a boxed
 * Long, a primitive boolean, a RealmList of OrderSKUModel and a single ArtworksModel. Through the
 * two model-typed fields a catalog reaches other stored objects, one a list and one a single link.
 */
package io.realm;

import com.jaldara.cn.common.realm.ArtworksModel;
import com.jaldara.cn.common.realm.OrderSKUModel;

import java.util.Date;

public interface CatalogModelRealmProxyInterface {
    public String realmGet$sku();
    public String realmGet$title_en();
    public String realmGet$title_zh();
    public Date realmGet$launchStart();
    public Date realmGet$launchEnd();
    public Date realmGet$createdAt();
    public Date realmGet$updatedAt();
    public String realmGet$type();
    /**
     * The amount is a boxed Long, so it can be null. The boolean featured below is primitive and
     * always holds true or false.
     */
    public Long realmGet$defaultPurchaseAmount();
    /**
     * A RealmList lets one catalog link to many OrderSKUModel objects through this single field.
     */
    public RealmList<OrderSKUModel> realmGet$orderSKU();
    public String realmGet$categoryTitleEn();
    public String realmGet$categoryTitleZh();
    /**
     * This is a single linked ArtworksModel rather than a list, so each catalog points to at most
     * one artworks object.
     */
    public ArtworksModel realmGet$artworks();
    public boolean realmGet$featured();
    public void realmSet$sku(String value);
    public void realmSet$title_en(String value);
    public void realmSet$title_zh(String value);
    public void realmSet$launchStart(Date value);
    public void realmSet$launchEnd(Date value);
    public void realmSet$createdAt(Date value);
    public void realmSet$updatedAt(Date value);
    public void realmSet$type(String value);
    public void realmSet$defaultPurchaseAmount(Long value);
    public void realmSet$orderSKU(RealmList<OrderSKUModel> value);
    public void realmSet$categoryTitleEn(String value);
    public void realmSet$categoryTitleZh(String value);
    public void realmSet$artworks(ArtworksModel value);
    public void realmSet$featured(boolean value);
}
