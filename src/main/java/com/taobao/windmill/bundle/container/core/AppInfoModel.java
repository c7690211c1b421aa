/*
 * Serializable data holder for an app's fetched description. It pairs the AppConfigModel with
 * server domains, license and downgrade strings, error display fields, and an InfoModel of
 * identity, package and feature-switch fields. It has no behavior.
 */
package com.taobao.windmill.bundle.container.core;

import java.io.Serializable;
import java.util.List;

public class AppInfoModel implements Serializable {
    public static class InfoModel implements Serializable {
        public String type;// 微应用类型
        public String appId;
        public String templateAppId; // 使用的模板id
        public String appKey;
        public String zCacheKey; // zCacheKey
        public String zipUrl;
        public String appName;
        public String appLogo;
        public String appDesc;
        public String messageUrl;
        public String version;
        public String frameTempType;
        public String templateZcacheKey; // 模板app对应的key
        public List<String> supportAppkeys;
        public String schemaData;
        /**
         * Stays 0 when not set.
         */
        public int minSdkVersion;// 最低支持的ANDROID sdk版本

        public boolean favorEnable;
        // 是否允许启用抽屉
        public boolean drawerEnable = true;
        public boolean licenseEnable;
        public boolean userAuthEnable;
        public boolean footPrintEnable;
    }

    public AppConfigModel appConfig;

    // servers
    public List<String> serverDomainList;
    public String licenses;
    public String downgradeUrl;
    public String errorInfo;
    public String errorSubInfo;
    public String errorLogo;

    public InfoModel appInfo;

}
