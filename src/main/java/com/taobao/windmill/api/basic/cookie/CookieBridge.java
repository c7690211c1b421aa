/*
 * Exposes the Android WebView CookieManager to script callers, keyed by the caller's page URL from
 * callback.getUrl(). read and getAllObjects fetch that URL's cookie string through getCookie2 and
 * split it into name/value pairs: read returns them as a map under "data", and getAllObjects
 * returns them as an array of {name, value} objects. write hands one raw cookie string to
 * setCookie2 for the same URL. No state is kept between calls; each method goes straight to the
 * shared CookieManager.
 */
package com.taobao.windmill.api.basic.cookie;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;
import com.taobao.windmill.module.base.Status;

import java.util.Map;

/**
 * this class is API for cookie.
 */
public class CookieBridge extends JSBridge {

    private static final String DATA_KEY = "data";
    private static final String NEW_COOKIE_KEY = "newCookie";

    /**
     * read cookie of a certain url
     */
    @BridgeMethod
    public void read(Map<String, Object> params, final BridgeCallback callback) {
        String cookieStr = getCookie2(callback.getUrl());

        Map<String, Object> result = new ArrayMap<>();
        // A null or empty cookie string, including the null getCookie2 gives for an empty URL,
        // fails with an empty result map.
        if (!TextUtils.isEmpty(cookieStr)) {
            Map<String, String> map = new ArrayMap<>();
            // Each double quote becomes two backslashes plus a quote before splitting. For "a=1;
            // b=x=y; c", a maps to "1" and b to "x", because only the text before a second "=" is
            // kept. "c" has no "=" and is dropped, and a repeated name keeps its last value.
            String[] items = cookieStr.replace("\"", "\\\\\"").split(";");
            for (String one : items) {
                String[] kv = one.split("=");
                if (kv.length > 1) {
                    map.put(kv[0].trim(), kv[1].trim());
                }
            }
            result.put(DATA_KEY, map);
            callback.success(result);
        } else {
            callback.failed(result);
        }
    }

    /**
     * this is a single set cookie api for simplely using
     */
    @BridgeMethod
    public void write(Map<String, Object> params, final BridgeCallback callback) {
        Object value = params.get(NEW_COOKIE_KEY);
        // A missing or empty "newCookie" fails with PARAM_ERR. Any other value's toString() is
        // stored as one whole cookie string.
        if (value != null && !TextUtils.isEmpty(value.toString())) {
            Map<String, Object> result = new ArrayMap<>();
            setCookie2(callback.getUrl(), value.toString());
            callback.success(result);
        } else {
            callback.failed(Status.PARAM_ERR);
        }
    }

    @BridgeMethod
    public void getAllObjects(Map<String, Object> params, final BridgeCallback callback) {
        String cookies = getCookie2(callback.getUrl());
        // Only null fails here. An empty string would succeed with an empty array, while read
        // fails on empty input.
        if (cookies != null) {
            String[] items = cookies.replace("\"", "\\\\\"").split(";");
            JSONArray cookieArray = new JSONArray();
            for (String cookiePiece : items) {
                String[] cookieSubPiece = cookiePiece.split("=");
                if (cookieSubPiece.length > 1) {
                    JSONObject jsonCookie = new JSONObject();
                    jsonCookie.put("name", cookieSubPiece[0].trim());
                    jsonCookie.put("value", cookieSubPiece[1].trim());
                    cookieArray.add(jsonCookie);
                }
            }
            callback.success(cookieArray);
        } else {
            callback.failed(Status.FAILED);
        }
    }

    /**
     * get cookie of a certain url
     *
     * @return a String exp: xxx=xxx; yyy
     */
    private static String getCookie2(String url) {
        // Returns null for an empty URL, and each caller treats null as failure.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return CookieManager.getInstance().getCookie(url);
    }

    /**
     * set cookie to a certain url
     */
    private static void setCookie2(String url, String cookie) {
        if (TextUtils.isEmpty(url) || cookie == null) {
            return;
        }

        // Switches cookie acceptance on for the whole app's CookieManager if it was off, before
        // the cookie is stored.
        if (!CookieManager.getInstance().acceptCookie()) {
            CookieManager.getInstance().setAcceptCookie(true);
        }

        CookieManager.getInstance().setCookie(url, cookie);
    }
}
