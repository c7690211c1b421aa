/*
 * Registers a new customer by sending the given CustomerBase to the API without an auth token, and
 * reports the outcome through the listener passed at construction. The callback checks for a 401
 * first. It then reports success when a body was parsed, or failure with the code and message from
 * Util.parseError when an error body came back. A call that never gets a response reports -1001
 * and the throwable's message.
 */
package com.jaldara.cn.core.manager.msrapi.requests;

import android.util.Log;

import com.jaldara.cn.core.manager.msrapi.MsrApiManager;
import com.jaldara.cn.core.manager.msrapi.Util;
import com.jaldara.cn.common.model.msr.CustomerBase;
import com.jaldara.cn.core.model.msrapi.InternalError;
import com.jaldara.cn.core.model.msrapi.SuccessResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateCustomerRequest {

  private static final String TAG = "CreateCustomerRequest";
  private OnCreateCustomerListener mOnCreateCustomerListener;

  public interface OnCreateCustomerListener {
    void onCreateCustomerSuccess();
    void onCreateCustomerFail(int statusCode, String errorMessage);
  }

  public CreateCustomerRequest(OnCreateCustomerListener onCreateCustomerListener) {
    this.mOnCreateCustomerListener = onCreateCustomerListener;
  }

  public void execute(CustomerBase customer) {
    Call<SuccessResponse> createCustomerCall = MsrApiManager.INSTANCE.getApiService().createCustomer(customer);
    createCustomerCall.enqueue(new Callback<SuccessResponse>() {
      @Override
      public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
        int statusCode = response.code();

        Log.d(TAG, "CreateCustomer Code: " + response.code());
        Util.checkForSessionExpired(statusCode);

        // The body and the error body are tested separately, so when both are null no listener
        // method runs.
        if (response.body() != null) {
          mOnCreateCustomerListener.onCreateCustomerSuccess();
        }

        if (response.errorBody() != null) {
          InternalError error = Util.parseError(response.errorBody(), statusCode);
          mOnCreateCustomerListener.onCreateCustomerFail(error.getCode(), error.getMessage());
        }
      }

      @Override
      public void onFailure(Call<SuccessResponse> call, Throwable t) {
        mOnCreateCustomerListener.onCreateCustomerFail(-1001, t.getMessage());
        Log.e("createCustomer", t.toString());
      }
    });
  }
}
