/*
 * Endpoints, timeouts, header names, result codes and network-type labels shared by the reporting
 * code.
 */
package com.talnorex.analytics.config;

public class NetConstant {
    /* query url */
    public static final String URL_EVENT = "http://events-test.example/data/api/event?data=";
    public static final String URL_ALIAS = "https://data.example/data/api/alias";
    public static final String URL_IDENTIFY = "https://data.example/data/api/identify";
    /* staging environment: /signin/api/v1/{product}/event/realtime */
    /* staging environment: /signout/api/v1/{product}/event/realtime */
    public static final String URL_SIGN_IN = "https://beacon-staging.example/signin/api/v1//event/realtime"; // signIn
    public static final String URL_SIGN_OUT = "https://beacon-staging.example/signout/api/v1//event/realtime"; // signOut
    public static final String HOSTNAME_VERIFIER = "beacon-staging.example";

    /**
     * These timeouts are in seconds, not milliseconds like the values in TimeConstant.
     */
    public static final long CONNECT_TIMEOUT = 5; // 连接超时（单位：秒
    public static final long READ_TIMEOUT = 5; // 读取超时（单位：秒
    public static final long WRITE_TIMEOUT = 5; // 写入超时（单位：秒

    public static final String HEADER_CONTENT_TYPE = "Content-Type";
    public static final String HEADER_AUTHORIZATION = "Authorization";
    public static final String HEADER_X_API_VERSION = "X-API-Version";

    public static final int RESPOSE_OK = 200;
    /**
     * Internal outcome codes, separate from the HTTP 200 above: -1 for a network failure, 0 for a
     * response without a body, 1 for success.
     */
    public static final int NET_ERROR = -1;
    public static final int NET_BODY_NULL = 0;
    public static final int NET_SUCCESS = 1;

    /* network type */
    public static final String NETWORK_TYPE_UNKNOWN = "unknown";   //未知
    public static final String NETWORK_TYPE_WIFI = "WIFI";   //wifi
    public static final String NETWORK_TYPE_MOBILE = "MOBILE";   // 移动网络
    public static final String NETWORK_TYPE_2G = "2G";   //2G
    public static final String NETWORK_TYPE_3G = "3G";   //3G
    public static final String NETWORK_TYPE_4G = "4G";   //4G
}
