/*
 * Holds a province id with its local and English names; toString picks one of the two names from
 * the default locale.
 */
package com.jaldara.cn.account.common.model;

import java.io.Serializable;
import java.util.Locale;

public class ProvinceEntity implements Serializable {

    /**
     * This is a fixed serialization version, so changing it makes instances serialized earlier
     * unreadable.
     */
    public static final long serialVersionUID = 1L;

    public String ProvinceId;
    public String ProvinceName;
    public String E_ProvinceName;

    public String getE_ProvinceName() {
        return this.E_ProvinceName;
    }

    public String getProvinceId() {
        return this.ProvinceId;
    }

    public String getProvinceName() {
        return this.ProvinceName;
    }

    public void setE_ProvinceName(String str) {
        this.E_ProvinceName = str;
    }

    public void setProvinceId(String str) {
        this.ProvinceId = str;
    }

    public void setProvinceName(String str) {
        this.ProvinceName = str;
    }

    // English locale shows the English province name, any other the local one.
    @Override
    public String toString() {
        // The language is read on every call, so a default of en_US returns E_ProvinceName and
        // zh_CN returns ProvinceName; either may be null if it was never set.
        if (Boolean.valueOf(Locale.getDefault().getLanguage().equals("en")).booleanValue()) {
            return this.E_ProvinceName;
        }
        return this.ProvinceName;
    }
}
