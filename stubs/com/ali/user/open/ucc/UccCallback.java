// Stand-in for the member SDK's account-binding callback (sign-in service, not served).
package com.ali.user.open.ucc;

import java.util.Map;

public interface UccCallback {
    void onSuccess(String site, Map result);

    void onFail(String site, int code, String message);
}
