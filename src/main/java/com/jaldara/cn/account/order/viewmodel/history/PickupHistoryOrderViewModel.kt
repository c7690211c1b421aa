/*
 * Supplies a paging fetch action for pickup order history and turns the loaded orders into display
 * models. The base view model invokes the action returned by getFetchFunction, which answers
 * through its data or error callback from a coroutine in viewModelScope.
 */
package com.jaldara.cn.account.order.viewmodel.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.account.data.repository.AccountRepository
import com.jaldara.cn.account.order.entry.history.OrderingHistoryOrderModel
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.common.model.OrderingHistoryOrderData
import kotlinx.coroutines.launch

class PickupHistoryOrderViewModel(
    private val accountRepository: AccountRepository
) : OrderingBaseHistoryViewModel() {

    override fun getFetchFunction(): (
        startIndex: Int,
        count: Int,
        handleOrderListData: (List<OrderingHistoryOrderData>?) -> Unit,
        handleError: (String?) -> Unit) -> Unit {
        return this.getOrderListAction
    }

    private val getOrderListAction: (
        startIndex: Int,
        count: Int,
        handleOrderListData: (List<OrderingHistoryOrderData>?) -> Unit,
        handleError: (String?) -> Unit) -> Unit = { page, pageSize, handleOrderListData, handleError ->
        viewModelScope.launch {
            // The repository takes the page size before the page index, the reverse of the
            // action's own parameter order.
            val resource = accountRepository.fetchOrderingHistory(pageSize, page)
            // Only ERROR goes to handleError, with a possibly null message; any other status goes
            // to handleOrderListData, which receives null when the response or its orders are
            // missing.
            if (resource.status == State.ERROR) {
                handleError.invoke(resource.throwable?.message)
            } else {
                handleOrderListData.invoke(resource.data?.orders)
            }
        }
    }

    val orderModels: LiveData<List<OrderingHistoryOrderModel>> =
        Transformations.map(orderList) { orderingHistoryOrderData ->
            orderingHistoryOrderData.map {
                // A missing store or store field becomes an empty string, so each order still
                // yields a model.
                val storeName = it.store?.name ?: ""
                val storeAddress = it.store?.address ?: ""
                buildOrderModel(it, true, storeName, storeAddress)
            }
        }
}
