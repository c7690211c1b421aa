// Stand-in for the windmill MTOP bridge's result (not served): the payload handed to the page (ret, code,
// the answer's data fields), whether the call succeeded and its ret code; toString() is the payload JSON.
package com.taobao.windmill.api.basic.sendmtop;

import com.taobao.windmill.module.base.BridgeCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

class MtopResult {
    private final BridgeCallback callback;
    private final JSONObject payload = new JSONObject();
    private boolean success;
    private String retCode;

    MtopResult(BridgeCallback callback) {
        this.callback = callback;
    }

    BridgeCallback getCallback() {
        return callback;
    }

    JSONObject getPayload() {
        return payload;
    }

    void put(String key, Object value) {
        try {
            payload.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    /** The answer's fields go into the payload beside ret and code. */
    void setData(JSONObject data) {
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            put(key, data.opt(key));
        }
    }

    boolean isSuccess() {
        return success;
    }

    void setSuccess(boolean success) {
        this.success = success;
    }

    String getRetCode() {
        return retCode;
    }

    void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    @Override
    public String toString() {
        return payload.toString();
    }
}
