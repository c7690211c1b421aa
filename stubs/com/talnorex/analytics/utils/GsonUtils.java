// Stand-in for the analytics SDK's Gson helper (the SDK class is not in the sources).
package com.talnorex.analytics.utils;

import com.google.gson.Gson;

public final class GsonUtils {
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJsonStr(Object object) {
        return GSON.toJson(object);
    }
}
