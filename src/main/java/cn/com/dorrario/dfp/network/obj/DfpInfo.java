/*
 * Holds one parsed fingerprint result: the fingerprint string, its expiry value and an optional
 * cookie code. parse builds it from the server's JSON and returns null when a required key is
 * missing.
 */
package cn.com.dorrario.dfp.network.obj;

import cn.com.dorrario.dfp.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备指纹存储类
 */
public class DfpInfo {

    /**
     * 设备指纹
     */
    public final String dfp;

    /**
     * 生命周期
     */
    public long expireTime = -1;

    /**
     * cookie code
     */
    public String cookieCode;

    public DfpInfo(String dfp, long expireTime) {
        this.dfp = dfp;
        this.expireTime = expireTime;
    }

    public DfpInfo(String dfp, long expireTime, String managedCode) {
        this.dfp = dfp;
        this.expireTime = expireTime;
        this.cookieCode = managedCode;
    }

    /**
     * Requires string keys "dfp" and "exp"; a missing one raises JSONException, which is logged
     * and turned into null.
     */
    public static DfpInfo parse(JSONObject object) {
        try {
            // 获取设备指纹
            String dfp = object.getString("dfp");
            // 获取有效期
            String exp = object.getString("exp");
            if (object.has("cookieCode")) {
                String cookieCode = object.getString("cookieCode");
                // An empty cookieCode is treated like an absent one, so getCookieCode then returns
                // null. For example, {"dfp":"a","exp":"60","cookieCode":""} gives cookieCode null.
                return !cookieCode.isEmpty() ? new DfpInfo(dfp, Long.parseLong(exp), cookieCode) : new DfpInfo(dfp, Long.parseLong(exp));
            } else {
                return new DfpInfo(dfp, Long.parseLong(exp));
            }
        } catch (JSONException e) {
            Logger.error("JSON_TO_UD Catch JSONException");
            return null;
        }
    }

    public String getDfp() {
        return dfp;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getCookieCode() {
        return cookieCode;
    }
}
