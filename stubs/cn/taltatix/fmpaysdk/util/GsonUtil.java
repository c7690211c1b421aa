// Stand-in for the FM pay SDK's Gson helper (the SDK class is not in the sources): object -> JSON and JSON -> object.
package cn.taltatix.fmpaysdk.util;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson gson = new Gson();

    private GsonUtil() {
    }

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
