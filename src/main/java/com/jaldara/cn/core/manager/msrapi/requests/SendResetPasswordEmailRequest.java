/*
 * Asks the backend to send a password-reset email to a given address, with no access token needed.
 * execute wraps the address in a ResetPasswordEmail, queues the call on the shared MsrApiManager
 * service and reports back only through the constructor's listener: success when a body is parsed,
 * an InternalError's code and message for an error body, and -1001 with the exception message when
 * no response arrives.
 */
package com.jaldara.cn.core.manager.msrapi.requests;

import android.util.Log;

import com.jaldara.cn.core.manager.msrapi.MsrApiManager;
import com.jaldara.cn.core.manager.msrapi.Util;
import com.jaldara.cn.core.model.msrapi.InternalError;
import com.jaldara.cn.core.model.msrapi.ResetPasswordEmail;
import com.jaldara.cn.core.model.msrapi.SuccessResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendResetPasswordEmailRequest {

    private static final String TAG = "ChangePasswordRequest";

    private OnSendResetPasswordEmailListener mOnChangePasswordListener;

    public SendResetPasswordEmailRequest(OnSendResetPasswordEmailListener onValidateCardListener) {
        this.mOnChangePasswordListener = onValidateCardListener;
    }

    public void execute(String email) {
        ResetPasswordEmail resetPasswordEmail = new ResetPasswordEmail(email);

        Call<SuccessResponse> changePasswordCall = MsrApiManager.INSTANCE.getApiService()
                .sendResetPasswordEmail(resetPasswordEmail);

        // enqueue returns at once, so execute gives no result itself; the listener is called later
        // from onResponse or onFailure.
        changePasswordCall.enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                int code = response.code();

                Log.d(TAG, "SendResetPasswordEmailRequest Request response Code: " + response.code());

                // Check if the session token has expired
                Util.checkForSessionExpired(code);

                // Retrofit fills body only for successful responses and errorBody only for the
                // others, so at most one branch below runs; the body's content is not read.
                if (response.body() != null) {
                    SuccessResponse addCardResponse = response.body();

                    // Success Send Reset Password Email
                    mOnChangePasswordListener.onSendResetPasswordEmailSuccess();
                }

                // Check if request has a error
                if (response.errorBody() != null) {
                    InternalError error = Util.parseError(response.errorBody(), code);
                    mOnChangePasswordListener.onSendResetPasswordEmailFail(error.getCode(), error.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                // -1001 marks a call that got no HTTP response at all, such as a timeout, which
                // keeps it apart from server status codes.
                mOnChangePasswordListener.onSendResetPasswordEmailFail(
                        -1001,
                        t.getMessage()
                );
                Log.e("ResetPasswordEmail", t.toString());
            }
        });
    }

    public interface OnSendResetPasswordEmailListener {
        void onSendResetPasswordEmailSuccess();
        void onSendResetPasswordEmailFail(int errorCode, String errorMessage);
    }
}
