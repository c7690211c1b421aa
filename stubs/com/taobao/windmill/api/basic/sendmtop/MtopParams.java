// Stand-in for the windmill MTOP bridge's parsed call (not served): API, version, method, session and
// security options, data (JSON or parameters), headers and the cache timeout.
package com.taobao.windmill.api.basic.sendmtop;

import java.util.HashMap;
import java.util.Map;

class MtopParams {
    String apiName;
    String version;
    boolean post;
    String dataType;
    boolean needEcode;
    int secType;
    String ttid;
    long timeout;
    String sessionOption;
    String data;
    private final Map<String, String> dataParams = new HashMap<>();
    private Map<String, String> headers;

    void addDataParam(String key, String value) {
        dataParams.put(key, value);
    }

    Map<String, String> getDataParams() {
        return dataParams;
    }

    void addHeader(String key, String value) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put(key, value);
    }

    Map<String, String> getHeaders() {
        return headers;
    }
}
