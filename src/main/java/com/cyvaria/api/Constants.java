package com.cyvaria.api;

/** Values of the older HTTP kit that the app sets at start. */
public class Constants {
    /** Sent as the API key header of form requests; set by the app before the first request. */
    public static String apiKey = "";
    /** Address of the old member API (OAuth token, stores). */
    public static String baseUrl = "https://msr.jaldara.cn/api/";
    /** Address of the old achievements and inbox pages. */
    public static String baseUrlAchievements = "https://msr.jaldara.cn/achievements/";

    protected Constants() {
    }
}
