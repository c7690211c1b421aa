/*
 * Builds the server addresses the app calls. Every member-API getter returns the same single
 * endpoint, whether or not it takes a Context, so the operation is chosen by the request's
 * parameters and not by its address. The store methods start from the stores service address and
 * add one path segment and query parameters through the platform's Uri builder, which encodes each
 * segment and value.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * Addresses of the oldest app's servers. The member API is one endpoint that takes an "Action"
 * parameter; stores are a REST service that takes the access token in the query.
 */
public final class ApiConfig {
    /**
     * Shared by every getter below, so changing it moves all member-API calls at once; the getters
     * that take a Context ignore it and return this same value.
     */
    private static final String API_URL = "https://msr.jaldara.cn/api/";
    private static final String STORES_URL = "https://stores.jaldara.cn/v1/stores";

    private ApiConfig() {
    }

    public static String getBaseUrl() { return API_URL; }
    public static String getBaseUrl(Context context) { return API_URL; }
    public static String getApiUrl() { return API_URL; }
    public static String getRewardsUrl() { return API_URL; }
    public static String rewardsApiUrl() { return API_URL; }
    public static String transactionApiUrl() { return API_URL; }
    public static String getHistoryUrl() { return API_URL; }
    public static String getLoginUrl() { return API_URL; }
    public static String getFirstLoginUrl() { return API_URL; }
    public static String getLogUrl() { return API_URL; }
    public static String getUserInfoUrl() { return API_URL; }
    public static String getUpdateUserInfoUrl() { return API_URL; }
    public static String getUpdateEmailUrl() { return API_URL; }
    public static String getInsertInfoUrl() { return API_URL; }
    public static String getAddCustomerUrl() { return API_URL; }
    public static String getUsernameCheckUrl() { return API_URL; }
    public static String getEmailCheckUrl() { return API_URL; }
    public static String getProvinceUrl() { return API_URL; }
    public static String getCityUrl() { return API_URL; }
    public static String getCityByProvinceUrl() { return API_URL; }
    public static String getUserAgent(Context context) { return API_URL; }
    public static String getShareUrl(Context context) { return API_URL; }
    public static String getReachedUrl(Context context) { return API_URL; }
    public static String getInboxUrl(Context context) { return API_URL; }

    /** One store by id. */
    public static String getStoreUrl(String id, String token) {
        // The id becomes one encoded path segment and the token a query value; for example, id 42
        // and token t give the stores address followed by /42?access_token=t.
        return Uri.parse(STORES_URL).buildUpon().appendPath(id).appendQueryParameter("access_token", token).build().toString();
    }

    /** Stores near a position given as "lat,lng". */
    public static String buildNearestUrl(String location, String token) {
        // The position is passed through as one query value, so "31.2,121.4" ends up as
        // latlng=31.2%2C121.4 once the builder encodes the comma.
        return Uri.parse(STORES_URL).buildUpon().appendPath("nearby").appendQueryParameter("latlng", location)
                .appendQueryParameter("access_token", token).build().toString();
    }

    /** The stores service with the given query parameters. */
    public static String buildParams(Map<String, String> params) {
        // Every query built here goes under the nearby path, and no access token is added unless
        // the map holds one under that key.
        Uri.Builder b = Uri.parse(STORES_URL).buildUpon().appendPath("nearby");
        // Parameters are appended in the map's iteration order, so a LinkedHashMap keeps the
        // caller's order; an empty map gives the bare nearby address.
        for (Map.Entry<String, String> e : params.entrySet()) {
            b.appendQueryParameter(e.getKey(), e.getValue());
        }
        return b.build().toString();
    }
}
