/*
 * Asks the backend, for a logged-in user, to wake a card by its number. execute stops early
 * without a non-empty access token, then queues a WakeCardData call and reports through the
 * listener: the card number of that same call on success, an InternalError's code and message for
 * an error body, and -1001 with the exception message when no response arrives.
 */
package com.jaldara.cn.core.manager.msrapi.requests;

import android.util.Log;

import com.jaldara.cn.core.manager.msrapi.MsrApiManager;
import com.jaldara.cn.core.manager.msrapi.Util;
import com.jaldara.cn.core.model.msrapi.InternalError;
import com.jaldara.cn.core.model.msrapi.SuccessResponse;
import com.jaldara.cn.core.model.msrapi.WakeCardData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WakeCardRequest {

    private static final String TAG = "WakeCardRequest";

    private OnWakeCardListener mOnWakeCardListener;

    private String mWakeCardNumber;

    public WakeCardRequest(OnWakeCardListener onAddCardListener) {
        this.mOnWakeCardListener = onAddCardListener;
    }

    public void execute(String accessToken, String cardNumber) {

        // This early return calls no listener method, so nothing tells the caller the card was not
        // sent.
        if (accessToken == null || accessToken.equals("")) {
            Log.d(TAG, "User not logged in cancelling request!");
            return;
        }

        WakeCardData wakeCardData = new WakeCardData(cardNumber);

        // Kept as the latest requested card. The success callback reports the card number passed
        // to its own execute call.
        mWakeCardNumber = cardNumber;

        Call<SuccessResponse> wakeCardCall = MsrApiManager.INSTANCE.getApiService()
                .wakeCard(accessToken, wakeCardData);

        wakeCardCall.enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                int code = response.code();

                Log.d(TAG, "Response Code: " + response.code());

                // Check if the session token has expired
                Util.checkForSessionExpired(code);

                // The body is only checked for null, not read; any parsed body counts as success.
                if (response.body() != null) {
                    // Success Wake Card
                    mOnWakeCardListener.onWakeCardSuccess(cardNumber);
                }

                // Check if request has a error
                if(response.errorBody() != null) {
                    // The session check above has already run for this status before the listener
                    // hears of the error.
                    InternalError error = Util.parseError(response.errorBody(), code);

                    mOnWakeCardListener.onWakeCardFail(error.getCode(), error.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                // No status code exists on this path, so checkForSessionExpired is not called.
                mOnWakeCardListener.onWakeCardFail(
                        -1001,
                        t.getMessage()
                );
                Log.e("createCustomer", t.toString());
            }
        });
    }

    public interface OnWakeCardListener {

        void onWakeCardSuccess(String cardNumber);

        void onWakeCardFail(int errorCode, String errorMessage);
    }

}
