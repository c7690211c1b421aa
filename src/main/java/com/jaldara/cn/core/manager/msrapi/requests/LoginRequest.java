/*
 * Exchanges a client id and secret for an access token through the gateway service. execute builds
 * an HTTP Basic Authorization header and sends an empty CustomerLoginData body. On a reply, it
 * passes the token or the parsed error to both MsrApiManager and the listener. Transport failures
 * are reported to both as well.
 */
package com.jaldara.cn.core.manager.msrapi.requests;

import android.util.Base64;
import android.util.Log;

import com.jaldara.cn.core.manager.msrapi.MsrApiManager;
import com.jaldara.cn.core.manager.msrapi.Util;
import com.jaldara.cn.core.model.msrapi.CustomerLoginData;
import com.jaldara.cn.common.model.OpenApiTokenResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginRequest {

    private static final String TAG = "LoginRequest";
    private OnLoginListener mOnLoginListener;

    public LoginRequest(OnLoginListener onLoginListener) {
        mOnLoginListener = onLoginListener;
    }

    public void execute(String clientId, String clientSecret) {
        // The body is sent with no fields set here.
        CustomerLoginData customerLoginData = new CustomerLoginData();
        // Example: id "app" and secret "pw" give "app:pw", which encodes to "YXBwOnB3" and yields
        // the header "Basic YXBwOnB3". NO_WRAP keeps the encoded value on one line.
        String base = clientId + ":" + clientSecret;
        String Basic = "Basic " + Base64.encodeToString(base.getBytes(), Base64.NO_WRAP);
        Call<OpenApiTokenResponseBody> customerIdCall = MsrApiManager.INSTANCE.getmGatewayService().customerLogin(Basic, customerLoginData);
        customerIdCall.enqueue(new Callback<OpenApiTokenResponseBody>() {
            @Override
            public void onResponse(Call<OpenApiTokenResponseBody> call, Response<OpenApiTokenResponseBody> response) {
                int responseCode = response.code();
                Log.d(TAG, "Code: " + response.code());

                Util.checkForSessionExpired(responseCode);

                // On success the manager is told first and the listener second. On an error body
                // the order is reversed, with the listener first.
                if (response.body() != null) {
                    //把访问令牌交给 MsrApiManager
                    MsrApiManager.INSTANCE.onLoginSuccess(response.body().getAccess_token());

                    //通知订阅者
                    mOnLoginListener.onLoginSuccess(response.body().getAccess_token());
                }

                if (response.errorBody() != null) {
                    com.jaldara.cn.core.model.msrapi.InternalError error = Util.parseError(response.errorBody(), responseCode);
                    mOnLoginListener.onLoginFail(error.getCode(), error.getMessage());

                    MsrApiManager.INSTANCE.onLoginFail(error.getCode(), error.getMessage());
                }

            }

            @Override
            public void onFailure(Call<OpenApiTokenResponseBody> call, Throwable t) {
                // -1001 marks a failure without an HTTP response, and here the manager is told
                // before the listener.
                MsrApiManager.INSTANCE.onLoginFail(-1001, t.getMessage());

                mOnLoginListener.onLoginFail(-1001, t.getMessage());
                Log.e(TAG, t.toString());
            }
        });
    }

    public interface OnLoginListener {
        public void onLoginSuccess(String accessToken);

        public void onLoginFail(int code, String message);
    }
}
