/*
 * Fetches the account's card list asynchronously with the auth token and passes the parsed cards,
 * or an error code and message, to the listener passed at construction. Requests without a token
 * are dropped before sending. In the callback, a 401 first raises the session-expired broadcast
 * through Util. A parsed body then goes to the success method, and an error body goes through
 * Util.parseError to the fail method. The Card list is the type that Util.mapCardFromNewToOldModel
 * converts.
 */
package com.jaldara.cn.core.manager.msrapi.requests;

import android.util.Log;

import com.jaldara.cn.core.manager.msrapi.MsrApiManager;
import com.jaldara.cn.core.manager.msrapi.Util;
import com.jaldara.cn.account.common.model.msr.Card;
import com.jaldara.cn.core.model.msrapi.InternalError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetCardListRequest {

  private static final String TAG = "GetCardListRequest";
  private OnGetCardListListener mOnGetCardListListener;

  public interface OnGetCardListListener {
    void onGetCardListSuccess(List<Card> cardList);
    void onGetCardListFail(int statusCode, String errorMessage);
  }

  public GetCardListRequest(OnGetCardListListener onGetCardListListener) {
    this.mOnGetCardListListener = onGetCardListListener;
  }

  public void execute(String authToken) {
    // A null or empty token is logged and the request is not sent.
    if (authToken == null || authToken.equals("")) {
      Log.d(TAG, "User not logged in cancelling request!");
      return;
    }

    Call<List<Card>> getCardListCall = MsrApiManager.INSTANCE.getApiService().getCardList(authToken);
    getCardListCall.enqueue(new Callback<List<Card>>() {
      @Override
      public void onResponse(Call<List<Card>> call, Response<List<Card>> response) {
        int statusCode = response.code();

        Log.d(TAG, "requestCustomer Code: " + response.code());
        Util.checkForSessionExpired(statusCode);

        // If neither the body nor the error body is present, neither listener method runs.
        if (response.body() != null) {
          mOnGetCardListListener.onGetCardListSuccess(response.body());
        }

        if (response.errorBody() != null) {
          InternalError error = Util.parseError(response.errorBody(), statusCode);
          mOnGetCardListListener.onGetCardListFail(error.getCode(), error.getMessage());
        }
      }

      @Override
      public void onFailure(Call<List<Card>> call, Throwable t) {
        // With no HTTP response, -1001 is reported in place of a status, with the throwable's
        // message as the text.
        mOnGetCardListListener.onGetCardListFail(-1001, t.getMessage());
        Log.e("requestCustomer", t.toString());
      }
    });
  }
}
