/*
 * Fetches the signed-in customer's profile asynchronously and reports each outcome twice: to the
 * MsrApiManager singleton and to the listener passed at construction. execute drops the call when
 * there is no token. Otherwise the callback raises the session-expired broadcast on a 401, then
 * routes a parsed body to both success methods and an error body, via Util.parseError, to both
 * fail methods. Transport failures reach both fail methods with -1001.
 */
package com.jaldara.cn.core.manager.msrapi.requests;

import android.util.Log;

import com.jaldara.cn.core.manager.msrapi.MsrApiManager;
import com.jaldara.cn.core.manager.msrapi.Util;
import com.jaldara.cn.core.model.msrapi.Customer;
import com.jaldara.cn.core.model.msrapi.InternalError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetCustomerRequest {

  private static final String TAG = "GetCustomerRequest";
  private OnGetCustomerListener mOnGetCustomerListener;

  public interface OnGetCustomerListener {
    void onGetCustomerSuccess(Customer customer);
    void onGetCustomerFail(int statusCode, String errorMessage);
  }

  public GetCustomerRequest(OnGetCustomerListener onGetCustomerListener) {
    this.mOnGetCustomerListener = onGetCustomerListener;
  }

  public void execute(String authToken) {
    // A null or empty token is logged and the request is not sent.
    if (authToken == null || authToken.equals("")) {
      Log.d(TAG, "User not logged in cancelling request!");
      return;
    }

    // The response is parsed into core.model.msrapi.Customer, a different class from the
    // common.model.msr.Customer that Util's mapping methods take.
    Call<Customer> getCustomerCall = MsrApiManager.INSTANCE.getApiService().getCustomer(authToken);
    getCustomerCall.enqueue(new Callback<Customer>() {
      @Override
      public void onResponse(Call<Customer> call, Response<Customer> response) {
        int statusCode = response.code();

        Log.d(TAG, "requestCustomer Code: " + response.code());
        Util.checkForSessionExpired(statusCode);

        if (response.body() != null) {
          // The manager is notified before the listener on success and on transport failure, but
          // after the listener when an error body is reported.
          MsrApiManager.INSTANCE.onGetCustomerSuccess(response.body());
          mOnGetCustomerListener.onGetCustomerSuccess(response.body());
        }

        if (response.errorBody() != null) {
          InternalError error = Util.parseError(response.errorBody(), statusCode);
          mOnGetCustomerListener.onGetCustomerFail(error.getCode(), error.getMessage());
          MsrApiManager.INSTANCE.onGetCustomerFail(error.getCode(), error.getMessage());
        }
      }

      @Override
      public void onFailure(Call<Customer> call, Throwable t) {
        MsrApiManager.INSTANCE.onGetCustomerFail(-1001, t.getMessage());
        mOnGetCustomerListener.onGetCustomerFail(-1001, t.getMessage());
        Log.e("requestCustomer", t.toString());
      }
    });
  }

}
