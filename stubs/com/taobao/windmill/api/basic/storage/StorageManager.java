// Stand-in for the windmill storage module (not served): a key-value store kept in the app's
// SharedPreferences file "windmill_storage".
package com.taobao.windmill.api.basic.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * One shared instance stores strings in a private preferences file and answers each call with
 * success or failed; a null key or value fails, and an absent key gives undefined.
 */
public class StorageManager implements Storage {
    private static StorageManager instance;
    private final SharedPreferences prefs;

    private StorageManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("windmill_storage", Context.MODE_PRIVATE);
    }

    public static synchronized StorageManager getInstance(Context context) {
        if (instance == null) {
            instance = new StorageManager(context);
        }
        return instance;
    }

    private static Map<String, Object> result(boolean ok, Object data) {
        Map<String, Object> map = new HashMap<>();
        map.put("result", ok ? "success" : "failed");
        map.put("data", data);
        return map;
    }

    @Override
    public void setItem(String key, String value, Callback callback) {
        if (key == null || value == null) {
            callback.onResult(result(false, "invalid_param"));
            return;
        }
        prefs.edit().putString(key, value).apply();
        callback.onResult(result(true, null));
    }

    @Override
    public void getItem(String key, Callback callback) {
        if (key == null || !prefs.contains(key)) {
            callback.onResult(result(false, "undefined"));
            return;
        }
        callback.onResult(result(true, prefs.getString(key, null)));
    }

    @Override
    public void removeItem(String key, Callback callback) {
        if (key == null) {
            callback.onResult(result(false, "invalid_param"));
            return;
        }
        prefs.edit().remove(key).apply();
        callback.onResult(result(true, null));
    }

    @Override
    public void length(Callback callback) {
        callback.onResult(result(true, prefs.getAll().size()));
    }
}
