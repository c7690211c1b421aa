/*
 * Changes the account password by sending the current and new passwords with the auth token to the
 * API's resetPassword call, asynchronously. The callback raises the session-expired broadcast on a
 * 401 before reporting. A parsed body means success and its content is not passed on, while an
 * error body is turned into a code and message by Util.parseError. A call that gets no response
 * reports -1001 with the throwable's message.
 */
package com.jaldara.cn.core.manager.msrapi.requests;

import android.util.Log;

import com.jaldara.cn.core.manager.msrapi.MsrApiManager;
import com.jaldara.cn.core.manager.msrapi.Util;
import com.jaldara.cn.core.model.msrapi.InternalError;
import com.jaldara.cn.core.model.msrapi.PasswordData;
import com.jaldara.cn.core.model.msrapi.SuccessResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordRequest {

  private static final String TAG = "ChangePasswordRequest";
  private OnChangePasswordListener mOnChangePasswordListener;

  public interface OnChangePasswordListener {
    void onChangePasswordSuccess();
    void onChangePasswordFail(int statusCode, String errorMessage);
  }

  public ChangePasswordRequest(OnChangePasswordListener onValidateCardListener) {
    this.mOnChangePasswordListener = onValidateCardListener;
  }

  /**
   * No token check is made here, so the call is sent whatever authToken holds.
   */
  public void execute(String authToken, String password, String newPassword) {
    PasswordData passwordData = new PasswordData(password, newPassword);
    Call<SuccessResponse> changePasswordCall = MsrApiManager.INSTANCE.getApiService().resetPassword(authToken, passwordData);
    changePasswordCall.enqueue(new Callback<SuccessResponse>() {
      @Override
      public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
        int statusCode = response.code();

        Log.d(TAG, "changePassword Request response Code: " + response.code());
        Util.checkForSessionExpired(statusCode);

        // Success depends only on a body being present; when neither the body nor the error body
        // is set, the listener is not called.
        if (response.body() != null) {
          SuccessResponse resp = response.body();
          mOnChangePasswordListener.onChangePasswordSuccess();
        }

        if (response.errorBody() != null) {
          InternalError error = Util.parseError(response.errorBody(), statusCode);
          mOnChangePasswordListener.onChangePasswordFail(error.getCode(), error.getMessage());
        }
      }

      @Override
      public void onFailure(Call<SuccessResponse> call, Throwable t) {
        mOnChangePasswordListener.onChangePasswordFail(-1001, t.getMessage());
        Log.e("validateCard", t.toString());
      }
    });
  }
}
