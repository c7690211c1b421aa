/*
 * Asks the backend, for a logged-in user, to send a PIN update to a phone number using a given
 * template. execute refuses to start without an access token, then queues the call and reports
 * through the listener: success carries the phone number of that same call, server errors come
 * back as a parsed InternalError, and a missing response as -1001.
 */
package com.jaldara.cn.core.manager.msrapi.requests;

import android.util.Log;

import com.jaldara.cn.core.manager.msrapi.MsrApiManager;
import com.jaldara.cn.core.manager.msrapi.Util;
import com.jaldara.cn.core.model.msrapi.InternalError;
import com.jaldara.cn.core.model.msrapi.SendUpdatePinData;
import com.jaldara.cn.core.model.msrapi.SuccessResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendUpdatePinRequest {

    private static final String TAG = "SendUpdatePinRequest";

    private OnSendPinListener mOnSendPinListener;

    private String mSendPinPhoneNumber;

    private String mSendPinTemplate;

    public SendUpdatePinRequest(OnSendPinListener onPinListener) {
        this.mOnSendPinListener = onPinListener;
    }

    public void execute(String accessToken, String phoneNumber, String template) {

        // A null or empty token returns without calling the listener at all, so a caller waiting
        // on it gets no callback.
        if (accessToken == null || accessToken.equals("")) {
            Log.d(TAG, "User not logged in cancelling request!");
            return;
        }

        SendUpdatePinData sendPinData = new SendUpdatePinData(phoneNumber, template);

        // Kept as the latest requested number. The success callback reports the number passed to
        // its own execute call.
        mSendPinPhoneNumber = phoneNumber;

        mSendPinTemplate = template;

        Call<SuccessResponse> sendPinCall = MsrApiManager.INSTANCE.getApiService()
                .sendUpdatePin(accessToken, sendPinData);

        sendPinCall.enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                int code = response.code();

                Log.d(TAG, "Response Code: " + response.code());

                // Check if the session token has expired
                Util.checkForSessionExpired(code);

                // Only a non-null body counts as success; a 2xx answer with no body, such as 204,
                // reaches neither listener method.
                if (response.body() != null) {
                    // Success Update Pin
                    mOnSendPinListener.onSendPinSuccess(phoneNumber);
                }

                // The listener receives the InternalError's code, not the raw HTTP status;
                // Util.parseError is given the status to build it.
                if(response.errorBody() != null) {
                    InternalError error = Util.parseError(response.errorBody(), code);

                    mOnSendPinListener.onSendPinFail(error.getCode(), error.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                // Transport failures skip the session check, since there is no status code to
                // test.
                mOnSendPinListener.onSendPinFail(
                        -1001,
                        t.getMessage()
                );
                Log.e("createCustomer", t.toString());
            }
        });
    }

    public interface OnSendPinListener {

        void onSendPinSuccess(String phoneNumber);

        void onSendPinFail(int errorCode, String errorMessage);
    }

}
