/*
 * Declares the same accessors as MsrCardArtworkModelRealmProxyInterface, except that its list
 * holds SvcModel rather than MsrCardModel.
 */
package io.realm;

import com.jaldara.cn.common.realm.SvcModel;

public interface SvcArtworkModelRealmProxyInterface {
    public String realmGet$url();
    public int realmGet$width();
    public int realmGet$height();
    public String realmGet$label();
    public String realmGet$code();
    /**
     * The cards list links one artwork to many SvcModel objects.
     */
    public RealmList<SvcModel> realmGet$cards();
    public void realmSet$url(String value);
    public void realmSet$width(int value);
    public void realmSet$height(int value);
    public void realmSet$label(String value);
    public void realmSet$code(String value);
    public void realmSet$cards(RealmList<SvcModel> value);
}
