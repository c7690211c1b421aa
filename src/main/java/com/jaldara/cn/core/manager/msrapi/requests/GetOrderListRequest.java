/*
 * Loads one page of a customer's orders and reports it through the listener given at construction.
 * All three execute overloads funnel into the PaginationOptions version. That version reads the
 * page number and size, enqueues a single call through getPage, and turns the Retrofit outcome
 * into either onGetOrderListSuccess or onGetOrderListFail. Only one page is requested per execute
 * call.
 */
package com.jaldara.cn.core.manager.msrapi.requests;

import android.util.Log;

import com.jaldara.cn.core.manager.msrapi.MsrApiManager;
import com.jaldara.cn.core.manager.msrapi.Util;
import com.jaldara.cn.core.model.msrapi.InternalError;
import com.jaldara.cn.core.model.msrapi.Order;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetOrderListRequest {

    private static final String TAG = GetOrderListRequest.class.getSimpleName();
    private OnOrderListListener mOnOrderListListener;
    private  int mCurrentPage = 0;

    public GetOrderListRequest(OnOrderListListener onOrderListListener) {
        mOnOrderListListener = onOrderListListener;
    }

    /**
     * paginationOptions must be non-null, since its page number and size are read before the call
     * is built.
     */
    public void execute(final String customerId, final PaginationOptions paginationOptions) {

        Log.d(TAG, String.format("execute(%s, %s) 在执行", customerId, paginationOptions));

        // A new list per execute keeps the results of separate calls apart.
        final List<Order> allOrders = new ArrayList<>();

        getPage(customerId, paginationOptions.getPageNum(), paginationOptions.getPageSize(), new Callback<List<Order>>() {

            @Override
            public void onResponse(Call<List<Order>> call, Response<List<Order>> response) {
                Log.d(TAG,
                        String.format("execute()#onResponse() (pageNum: %s, pageSize: %s)", paginationOptions.getPageNum(), paginationOptions.getPageSize()));

                int responseCode = response.code();

                Util.checkForSessionExpired(responseCode);

                List<Order> orders = response.body();
                if (orders != null && orders.size() > 0) {
                    allOrders.addAll(orders);
                }

                // Success fires when there is no error body, with an empty list when the body is
                // null. A parsed error body fires onGetOrderListFail instead, so the listener
                // receives one callback for one response.
                if (response.errorBody() != null) {
                    // Util.parseError turns the raw error body and status into an InternalError,
                    // whose code and message go to the listener.
                    InternalError error = Util.parseError(response.errorBody(), responseCode);
                    mOnOrderListListener.onGetOrderListFail(error.getCode(), error.getMessage());
                } else {
                    mOnOrderListListener.onGetOrderListSuccess(allOrders);
                }
            }

            @Override
            public void onFailure(Call<List<Order>> call, Throwable t) {
                Log.e(TAG,
                        String.format("错误 execute()#onFailure() -- %s", t.getMessage()), t);

                if (mOnOrderListListener != null) {
                    // -1001 is the code passed for transport failures, the same value the other
                    // requests in this package use.
                    mOnOrderListListener.onGetOrderListFail(-1001, t.getMessage());
                }
            }
        });
    }

    /**
     * Requests page 1 (the PaginationOptions default) with 100 items. The false pagination flag is
     * never read by this class.
     */
    public void execute(final String customerId) {
        execute(customerId, new PaginationOptions(false, 100));
    }

    /**
     * pageNum and pageSize pass through unchanged, except that a pageSize of zero or less becomes
     * 50 through getPageSize.
     */
    public void execute(final String customerId, int pageNum, int pageSize) {
        execute(customerId, new PaginationOptions(true, pageNum, pageSize));
    }

    /**
     * The Call is not kept, so it cannot be cancelled through this class.
     */
    private void getPage(String customerId, int pageNum, int pageSize, Callback<List<Order>> callback) {
        Call<List<Order>> getOrderCall = MsrApiManager.INSTANCE.getApiService()
                .getOrdersList(customerId, pageNum, pageSize);
        getOrderCall.enqueue(callback);
    }

    public interface OnOrderListListener {

        public void onGetOrderListSuccess(List<Order> orderList);

        public void onGetOrderListFail(int code, String message);
    }
}
