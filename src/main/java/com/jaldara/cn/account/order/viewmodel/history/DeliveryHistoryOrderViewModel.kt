/*
 * Delivery order history: fetches pages from the account repository and turns each order into a
 * display model with its consignee address and store name.
 */
package com.jaldara.cn.account.order.viewmodel.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.account.data.repository.AccountRepository
import com.jaldara.cn.account.order.entry.history.OrderingHistoryOrderModel
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.common.model.OrderingHistoryOrderData
import kotlinx.coroutines.launch

class DeliveryHistoryOrderViewModel(private val repository: AccountRepository) : OrderingBaseHistoryViewModel() {
    private val orderListFetcher: (
        page: Int,
        pageSize: Int,
        handleOrderListData: (List<OrderingHistoryOrderData>?) -> Unit,
        handleError: (String?) -> Unit
    ) -> Unit = { page: Int,
                  pageSize: Int,
                  handleOrderListData: (List<OrderingHistoryOrderData>?) -> Unit,
                  handleError: (String?) -> Unit ->
        viewModelScope.launch {
            // Arguments go in the order pageSize, page, the reverse of the lambda's own
            // parameters.
            val response = repository.fetchOrderingHistoryNext(pageSize, page)
            // This runs in viewModelScope, so the callbacks run on the main thread, where the base
            // class's setValue calls are allowed. An ERROR status passes on the throwable's
            // message, which may be null; otherwise the orders, also possibly null, go to the data
            // callback.
            if (response.status == State.ERROR) {
                handleError.invoke(response.throwable?.message)
            } else {
                handleOrderListData.invoke(response.data?.orders)
            }
        }
        Unit
    }

    override fun getFetchFunction() = orderListFetcher

    /**
     * Rebuilt on every orderList update; a missing address or store name becomes an empty string.
     */
    val orderModels: LiveData<List<OrderingHistoryOrderModel>> = orderList.map { orderingHistoryOrderData ->
        return@map orderingHistoryOrderData.map { order ->
            buildOrderModel(
                order,
                false,
                order.consignee?.address ?: "",
                order.store?.name ?: ""
            )
        }
    }
}
