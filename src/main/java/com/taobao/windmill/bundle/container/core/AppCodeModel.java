/*
 * Parses a pipe-separated app code string into an app's id, cache key, release status, version,
 * name, logo and frame template type. Fields are read by position, and parsing stops at the first
 * missing position, so later fields keep their defaults. A preview or checking status clears the
 * cache key read just before it. A logo without an http or https prefix gets a fixed https base
 * path prepended. Positions 6 and 7 are skipped, and the frame type comes from position 8.
 */
package com.taobao.windmill.bundle.container.core;

import android.text.TextUtils;

import com.taobao.windmill.bundle.container.frame.FrameType;

import java.io.Serializable;

public class AppCodeModel implements Serializable {

    public String appCode;
    public String orgUrl;
    public RunMode runMode;
    public String startPath;
    public String query;

    private String appId;
    private String zCacheKey;
    private Status status;
    private String version;
    private String appName;
    private String appLogo;
    /**
     * Defaults to the public-area type, so the no-arg constructor and any code with fewer than
     * nine fields keep this value.
     */
    private FrameType.Type frameType = FrameType.Type.PubArea;

    /**
     * default constructor
     */
    public AppCodeModel() {

    }

    public enum Status {
        // online
        ONLINE,
        // preview version
        PREVIEW,
        // checking version
        CHECKING;
    }

    /**
     * constructor
     *          appId|zCacheKey|status|version|appName|appLogo
     * @param code
     */
    public AppCodeModel(String code) {

        // String.split drops trailing empty strings, so "id|key||" gives length 2 and stops after
        // the cache key. A null code throws here.
        String[] temp = code.split("\\|");

        // app id
        final int appIdIndex = 0;
        int len = temp.length;
        // Each length check returns early and leaves the remaining fields null; status then stays
        // null until getStatus defaults it.
        if (len <= appIdIndex) {
            return;
        }
        appId = temp[appIdIndex];

        // zCache key
        final int zCacheKeyIndex = 1;
        if (len <= zCacheKeyIndex) {
            return;
        }
        zCacheKey = temp[zCacheKeyIndex];

        // status 0 online, 1 preview, 2 check, others online
        // if status not 0, then null the zCacheKey
        final int statusIndex = 2;
        if (len <= statusIndex) {
            return;
        }
        try {
            // For example "id|key|1" gives PREVIEW with zCacheKey null. A non-numeric value such
            // as "x" throws, which the catch maps to ONLINE, and the cache key is kept.
            int stat = Integer.parseInt(temp[statusIndex]);
            switch (stat) {
                case 0:
                    status = Status.ONLINE;
                    break;
                case 1:
                    status = Status.PREVIEW;
                    zCacheKey = null;
                    break;
                case 2:
                    status = Status.CHECKING;
                    zCacheKey = null;
                    break;
                default:
                    status = Status.ONLINE;
                    break;
            }

        } catch (Exception ex) {
            status = Status.ONLINE;
        }

        // app version
        final int versionIndex = 3;
        if (len <= versionIndex) {
            return;
        }
        version = temp[versionIndex];

        // app Name
        final int appNameIndex = 4;
        if (len <= appNameIndex) {
            return;
        }
        appName = temp[appNameIndex];

        // app Logo
        final int appLogoIndex = 5;
        if (len <= appLogoIndex) {
            return;
        }
        appLogo = temp[appLogoIndex];

        if (!TextUtils.isEmpty(appLogo)) {
            if (!appLogo.startsWith("http://") && !appLogo.startsWith("https://")) {
                appLogo = "https://ossgw.alicdn.com/taobao-miniapp/" + appLogo;
            }
        }

        // Positions 6 and 7 are never read. Only position 8 can change the frame type from its
        // default.
        final int frameIndex = 8;
        if (len <= frameIndex) {
            return;
        }

        // Passing true always gives a first-variant type: PriArea for "priArea" and PubArea for
        // any other text.
        this.frameType = FrameType.parseType(temp[frameIndex], true);

    }

    public String getAppId() {
        return appId;
    }

    public String getZCacheKey() {
        return zCacheKey;
    }

    public Status getStatus() {
        // Stores ONLINE the first time it is read, covering short codes and the no-arg
        // constructor.
        if (status == null) {
            status = Status.ONLINE;
        }
        return status;
    }

    public String getVersion() {
        return version;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setZCacheKey(String key) {
        zCacheKey = key;
    }

    public FrameType.Type getFrameTempType() {
        return frameType;
    }

    public void setFrameTempType(String templateName) {
        this.frameType = FrameType.parseType(templateName, true);
    }

    public boolean isValid() {
        // Only the first field matters. A code starting with "|" yields an empty appId and is
        // reported invalid.
        return !TextUtils.isEmpty(appId) ? true : false;
    }
}
