// Stand-in for the open-platform core's authorisation callback (not served).
package com.taobao.wopccore.auth;

public interface AuthListener {
    void onAuthorized();

    void onSuccess(String code);

    void onError(String errorCode, String errorMsg);
}
