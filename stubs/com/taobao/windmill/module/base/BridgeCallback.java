// Stand-in for the mini-app (windmill) runtime's call callback (the runtime is not served): where a bridge method answers the
// page. The runtime's implementation delivers success/failed results and events; the other calls are forms of these two.
package com.taobao.windmill.module.base;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public abstract class BridgeCallback {

    /** The calling app's parameters (licence switches ...), filled by the runtime. */
    public Map<String, Object> params = new HashMap<>();

    /** The calling app's info (appId ...) passed on to services, filled by the runtime. */
    public Map<String, Object> invokeContext = new HashMap<>();

    public abstract Context getContext();

    /** The page's container (an activity or fragment host), or null. */
    public abstract Object getContainer();

    /** The URL of the calling page. */
    public abstract String getUrl();

    /** The runtime's context of this call, passed on to services that answer later. */
    public abstract Object getInvokeContext();

    public abstract void success(Object result);

    public abstract void failed(Object result);

    public abstract void fireEvent(String event, Object data);

    /** Answers with a plain result, as success. */
    public void invoke(Object result) {
        success(result);
    }

    public void reply(Object result) {
        success(result);
    }

    public void reply(Status status) {
        sendResult(status, null);
    }

    public void reply(Status status, Object result) {
        sendResult(status, result);
    }

    public void fail(Object result) {
        if (result instanceof Status) {
            sendResult((Status) result, null);
        } else {
            failed(result);
        }
    }

    public void failure(Object result) {
        failed(result);
    }

    /** A map or a Status as the error answer. */
    public void error(Object result) {
        fail(result);
    }

    public void error(String message) {
        Map<String, Object> result = new HashMap<>();
        result.put("error", message);
        failed(result);
    }

    public void failed(Status status, Object data) {
        sendResult(status, data);
    }

    public void sendResult(Status status, Object data) {
        Map<String, Object> result = new HashMap<>();
        result.put("status", status == null ? null : status.name());
        if (data != null) {
            result.put("data", data);
        }
        if (status == Status.SUCCESS) {
            success(result);
        } else {
            failed(result);
        }
    }
}
