/*
 * Declares getter and setter pairs for seven category fields, including a RealmList of
 * CatalogModel, so one category links to many catalogs.
 */
package io.realm;

import com.jaldara.cn.common.realm.CatalogModel;

import java.util.Date;

public interface CategoryModelRealmProxyInterface {
    public String realmGet$title_en();
    public String realmGet$title_zh();
    public RealmList<CatalogModel> realmGet$catalogs();
    public Date realmGet$createdAt();
    public Date realmGet$updatedAt();
    /**
     * weight and active use boxed Double and Boolean, so either can be null as well as hold a
     * value.
     */
    public Double realmGet$weight();
    public Boolean realmGet$active();
    public void realmSet$title_en(String value);
    public void realmSet$title_zh(String value);
    public void realmSet$catalogs(RealmList<CatalogModel> value);
    public void realmSet$createdAt(Date value);
    public void realmSet$updatedAt(Date value);
    public void realmSet$weight(Double value);
    public void realmSet$active(Boolean value);
}
