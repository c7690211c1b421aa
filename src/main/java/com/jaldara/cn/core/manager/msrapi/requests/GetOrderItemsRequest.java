/*
 * Fetches the items of one order from the API service and hands the outcome to the listener given
 * at construction. execute checks the auth token, enqueues one Retrofit call, and the callback
 * reports either a list or a status code and message. When the token is missing, nothing is sent
 * and no callback fires.
 */
package com.jaldara.cn.core.manager.msrapi.requests;

import android.util.Log;

import com.jaldara.cn.core.manager.msrapi.MsrApiManager;
import com.jaldara.cn.core.manager.msrapi.Util;
import com.jaldara.cn.core.model.msrapi.OrderItem;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetOrderItemsRequest {

    private static final String TAG = GetOrderItemsRequest.class.getSimpleName();
    private OnOrderItemsListener mOnOrderItemsListener;

    public GetOrderItemsRequest(OnOrderItemsListener onOrderItemsListener) {
        mOnOrderItemsListener = onOrderItemsListener;
    }

    public void execute(String authToken, String orderId) {

        // A null or empty token returns at once, so the caller gets no callback at all in this
        // case.
        if (authToken == null || authToken.equals("")) {
            Log.d(TAG, "User not logged in cancelling request!");
            return;
        }

        Log.d(TAG, String.format("execute(%s) 在执行", orderId));

        final List<OrderItem> allOrderItems = new ArrayList<>();

        // enqueue returns immediately, and the outcome arrives later through one of the two
        // callback methods below.
        Call<List<OrderItem>> getOrderItemsCall = MsrApiManager.INSTANCE.getApiService()
                .getOrderItems(authToken, orderId);
        getOrderItemsCall.enqueue(new Callback<List<OrderItem>>() {
            @Override
            public void onResponse(Call<List<OrderItem>> call, Response<List<OrderItem>> response) {

                int responseCode = response.code();
                // Every status, success or not, goes through the session check before the listener
                // hears anything.
                Util.checkForSessionExpired(responseCode);

                Log.d(TAG, "execute()#onResponse() (pageNum: %s, pageSize: %s)");

                List<OrderItem> orderItems = response.body();

                // An error response is reported through onGetOrderItemsFail. A null body on a
                // successful response is reported as success with an empty list.
                if (!response.isSuccessful()) {
                    // The listener receives the HTTP status and its reason phrase. The error body
                    // is not parsed here.
                    mOnOrderItemsListener.onGetOrderItemsFail(responseCode, response.message());
                } else if (orderItems == null) {
                    mOnOrderItemsListener.onGetOrderItemsSuccess(new ArrayList<OrderItem>());
                } else {
                    mOnOrderItemsListener.onGetOrderItemsSuccess(orderItems);
                }
            }

            // Transport failures have no HTTP status, so code 0 keeps them apart from real
            // response codes.
            @Override
            public void onFailure(Call<List<OrderItem>> call, Throwable t) {
                Log.e(TAG,
                        String.format("错误 execute()#onFailure() -- %s", t.getMessage()), t);

                if (mOnOrderItemsListener != null) {
                    mOnOrderItemsListener.onGetOrderItemsFail(0, t.getMessage());
                }
            }
        });
    }

    /**
     * Success always receives a non-null list, because a missing body is replaced by a new empty
     * list.
     */
    public interface OnOrderItemsListener {
        public void onGetOrderItemsSuccess(List<OrderItem> orderItemList);

        public void onGetOrderItemsFail(int code, String message);
    }
}
