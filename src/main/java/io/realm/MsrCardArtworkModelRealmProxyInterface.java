/*
 * Declares getter and setter pairs for an artwork record: url, label and code Strings, int width
 * and height, and a RealmList of MsrCardModel.
 */
package io.realm;

import com.jaldara.cn.common.realm.MsrCardModel;

public interface MsrCardArtworkModelRealmProxyInterface {
    public String realmGet$url();
    public int realmGet$width();
    public int realmGet$height();
    public String realmGet$label();
    public String realmGet$code();
    /**
     * This list field links one artwork to many MsrCardModel objects.
     */
    public RealmList<MsrCardModel> realmGet$cards();
    public void realmSet$url(String value);
    public void realmSet$width(int value);
    public void realmSet$height(int value);
    public void realmSet$label(String value);
    public void realmSet$code(String value);
    public void realmSet$cards(RealmList<MsrCardModel> value);
}
