/*
 * Checks a card number and password against the backend without an access token and reports
 * whether the card is usable. The reply is an MsrCardState even on HTTP success, and its state
 * code decides the outcome: 0 goes to onValidateCardSuccess with the whole state, any other code
 * to onValidateCardFail. Error bodies and transport failures arrive through the same fail method,
 * so listeners get one channel for server, card-state and network errors.
 */
package com.jaldara.cn.core.manager.msrapi.requests;

import android.util.Log;

import com.jaldara.cn.core.manager.msrapi.MsrApiManager;
import com.jaldara.cn.core.manager.msrapi.Util;
import com.jaldara.cn.common.model.msr.MsrCardState;
import com.jaldara.cn.core.model.msrapi.CardToValidateData;
import com.jaldara.cn.core.model.msrapi.InternalError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ValidateCardRequest {

    private static final String TAG = "ValidateCardRequest";

    private OnValidateCardListener mOnValidateCardListener;

    public ValidateCardRequest(OnValidateCardListener onValidateCardListener) {
        this.mOnValidateCardListener = onValidateCardListener;
    }

    public void execute(String cardNumber, String cardPwd) {

        CardToValidateData cardToValidateData = new CardToValidateData(cardNumber, cardPwd);

        Call<MsrCardState> validateCardCall = MsrApiManager.INSTANCE.getApiService()
                .validateCard(cardToValidateData);

        validateCardCall.enqueue(new Callback<MsrCardState>() {
            @Override
            public void onResponse(Call<MsrCardState> call, Response<MsrCardState> response) {
                int code = response.code();

                Log.d(TAG, "ValidateCardRequest response Code: " + response.code());

                // Check if the session token has expired
                Util.checkForSessionExpired(code);

                if (response.body() != null) {
                    MsrCardState addCardResponse = response.body();

                    // For example a state code of 0 passes the card on, while a code of 3 calls
                    // onValidateCardFail(3, state text); that shares the fail method with HTTP
                    // errors, so the number alone does not say which kind of failure occurred.
                    if (Integer.valueOf(addCardResponse.getStateCode()) == 0) {
                        // Card State is good returned to Request
                        mOnValidateCardListener.onValidateCardSuccess(addCardResponse);

                    } else {

                        // if we reach here the card state was return in the success response but this is an error
                        // so just pass back the response code
                        mOnValidateCardListener.onValidateCardFail(Integer.valueOf(addCardResponse.getStateCode()), addCardResponse.getState());
                    }
                }

                // Check if request has a error
                if(response.errorBody() != null) {
                    // Util.parseError supplies the code here, while the card-state branch above
                    // uses the state code itself.
                    InternalError error = Util.parseError(response.errorBody(), code);

                    mOnValidateCardListener.onValidateCardFail(error.getCode(), error.getMessage());
                }
            }

            @Override
            public void onFailure(Call<MsrCardState> call, Throwable t) {
                // -1001 with the exception message stands for no HTTP response at all.
                mOnValidateCardListener.onValidateCardFail(
                        -1001,
                        t.getMessage()
                );
                Log.e("validateCard", t.toString());
            }
        });
    }

    public interface OnValidateCardListener {
        void onValidateCardSuccess(MsrCardState addCardResponse);
        void onValidateCardFail(int errorCode, String errorMessage);
    }

}
