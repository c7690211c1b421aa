/*
 * Adds a card to the signed-in account with one asynchronous API call and reports the result
 * through the listener given at construction. execute builds the request body from the card
 * number, pin and makeLive. The callback first raises the session-expired broadcast on a 401. It
 * then reports success with the card number the server returns, or failure with the code and
 * message from Util.parseError.
 */
package com.jaldara.cn.core.manager.msrapi.requests;

import android.util.Log;

import com.jaldara.cn.core.manager.msrapi.MsrApiManager;
import com.jaldara.cn.core.manager.msrapi.Util;
import com.jaldara.cn.account.common.model.msr.AddCardData;
import com.jaldara.cn.account.common.model.msr.Card;
import com.jaldara.cn.core.model.msrapi.InternalError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCardRequest {

  private static final String TAG = "AddCardRequest";
  private OnAddCardListener mOnAddCardListener;

  public interface OnAddCardListener {
    void onAddCardSuccess(String cardNumber);
    void onAddCardFail(int statusCode, String errorMessage);
  }

  public AddCardRequest(OnAddCardListener onAddCardListener) {
    this.mOnAddCardListener = onAddCardListener;
  }

  public void execute(String authToken, String cardNumber, String pin, String makeLive) {
    // A null or empty token is logged and the request is not sent.
    if (authToken == null || authToken.equals("")) {
      Log.d(TAG, "User not logged in cancelling request!");
      return;
    }

    final AddCardData addCardData = new AddCardData(cardNumber, pin, makeLive);
    Call<Card> addCardCall = MsrApiManager.INSTANCE.getApiService().addCard(authToken, addCardData);
    // enqueue returns at once and the listener is called later from the callback; if the response
    // has neither a body nor an error body, no listener method runs.
    addCardCall.enqueue(new Callback<Card>() {
      @Override
      public void onResponse(Call<Card> call, Response<Card> response) {
        int statusCode = response.code();

        Log.d(TAG, "Response Code: " + response.code());
        Util.checkForSessionExpired(statusCode);

        if (response.body() != null) {
          mOnAddCardListener.onAddCardSuccess(response.body().getCardNumber());
        }

        if (response.errorBody() != null) {
          InternalError error = Util.parseError(response.errorBody(), statusCode);
          mOnAddCardListener.onAddCardFail(error.getCode(), error.getMessage());
        }
      }

      @Override
      public void onFailure(Call<Card> call, Throwable t) {
        // -1001 is passed in place of an HTTP status when no response was received.
        mOnAddCardListener.onAddCardFail(-1001, t.getMessage());
        Log.e("createCustomer", t.toString());
      }
    });
  }

}
