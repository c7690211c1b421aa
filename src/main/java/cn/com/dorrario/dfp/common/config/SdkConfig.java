/*
 * Holds the SDK's process-wide configuration: endpoint URLs, customer and app IDs, timeout, and a
 * cached server config string stored as JSON, a '#' separator and a timestamp. parseSdkConfig
 * splits that string. Every feature getter (upload, the ccid flags, elements) reads it through
 * getSdkConfig, which never applies the staleness check. The URL getters build a missing endpoint
 * from baseUrl plus a fixed path, store it in the field and append query parameters. For that
 * reason baseUrl must be set before the first URL getter runs: a null base is concatenated as the
 * text "null", and the result is stored. getInstance lazily creates one shared object, and
 * setInstance can swap it.
 */
package cn.com.dorrario.dfp.common.config;

import android.content.Context;
import android.text.TextUtils;

import cn.com.dorrario.dfp.cache2.DfpValidator;
import cn.com.dorrario.dfp.zxauth.ZxManager;
import cn.com.dorrario.dfp.storage.FingerprintStore;
import cn.com.dorrario.dfp.util.CryptoUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SdkConfig {

    /**
     * The default of 86400000 ms is 24 hours. setExpirationMinutes overwrites it; for example, 30
     * gives 1,800,000.
     */
    public long expirationMs = 86400000;
    //用户ID
    public String custId = "default";
    //应用appID
    public String ccAppId;
    //建议超时时间5000
    public int timeout = 5000;
    //网络请求地址
    public String baseUrl;
    //请求Sdk配置信息地址
    public String sdkConfigUrl;
    //请求生成地址
    public String generateUrl;
    //请求上传地址
    public String collectionsUrl;
    //请求签名地址
    public String signUrl;
    //请求获取到的配置信息
    public String sdkConfigRaw;
    //建议公钥：04f5a10593348801f8aad282c8e1a2c5b9923a63f78c312716730ee4e0313c39206a07b6194bf9bfdc17199d99376ecaea8dcc49bacb59e527b0eaed664ddf4db8
    public String publicKey = "04f5a10593348801f8aad282c8e1a2c5b9923a63f78c312716730ee4e0313c39206a07b6194bf9bfdc17199d99376ecaea8dcc49bacb59e527b0eaed664ddf4db8";

    public Context context;
    public String uuid;
    public long delay;
    public long timestamp;
    public boolean enabled;
    public boolean paused;


    /**
     * volatile so that the double-checked locking in getInstance gives other threads a fully
     * constructed object.
     */
    public static volatile SdkConfig instance;

    public SdkConfig() {
    }

    /**
     * The outer null test skips the lock once the instance exists. The inner test, made under the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static SdkConfig getInstance() {
        if (instance == null) {
            synchronized (SdkConfig.class) {
                if (instance == null) {
                    instance = new SdkConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the shared reference without locking. References already returned by getInstance
     * keep pointing at the old object.
     */
    public static void setInstance(SdkConfig config) {
        instance = config;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * When the URL contains custID, the text between "custID=" and the next "&" becomes custId,
     * and the stored base comes from CryptoUtils.toBaseUrl. For example, a query of custID=abc&x=1
     * sets custId to "abc". A null argument throws at contains.
     */
    public void setBaseUrl(String baseUrl) {
        if (baseUrl.contains("custID")) {
            String custId = baseUrl.split("custID=")[1].split("&")[0];
            this.baseUrl = CryptoUtils.toBaseUrl(baseUrl);
            this.custId = custId;
        } else {
            this.baseUrl = baseUrl;
        }
    }


    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * ZxManager is initialized only if the shared instance already has a context. The check uses
     * getInstance(), not this, so setContext must have been called on the shared object
     * beforehand.
     */
    public void setCcAppId(String ccAppId) {
        this.ccAppId = ccAppId;
        if (getInstance().getContext() != null) {
            ZxManager.init(getInstance().getContext(), ccAppId);
        }
    }


    public void setDelay(long delay) {
        this.delay = delay;
    }

    /**
     * 设置认证服务器地址
     */
    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSdkConfigUrl(String sdkConfigUrl) {
        this.sdkConfigUrl = sdkConfigUrl;
    }

    public void setGenerateUrl(String generateUrl) {
        this.generateUrl = generateUrl;
    }

    public void setCollectionsUrl(String collectionsUrl) {
        this.collectionsUrl = collectionsUrl;
    }

    public void setSdkConfigRaw(String sdkConfigRaw) throws JSONException {
        this.sdkConfigRaw = sdkConfigRaw;
    }

    /**
     * Part 0 of the split is parsed as JSON. Part 1 is the timestamp handed to
     * DfpValidator.isStale, and only when excludeExpired is true. The method returns null if the
     * raw string is null, has no '#', or is stale while filtering is requested. Malformed JSON
     * throws JSONException.
     */
    public JSONObject parseSdkConfig(boolean excludeExpired) throws JSONException {
        if (this.sdkConfigRaw != null && this.sdkConfigRaw.contains("#")) {
            String[] temp = this.sdkConfigRaw.split("#");
            String timestamp = temp[1];
            if (excludeExpired) {
                if (DfpValidator.isStale(timestamp)) {
                    return null;
                }
            }
            String sdkConfig = temp[0];
            return new JSONObject(sdkConfig);
        } else {
            return null;
        }
    }

    /**
     * The query adds channel, custID, the uuid and the SDK version. getUuid may query
     * FingerprintStore on first use. The version literal has to match DfpConstants.SDK_VERSION by
     * hand.
     */
    public String getSdkConfigUrl() {
        if (TextUtils.isEmpty(this.sdkConfigUrl)) {
            this.sdkConfigUrl = this.baseUrl + "/public/sdkConfig/get";
        }
        return this.sdkConfigUrl + "?channel=AND&custID=" + getCustId() + "&uuid=" + getUuid() + "&sdkVersion=7.2.3";
    }

    public Context getContext() {
        return context;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    /**
     * Integer division followed by a narrowing cast. For example, a delay of 5001 gives 2500. A
     * delay above twice Integer.MAX_VALUE wraps on the cast.
     */
    public int getHalfDelay() {
        return (int) (delay / 2);
    }

    /**
     * Computes exactly what getHalfDelay computes.
     */
    public int getHalfDelayAlt() {
        return (int) ((delay / 2));
    }

    public int getBufferSize() {
        return 10000;
    }

    public boolean isPaused() {
        return paused;
    }


    /**
     * True only when a config exists and its upload field is the string "1". A missing config, a
     * missing field or any parse error gives false.
     */
    public boolean isUpload() {
        try {
            JSONObject sdkConfig = getSdkConfig();
            return sdkConfig != null && sdkConfig.optString("upload").equals("1");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    public long getExpirationMs() {
        return expirationMs;
    }

    /**
     * Converts minutes to milliseconds and returns this so that calls can be chained.
     */
    public SdkConfig setExpirationMinutes(long m) {
        expirationMs = m * 1000 * 60;
        return this;
    }


    /**
     * Fetched from FingerprintStore on the first call, then reused.
     */
    public String getUuid() {
        if (uuid == null) {
            uuid = FingerprintStore.getInstance().getOrCreateUuid();
        }
        return uuid;
    }


    /**
     * Follows the same pattern as getSdkConfigUrl, but the query carries only channel and custID.
     * getGenerateUrl and getSignUrl below work the same way with their own default paths.
     */
    public String getCollectionsUrl() {
        if (TextUtils.isEmpty(this.collectionsUrl)) {
            this.collectionsUrl = this.baseUrl + "/public/collections";
        }
        return this.collectionsUrl + "?channel=AND&custID=" + getCustId();
    }


    public String getGenerateUrl() {
        if (TextUtils.isEmpty(this.generateUrl)) {
            this.generateUrl = this.baseUrl + "/public/generate/post";
        }
        return this.generateUrl + "?channel=AND&custID=" + getCustId();
    }


    public String getSignUrl() {
        if (TextUtils.isEmpty(this.signUrl)) {
            this.signUrl = this.baseUrl + "/public/auth/sign";
        }
        return this.signUrl + "?channel=AND&custID=" + getCustId();
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Linear scan of the element names. JSON errors are logged and treated as absent. If the
     * config lacks an "elements" array, getElements returns null and this returns
     * false.
     */
    public boolean hasElement(String name) {
        boolean exists = false;
        try {
            JSONArray elements = getElements();
            for (int i = 0; elements != null && i < elements.length(); i++) {
                String elementName = elements.getString(i);
                if (name.equals(elementName)) {
                    exists = true;
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return exists;
    }

    public String getCcAppId() {
        return ccAppId;
    }


    /**
     * Off by default: a missing config, a missing field or an error gives false.
     */
    public boolean isCcidEnabled() {
        try {
            JSONObject sdkConfig = getSdkConfig();
            return sdkConfig != null && sdkConfig.optString("ccidEnable", "0").equals("1");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * The default of 604800 is seven days counted in seconds. It is returned when the config or
     * the field is missing, or when reading fails.
     */
    public long getCcidExpiration() {
        long DEFAULT_CCID_EXPIRATION_SECONDS = 604800l;
        try {
            JSONObject sdkConfig = getSdkConfig();
            if (sdkConfig != null) {
                return sdkConfig.optLong("ccidExpiration", DEFAULT_CCID_EXPIRATION_SECONDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DEFAULT_CCID_EXPIRATION_SECONDS;
    }


    /**
     * Off by default, like isCcidEnabled.
     */
    public boolean isCcidWait() {
        try {
            JSONObject sdkConfig = getSdkConfig();
            return sdkConfig != null && sdkConfig.optString("ccidWait", "0").equals("1");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Unlike the other ccid flags, this one defaults to on. A missing config, a missing field or
     * an exception all return true. Only an explicit value other than "1" turns it off.
     */
    public boolean isCcidUpload() {
        try {
            JSONObject sdkConfig = getSdkConfig();
            return sdkConfig == null || sdkConfig.optString("ccidUpload", "1").equals("1");
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }


    /**
     * Returns 0 when the value is absent. StatsReporter compares the result with
     * CollectMode.STATS_MODE to decide how much detail an error report carries.
     */
    public int getCcidUploadMode() {
        try {
            JSONObject sdkConfig = getSdkConfig();
            if (sdkConfig != null) {
                return sdkConfig.optInt("ccidUploadMode", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Never filters out stale config, so every getter above sees the last stored config whatever
     * its age.
     */
    public JSONObject getSdkConfig() throws JSONException {
        return parseSdkConfig(false);
    }


    /**
     * With no cached config this returns a built-in list of element names. A config without
     * "elements" returns null instead, and a JSON error returns an empty array. Callers must
     * therefore handle all three shapes.
     */
    public JSONArray getElements() {
        try {
            JSONObject sdkConfig = getSdkConfig();
            if (sdkConfig != null) {
                return sdkConfig.optJSONArray("elements");
            } else {
                return new JSONArray("[\"cookieCode\",\"androidID\",\"localCode\",\"startupTime\",\"bluetooth\",\"model\",\"display\",\"fingerprint\",\"deviceName\",\"dfpUUID\",\"cookieSource\",\"baseStation\",\"nearbyBaseStation\",\"coordinates\",\"packageName\",\"appVersion\",\"permission\",\"firstInstallTime\",\"appUpdateTime\",\"deepSleepTime\",\"screenOffTime\",\"systemVersion\",\"userAgent\",\"brightness\",\"resolution\",\"language\",\"carrier\",\"signId\",\"timezone\",\"timezoneOffset\",\"gpsEnable\",\"appInstallPosition\",\"availableSD\",\"totalSD\",\"availableSystem\",\"totalSystem\",\"availableMemory\",\"totalMemory\",\"board\",\"bootLoader\",\"brand\",\"cpuABI\",\"hardware\",\"host\",\"systemID\",\"manufacturer\",\"product\",\"tags\",\"deviceType\",\"isHarmony\",\"batteryStatus\",\"batteryLevel\",\"batteryHealth\",\"batteryTemperature\",\"cpuName\",\"hasSimCard\",\"sensorListHash\",\"networkType\",\"isRoaming\",\"ipInfoHash\",\"networkOperator\",\"phoneType\",\"simCountry\",\"simCount\",\"networkCountry\",\"isVPN\",\"isProxy\",\"isXposed\",\"xposedTags\",\"isRooted\",\"rootTags\",\"isVM\",\"vmName\",\"vmTags\",\"isMulti\",\"multiTags\",\"isDebug\",\"debugTags\",\"enableAdb\",\"isLock\",\"isMockLocation\"]");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONArray();
        }
    }
}
