// Stand-in for the MTOP business layer (outside gateway, not served): keeps the request's settings; the
// gateway cannot be reached, so every started request ends in the listener's onError with the client's
// network-error code, on a worker thread. A cancelled request reports nothing.
package com.taobao.tao.remotebusiness;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.JsonTypeEnum;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.domain.ProtocolEnum;

public class RemoteBusiness {
    private final MtopRequest request;
    private final String ttid;
    private final Map<String, String> headers = new HashMap<>();
    private Object listener;
    private boolean showLoginUI = true;
    private ProtocolEnum protocol = ProtocolEnum.HTTPSECURE;
    private MethodEnum method = MethodEnum.GET;
    private JsonTypeEnum jsonType;
    private boolean useCache;
    private boolean useWua;
    private volatile boolean cancelled;

    private RemoteBusiness(MtopRequest request, String ttid) {
        this.request = request;
        this.ttid = ttid;
    }

    public static RemoteBusiness build(MtopRequest request, String ttid) {
        return new RemoteBusiness(request, ttid);
    }

    /**
     * These calls only store their values and nothing here reads them, unlike MTOP, where they
     * shape the request sent to the gateway.
     */
    public RemoteBusiness showLoginUI(boolean show) { showLoginUI = show; return this; }
    public RemoteBusiness protocol(ProtocolEnum p) { protocol = p; return this; }
    public RemoteBusiness useCache() { useCache = true; return this; }
    public RemoteBusiness useWua() { useWua = true; return this; }
    public RemoteBusiness reqMethod(MethodEnum m) { method = m; return this; }
    public RemoteBusiness headers(Map<String, String> h) { headers.putAll(h); return this; }
    public RemoteBusiness setJsonType(JsonTypeEnum t) { jsonType = t; return this; }

    public RemoteBusiness registeListener(Object listener) {
        this.listener = listener;
        return this;
    }

    public void startRequest() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only an IRemoteListener is ever called back; a cache listener's onCached never
                // fires here.
                if (cancelled || !(listener instanceof IRemoteListener)) {
                    return;
                }
                MtopResponse response = new MtopResponse("ANDROID_SYS_NETWORK_ERROR", "MTOP gateway not available");
                ((IRemoteListener) listener).onError(0, response, null);
            }
        }).start();
    }

    public void cancelRequest() {
        cancelled = true;
    }
}
