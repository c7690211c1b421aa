// Stand-in for the windmill storage module's contract (not served): each call answers through a
// Callback with a map holding "result" ("success" or "failed") and "data".
package com.taobao.windmill.api.basic.storage;

import java.util.Map;

public interface Storage {
    interface Callback {
        void onResult(Map<String, Object> map);
    }

    void setItem(String key, String value, Callback callback);

    void getItem(String key, Callback callback);

    void removeItem(String key, Callback callback);

    void length(Callback callback);
}
