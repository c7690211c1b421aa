package com.cyvaria.api;

/** Values of the older HTTP kit that the app sets at start. */
public final class Constants {
    /** Sent as the API key header of form requests; set by the app before the first request. */
    public static String apiKey = "";

    private Constants() {
    }
}
