// Plain stand-in for the open-platform core's MTOP request (the MTOP gateway and its client are
// outside this build): it holds the request and, when sent, answers on the main thread with the
// gateway's "service not found" failure, since no gateway is reachable.
package com.taobao.wopccore.mtop;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.MtopResponse;

public class MtopRequest2 {
    private String api;
    private String version;
    private boolean needLogin;
    private Map<String, Object> params = new HashMap<>();
    private ResponseCallback<JSONObject> callback;
    private boolean allowInvalidSession;
    private String appKey;
    private JSONObject auth;
    private Map<String, String> headers = new HashMap<>();

    public void setAllowInvalidSession(boolean allow) {
        allowInvalidSession = allow;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAuth(JSONObject auth) {
        this.auth = auth;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    /**
     * In this stub, send reads only the callback and the api name and never contacts a gateway.
     * The version, login flag, params, headers, auth, app key and session flag are stored but
     * never sent, unlike a real MTOP request, which carries them to the gateway.
     */
    public void send() {
        final ResponseCallback<JSONObject> cb = callback;
        if (cb == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                cb.onFailure(new MtopResponse("FAIL_SYS_SERVICE_NOT_EXIST", "MTOP gateway not available: " + api));
            }
        });
    }

    public static class Builder {
        private final MtopRequest2 r = new MtopRequest2();

        public Builder setApi(String api) {
            r.api = api;
            return this;
        }

        public Builder setVersion(String version) {
            r.version = version;
            return this;
        }

        public Builder setNeedLogin(boolean needLogin) {
            r.needLogin = needLogin;
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setParams(Map params) {
            r.params = params;
            return this;
        }

        public Builder setCallback(ResponseCallback<JSONObject> callback) {
            r.callback = callback;
            return this;
        }

        public MtopRequest2 build() {
            return r;
        }
    }
}
