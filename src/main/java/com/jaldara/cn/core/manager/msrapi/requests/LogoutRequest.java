/*
 * Ends a customer session by sending the auth token to the gateway logout endpoint and reporting
 * the outcome to an optional listener. Every listener call is guarded against null, so a null
 * listener still sends the request and simply drops the result.
 */
package com.jaldara.cn.core.manager.msrapi.requests;

import android.util.Log;

import com.jaldara.cn.core.manager.msrapi.MsrApiManager;
import com.jaldara.cn.core.manager.msrapi.Util;
import com.jaldara.cn.core.model.msrapi.InternalError;
import com.jaldara.cn.core.model.msrapi.SuccessResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogoutRequest {

    private static final String TAG = "LogoutRequest";
    private OnLogoutListener mOnLogoutListener;

    public LogoutRequest(OnLogoutListener onLogoutListener) {
        mOnLogoutListener = onLogoutListener;
    }

    public void execute(String authToken) {
        Call<SuccessResponse> customerIdCall = MsrApiManager.INSTANCE.getmGatewayService().customerLogout(authToken);
        customerIdCall.enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                int responseCode = response.code();
                Log.d(TAG, "Code: " + response.code());

                Util.checkForSessionExpired(responseCode);

                // A reply counts as success only if it carries a body. A 2xx reply without a body
                // calls neither success nor fail.
                if (response.body() != null && mOnLogoutListener != null) {
                    // success
                    mOnLogoutListener.onLogoutSuccess();
                }

                if (response.errorBody() != null) {
                    InternalError error = Util.parseError(response.errorBody(), responseCode);
                    if (mOnLogoutListener != null) {
                        mOnLogoutListener.onLogoutFail(error.getCode(), error.getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                if (mOnLogoutListener != null) {
                    // -1001 is the code for transport failures, matching the other requests in
                    // this package.
                    mOnLogoutListener.onLogoutFail(-1001, t.getMessage());
                }
                Log.e(TAG, t.toString());
            }
        });
    }


    public interface OnLogoutListener {
        public void onLogoutSuccess();

        public void onLogoutFail(int code, String message);
    }
}
