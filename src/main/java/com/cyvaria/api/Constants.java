package com.cyvaria.api;

/** Values of the older HTTP kit that the app sets at start. */
public class Constants {
    /** Sent as the API key header of form requests; set by the app before the first request. */
    public static String apiKey = "";
    /** Sent with the API key as the client secret of token requests; set by the app before the first request. */
    public static String apiSecret = "";
    /** Address of the old member API (OAuth token, stores). */
    public static String baseUrl = "https://msr.jaldara.cn/api/";
    /** Address of the old achievements and inbox pages. */
    public static String baseUrlAchievements = "https://msr.jaldara.cn/achievements/";
    /** Address of the new member API (Retrofit service). */
    public static String baseUrlNewApi = "https://msr.jaldara.cn/newapi/";
    /** Address of the gateway (login, logout). */
    public static String baseUrlNewGateway = "https://msr.jaldara.cn/gateway/";
    /** Address of the account service (customer, cards, devices, assets). */
    public static String baseUrlAms = "https://msr.jaldara.cn/ams/";

    protected Constants() {
    }
}
