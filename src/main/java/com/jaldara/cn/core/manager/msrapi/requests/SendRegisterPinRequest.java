/*
 * Requests a registration PIN using a phone number, card number, card password and template, and
 * reports the outcome to a listener. execute packs the four values into SendRegisterPinData for
 * the API service and keeps the phone number and template in fields. On a reply with a body, the
 * stored phone number is handed back to onSendRegisterPinSuccess.
 */
package com.jaldara.cn.core.manager.msrapi.requests;

import android.util.Log;

import com.jaldara.cn.core.manager.msrapi.MsrApiManager;
import com.jaldara.cn.core.manager.msrapi.Util;
import com.jaldara.cn.core.model.msrapi.InternalError;
import com.jaldara.cn.core.model.msrapi.SendRegisterPinData;
import com.jaldara.cn.core.model.msrapi.SuccessResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendRegisterPinRequest {

    private static final String TAG = "SendRegisterPinRequest";
    private OnSendRegisterPinListener mOnSendRegisterPinListener;
    private String mSendRegisterPinPhoneNumber;
    private String mSendRegisterPinCardNumber;
    private String mSendRegisterPinCardPassword;
    private String mSendRegisterPinTemplate;

    public SendRegisterPinRequest(OnSendRegisterPinListener onSmsListener) {
        mOnSendRegisterPinListener = onSmsListener;
    }

    public void execute(String sendRegisterPinPhoneNumber, String sendRegisterPinCardNumber, String sendRegisterPinCardPassword, String sendRegisterPinTemplate) {
        SendRegisterPinData sendRegisterPinData = new SendRegisterPinData(sendRegisterPinPhoneNumber, sendRegisterPinCardNumber, sendRegisterPinCardPassword, sendRegisterPinTemplate);
        // The success callback reads this field rather than the parameter. If a second execute on
        // the same instance starts before the first reply arrives, both successes report the newer
        // number.
        mSendRegisterPinPhoneNumber = sendRegisterPinPhoneNumber;
        mSendRegisterPinTemplate = sendRegisterPinTemplate;
        // No auth token is sent; the request carries only the data body.
        Call<SuccessResponse> sendSMSCall = MsrApiManager.INSTANCE.getApiService().sendRegisterPin(sendRegisterPinData);
        sendSMSCall.enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                int responseCode = response.code();
                Log.d(TAG, "Response Code: " + response.code());
                Util.checkForSessionExpired(responseCode);
                if (response.body() != null) {
                    mOnSendRegisterPinListener.onSendRegisterPinSuccess(mSendRegisterPinPhoneNumber);
                }

                if (response.errorBody() != null) {
                    // Util.parseError supplies the code and message passed to
                    // onSendRegisterPinFail.
                    InternalError error = Util.parseError(response.errorBody(), responseCode);
                    mOnSendRegisterPinListener.onSendRegisterPinFail(error.getCode(), error.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                // -1001 is the code passed for transport failures, as in the other requests in
                // this package.
                mOnSendRegisterPinListener.onSendRegisterPinFail(-1001, t.getMessage());
                Log.e("createCustomer", t.toString());
            }
        });
    }

    /**
     * phoneNumber is the number from the most recent execute on this instance.
     */
    public interface OnSendRegisterPinListener {
        void onSendRegisterPinSuccess(String phoneNumber);

        void onSendRegisterPinFail(int code, String message);
    }
}
