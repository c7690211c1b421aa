/*
 * Holds license flags as a two-level map, from app id (or an API-family key) to API name to
 * whether an auth dialog should be shown, plus the app key and its type. Typed helpers file each
 * API under the key LicenseKeys gives its ApiType, and the lookups read the map without changing
 * it.
 */
package com.taobao.wopccore.auth.model;

import com.taobao.wopccore.common.ApiType;
import com.taobao.wopccore.utils.LicenseKeys;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class LicenseList implements Serializable {


    public String appKeyType;

    public String appKey;
    // licenses
    private Map<String, Map<String, Boolean>> licenses = new HashMap();

    /**
     * Returns false when appId is unknown, but null when appId is known and appType is not, so
     * callers unboxing the result must handle null.
     */
    public Boolean needShowAuthDialog(String appId, String appType) {
        if (licenses.containsKey(appId)) {
            return licenses.get(appId).get(appType);
        }
        return false;
    }

    /**
     * Reuses the inner map for a known appId and creates it otherwise; a repeated appType
     * overwrites its earlier flag.
     */
    public void addLicense(String appId, String appType, Boolean showAuthDialog) {
        Map<String, Boolean> apis;
        if (licenses.containsKey(appId)) {
            apis = licenses.get(appId);
        } else {
            apis = new HashMap();
        }
        apis.put(appType, showAuthDialog);
        licenses.put(appId, apis);
    }

    public void addWXMLicense(String api, Boolean showAuthDialog) {
        addLicense(LicenseKeys.getKey(ApiType.WEEX_M), api, showAuthDialog);
    }

    public void addWXCLicense(String api, Boolean showAuthDialog) {
        addLicense(LicenseKeys.getKey(ApiType.WEEX_C), api, showAuthDialog);
    }

    public void addWVLicense(String api, Boolean showAuthDialog) {
        addLicense(LicenseKeys.getKey(ApiType.JSBRIDGE), api, showAuthDialog);
    }

    public void addMTOPLicense(String api, Boolean showAuthDialog) {
        addLicense(LicenseKeys.getKey(ApiType.MTOP), api, showAuthDialog);
    }

    public void addHttpLicense(String api, Boolean showAuthDialog) {
        addLicense(LicenseKeys.getKey(ApiType.HTTP), api, showAuthDialog);
    }

    /**
     * Replaces any existing entries for appId with the given map object itself, so later edits to
     * that map show up here.
     */
    public void addLicense(String appId, Map<String, Boolean> apis) {
        licenses.put(appId, apis);
    }

    public boolean isEmpty() {
        return licenses.isEmpty();
    }


    public boolean containsLicense(String appId, String appType) {
        if (licenses.containsKey(appId)) {
            return licenses.get(appId).containsKey(appType);
        }

        return false;
    }

    /**
     * Returns the live internal map; changes made through it change this list.
     */
    public Map<String, Map<String, Boolean>> getLicenses() {
        return licenses;
    }

    public boolean isOfficial() {
        if ("official".equals(this.appKeyType)) {
            return true;
        }
        return false;
    }

}
