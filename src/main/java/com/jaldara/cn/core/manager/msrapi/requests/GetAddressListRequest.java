/*
 * Fetches the signed-in customer's saved addresses asynchronously and hands the parsed list, or an
 * error code and message, to the listener passed at construction. execute drops the call when
 * there is no token. Otherwise the callback raises the session-expired broadcast on a 401, then
 * reports through the success or fail method depending on which response body is present. These
 * CustomerAddress objects are the type that Util.mapUserAddressFromNewToOldModel copies into the
 * user entity.
 */
package com.jaldara.cn.core.manager.msrapi.requests;

import android.util.Log;

import com.jaldara.cn.core.manager.msrapi.MsrApiManager;
import com.jaldara.cn.core.manager.msrapi.Util;
import com.jaldara.cn.services.address.model.CustomerAddress;
import com.jaldara.cn.core.model.msrapi.InternalError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetAddressListRequest {

  private static final String TAG = "GetAddressListRequest";
  private OnGetAddressListListener mOnGetAddressListListener;

  public interface OnGetAddressListListener {
    void onGetAddressListSuccess(List<CustomerAddress> addressList);
    void onGetAddressListFail(int statusCode, String errorMessage);
  }

  public GetAddressListRequest(OnGetAddressListListener onGetAddressListListener) {
    this.mOnGetAddressListListener = onGetAddressListListener;
  }

  public void execute(String authToken) {
    // A null or empty token is logged and the request is not sent.
    if (authToken == null || authToken.equals("")) {
      Log.d(TAG, "User not logged in cancelling request!");
      return;
    }

    Call<List<CustomerAddress>> getAddressListCall = MsrApiManager.INSTANCE.getApiService().getAddressList(authToken);
    getAddressListCall.enqueue(new Callback<List<CustomerAddress>>() {
      @Override
      public void onResponse(Call<List<CustomerAddress>> call, Response<List<CustomerAddress>> response) {
        int statusCode = response.code();

        Log.d(TAG, "getAddressList Code: " + response.code());
        Util.checkForSessionExpired(statusCode);

        if (response.body() != null) {
          // The list is passed on as parsed, and an empty list still counts as success.
          mOnGetAddressListListener.onGetAddressListSuccess(response.body());
        }

        if (response.errorBody() != null) {
          InternalError error = Util.parseError(response.errorBody(), statusCode);
          mOnGetAddressListListener.onGetAddressListFail(error.getCode(), error.getMessage());
        }
      }

      @Override
      public void onFailure(Call<List<CustomerAddress>> call, Throwable t) {
        // -1001 replaces the HTTP status when no response was received, and the throwable's
        // message becomes the error text.
        mOnGetAddressListListener.onGetAddressListFail(-1001, t.getMessage());
        Log.e(TAG, t.toString());
      }
    });
  }
}
