// Stand-in for the open-platform core's MTOP call callback (not served).
package com.taobao.wopccore.manager;

import com.alibaba.fastjson.JSONObject;
import com.taobao.wopccore.common.WopcError;

public interface MtopCallback {
    void onSuccess(JSONObject data);

    void onError(WopcError.ErrorType error);

    void onFail(String errorCode, String errorMsg, JSONObject data);
}
