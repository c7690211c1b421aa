/*
 * Reads the "group_windmill_downgrade" remote config group once, in the constructor, and answers
 * downgrade lookups from it afterwards. The "appCodeNavConfig" JSON string becomes a map from key
 * to URL. The "appCodeModifyConfig" JSON string becomes a map from appId to override fields.
 * Callers check needNav or needModify, then call findDowngradeUrl or modifyAppCode. All state is
 * assigned during construction and only read after it.
 */
package com.taobao.windmill.bundle.container.launcher;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.taobao.windmill.bundle.ServiceLocator;
import com.taobao.windmill.bundle.container.core.AppCodeModel;
import com.taobao.windmill.bundle.container.core.RunMode;
import com.taobao.windmill.service.IWMLRemoteConfigService;

import java.io.Serializable;
import java.util.Map;

public class AppDowngradeConfig implements Serializable {

    private boolean navEnabled = false;
    private boolean modifyEnabled = false;

    private Map<String, String> navConfig;
    private Map<String, Map<String, String>> modifyConfig;

    public AppDowngradeConfig() {
        try {
            IWMLRemoteConfigService remoteConfigService = ServiceLocator.getInstance().getService(IWMLRemoteConfigService.class);
            if (null != remoteConfigService) {
                Map<String, String> configMap = remoteConfigService.getConfigsByGroup("group_windmill_downgrade");
                // A missing or empty group leaves both maps null and both flags false.
                if (null == configMap || configMap.isEmpty()) {
                    return;
                }

                String appCodeNavConfig = configMap.get("appCodeNavConfig");
                if (!TextUtils.isEmpty(appCodeNavConfig)) {
                    // Expects a flat JSON object of strings, e.g. {"pageKey":"someUrl"}.
                    navConfig = JSON.parseObject(appCodeNavConfig, new TypeReference<Map<String, String>>() {
                    });
                }

                String appCodeModifyConfig = configMap.get("appCodeModifyConfig");
                if (!TextUtils.isEmpty(appCodeModifyConfig)) {
                    // Expects a JSON object keyed by appId, each value an object of strings that
                    // may carry "zCacheKey".
                    modifyConfig = JSON.parseObject(appCodeModifyConfig, new TypeReference<Map<String, Map<String, String>>>() {
                    });
                }

                // The flags are set only after both parses, so an exception in either parse leaves
                // both flags false. A map parsed before that failure still stays in its field.
                if (null != navConfig && !navConfig.isEmpty()) {
                    navEnabled = true;
                }

                if (null != modifyConfig && !modifyConfig.isEmpty()) {
                    modifyEnabled = true;
                }
            }
        } catch (Exception e) {
            // Any failure, including malformed JSON, is logged and swallowed, so constructing this
            // object never throws.
            Log.e("windmill", "AppDowngradeConfig init error", e);
        }
    }

    public boolean needNav() {
        return navEnabled;
    }

    public boolean needModify() {
        return modifyEnabled;
    }

    public String findDowngradeUrl(String key) {
        // Returns null for an empty key or when no nav map was parsed. Otherwise it returns the
        // mapped URL, or null when the key is absent.
        if (TextUtils.isEmpty(key) || null == navConfig) {
            return null;
        }
        return navConfig.get(key);
    }

    public AppCodeModel modifyAppCode(AppCodeModel appCodeModel) {
        // A null return means no override was applied. Otherwise the same model is returned after
        // being changed in place.
        if (null == appCodeModel || TextUtils.isEmpty(appCodeModel.getAppId()) || null == modifyConfig) {
            return null;
        }

        Map<String, String> config = modifyConfig.get(appCodeModel.getAppId());

        if (null!=config) {
            String zCacheKey = config.get("zCacheKey");
            // An override applies only when the model already has a zCacheKey and the config
            // supplies a non-empty one.
            if (!TextUtils.isEmpty(appCodeModel.getZCacheKey()) && !TextUtils.isEmpty(zCacheKey)) {
                // The literal text "null" switches the model to ONLINE and keeps its key. Example:
                // {"app1":{"zCacheKey":"null"}} with appId app1 sets runMode ONLINE. Any other
                // value replaces the model's key.
                if ("null".equals(zCacheKey)) {
                    appCodeModel.runMode = RunMode.ONLINE;
                } else {
                    appCodeModel.setZCacheKey(zCacheKey);
                }
                return appCodeModel;
            }
        }

        return null;
    }
}
