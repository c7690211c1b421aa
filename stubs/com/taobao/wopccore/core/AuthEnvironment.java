// Stand-in for the open-platform core's authorisation request (not served): who asks (context, app key,
// page) and where the outcome goes.
package com.taobao.wopccore.core;

import android.content.Context;

public abstract class AuthEnvironment {
    public abstract Context getContext();

    public abstract void onSuccess(AuthSession authSession);

    public abstract void onError(String errorCode, String errorMsg);

    public abstract String getHost();

    public abstract String getAppKey();

    public abstract String getUrl();
}
