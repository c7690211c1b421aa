// Stand-in for the device-fingerprint SDK's carrier-id client (not in the sources). The auth token comes from the mobile
// carrier's authentication SDK, an outside service that is not here, so every request is answered with a failure (source 1).
package cn.com.dorrario.dfp.zx.api;

import org.json.JSONObject;

import cn.com.dorrario.dfp.zxauth.AuthCallback;

public final class ZxApi {
    private static final ZxApi INSTANCE = new ZxApi();

    public static ZxApi getInstance() {
        return INSTANCE;
    }

    /** type 1 asks for an auth token, type 0 for the SAID of the signed params; both need the carrier's token. */
    public void request(JSONObject params, AuthCallback callback, int type) {
        if (callback != null) {
            callback.onFailed(1, "carrier authentication is not available");
        }
    }
}
