/*
 * Updates one saved customer address for a logged-in user and keeps MsrApiManager in step with the
 * result. execute needs a non-empty access token, sends the address under its addressId, and on
 * success hands the returned CustomerAddress to both MsrApiManager.onUpdateAddressSuccess and the
 * listener. Every failure is reported twice, to the listener and to
 * MsrApiManager.onGetCustomerFail, with the same code and message.
 */
package com.jaldara.cn.core.manager.msrapi.requests;

import android.util.Log;

import com.jaldara.cn.core.manager.msrapi.MsrApiManager;
import com.jaldara.cn.core.manager.msrapi.Util;
import com.jaldara.cn.services.address.model.CustomerAddress;
import com.jaldara.cn.core.model.msrapi.InternalError;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateAddressRequest {

    private static final String TAG = "UpdateAddressRequest";

    private OnUpdateAddressListener mOnUpdateAddressListener;

    public UpdateAddressRequest(OnUpdateAddressListener onGetCustomerListener) {
        this.mOnUpdateAddressListener = onGetCustomerListener;
    }

    public void execute(String accessToken, String addressId, CustomerAddress customerAddress) {

        if (accessToken == null || accessToken.equals("")) {
            Log.d(TAG, "User not logged in cancelling request!");
            return;
        }

        Call<CustomerAddress> UpdateAddressCall = MsrApiManager.INSTANCE.getApiService()
                .updateAddress(accessToken, addressId, customerAddress);

        UpdateAddressCall.enqueue(new Callback<CustomerAddress>() {
            @Override
            public void onResponse(Call<CustomerAddress> call, Response<CustomerAddress> response) {
                int code = response.code();

                Log.d(TAG, "UpdateAddressRequest Code: " + response.code());

                // Check if the session token has expired
                Util.checkForSessionExpired(code);

                // The address returned by the server, not the one sent, is what both the manager
                // and the listener receive, and the manager gets it first.
                if (response.body() != null) {

                    MsrApiManager.INSTANCE.onUpdateAddressSuccess(response.body());
                    // Success Update Address
                    mOnUpdateAddressListener.onUpdateAddressSuccess(response.body());
                }

                if (response.errorBody() != null) {

                    // On 422 the raw error body text is passed on unparsed, with the HTTP status
                    // itself as the code; any other error status goes through Util.parseError.
                    if (code == 422) {
                        String errorJson = "";

                        try {
                            // string() reads and consumes the body; if reading throws, errorJson
                            // stays empty and the failure is still reported with code 422.
                            errorJson = response.errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        mOnUpdateAddressListener.onUpdateAddressFail(code, errorJson);
                        MsrApiManager.INSTANCE.onGetCustomerFail(code, errorJson);

                    } else {

                        InternalError error = Util.parseError(response.errorBody(), code);
                        mOnUpdateAddressListener.onUpdateAddressFail(error.getCode(), error.getMessage());
                        MsrApiManager.INSTANCE.onGetCustomerFail(error.getCode(), error.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<CustomerAddress> call, Throwable t) {
                // Here the manager is told before the listener, the reverse of the error-response
                // path above.
                MsrApiManager.INSTANCE.onGetCustomerFail(
                        -1001,
                        t.getMessage()
                );
                mOnUpdateAddressListener.onUpdateAddressFail(
                        -1001,
                        t.getMessage()
                );

                Log.e(TAG, t.toString());
            }
        });
    }

    public interface OnUpdateAddressListener {

        void onUpdateAddressSuccess(CustomerAddress customerAddress);

        void onUpdateAddressFail(int errorCode, String errorMessage);
    }

}
