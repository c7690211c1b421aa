// Stand-in for the weaver prefetch SDK's callback (the SDK is not served).
package com.taobao.weaver.prefetch;

public interface PrefetchDataCallback {
    void onComplete(PrefetchDataResponse response);

    void onError(PrefetchDataResponse response);
}
