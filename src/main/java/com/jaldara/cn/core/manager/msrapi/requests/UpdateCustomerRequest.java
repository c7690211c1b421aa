/*
 * Saves changed customer details for a logged-in user and mirrors the outcome into MsrApiManager.
 * execute returns silently without a non-empty access token; otherwise it queues the update, and
 * the Customer the server returns goes first to MsrApiManager.onUpdateCustomerSuccess, then to the
 * listener. Failures reach the listener and MsrApiManager.onGetCustomerFail with one code and
 * message, with 422 replies passed as raw body text and other errors parsed into an InternalError.
 */
package com.jaldara.cn.core.manager.msrapi.requests;

import android.util.Log;

import com.jaldara.cn.core.manager.msrapi.MsrApiManager;
import com.jaldara.cn.core.manager.msrapi.Util;
import com.jaldara.cn.core.model.msrapi.Customer;
import com.jaldara.cn.core.model.msrapi.InternalError;
import com.jaldara.cn.common.model.msr.UpdateCustomerData;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateCustomerRequest {

    private static final String TAG = "UpdateCustomerRequest";

    private OnUpdateCustomerListener mOnUpdateCustomerListener;

    public UpdateCustomerRequest(OnUpdateCustomerListener onGetCustomerListener) {
        this.mOnUpdateCustomerListener = onGetCustomerListener;
    }

    public void execute(String accessToken, UpdateCustomerData updateCustomerData ) {

        // No listener method is called on this early return, so callers get no signal that the
        // request was skipped.
        if (accessToken == null || accessToken.equals("")) {
            Log.d(TAG, "User not logged in cancelling request!");
            return;
        }

        Call<Customer> updateCustomerCall = MsrApiManager.INSTANCE.getApiService()
                .updateCustomer(accessToken, updateCustomerData);

        updateCustomerCall.enqueue(new Callback<Customer>() {
            @Override
            public void onResponse(Call<Customer> call, Response<Customer> response) {
                int code = response.code();

                Log.d(TAG, "updateCustomerRequest Code: " + response.code());

                // Check if the session token has expired
                Util.checkForSessionExpired(code);

                if (response.body() != null) {

                    Customer customer = response.body();

                    MsrApiManager.INSTANCE.onUpdateCustomerSuccess(customer);
                    // Success Update Customer
                    mOnUpdateCustomerListener.onUpdateCustomerSuccess(response.body());
                }

                if (response.errorBody() != null) {

                    // A 422 reply keeps the unparsed body, so the listener sees status 422 plus
                    // the server's text rather than an InternalError's code and message.
                    if (code == 422) {
                        String errorJson = "";

                        try {
                            // If reading the body fails the message stays empty, but both failure
                            // calls still happen with code 422.
                            errorJson = response.errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        mOnUpdateCustomerListener.onUpdateCustomerFail(code, errorJson);
                        MsrApiManager.INSTANCE.onGetCustomerFail(code, errorJson);

                    } else {

                        InternalError error = Util.parseError(response.errorBody(), code);
                        mOnUpdateCustomerListener.onUpdateCustomerFail(error.getCode(), error.getMessage());
                        MsrApiManager.INSTANCE.onGetCustomerFail(error.getCode(), error.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<Customer> call, Throwable t) {
                // No response means no status, so the session check is skipped and -1001 is sent
                // to the manager first, then the listener.
                MsrApiManager.INSTANCE.onGetCustomerFail(
                        -1001,
                        t.getMessage()
                );
                mOnUpdateCustomerListener.onUpdateCustomerFail(
                        -1001,
                        t.getMessage()
                );

                Log.e(TAG, t.toString());
            }
        });
    }

    public interface OnUpdateCustomerListener {

        void onUpdateCustomerSuccess(Customer customer);

        void onUpdateCustomerFail(int errorCode, String errorMessage);
    }

}
