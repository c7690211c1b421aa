// Stand-in for the member (account) SDK's init callback (sign-in service, not served).
package com.ali.user.open.core.callback;

public interface InitResultCallback {
    void onSuccess();

    void onFailure(int code, String message);
}
