// Stand-in for the windmill host's HTTP service contract (not served): a GET of the url with the given
// query parameters; the answer goes to the listener.
package com.taobao.windmill.service;

import java.util.Map;

public interface IWMLHttpService {
    interface HttpListener {
        void onResponse(int statusCode, byte[] body);

        void onError(String message);
    }

    void sendRequest(String url, Map<String, String> params, HttpListener listener);
}
