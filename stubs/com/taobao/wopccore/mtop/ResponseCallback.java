// Stand-in for the open-platform core's MTOP callback (not served).
package com.taobao.wopccore.mtop;

import mtopsdk.mtop.domain.MtopResponse;

public interface ResponseCallback<T> {
    void onSuccess(T data);

    void onFailure(MtopResponse response);
}
