// Stand-in for the member SDK's authorisation callback (sign-in service, not served).
package com.ali.user.open.oauth;

import java.util.Map;

public interface OauthCallback {
    void onSuccess(String platform, Map<String, Object> result);

    void onFail(String platform, int code, String message);
}
