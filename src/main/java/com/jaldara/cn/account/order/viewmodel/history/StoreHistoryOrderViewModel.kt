/*
 * Loads pages of store orders for the shared history-order base class and turns each order into a
 * row model for display. The base class gets the loader from getFetchFunction and passes it a page
 * number and size. The page's orders or an error message come back through the two callbacks, and
 * the converted rows are exposed as orderListLiveData.
 */
package com.jaldara.cn.account.order.viewmodel.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.account.data.manager.AccountDataManager
import app.order.type.formatDateTime
import app.mop.common.format.formatYuanDouble
import app.util2.map2
import app.mvvm.extension.resourceOf
import com.jaldara.cn.account.order.entry.history.CommonHistoryOrderModel
import com.jaldara.cn.account.ui.transaction.history.entry.StoreOrder
import com.jaldara.cn.baselib.network.data.State
import kotlinx.coroutines.launch

class StoreHistoryOrderViewModel(val accountDataManager: AccountDataManager) :
    CommonHistoryOrderViewModel<StoreOrder>() {


    /**
     * The coroutine runs in viewModelScope, so a request still running when the view model is
     * cleared is cancelled and neither callback fires.
     */
    private val getOrderListAction: (currentPageNo: Int, pageSize: Int, handleOrderListData: (List<StoreOrder>?) -> Unit, handleError: (message: String?) -> Unit) -> Unit =
        { page, pageSize, handleOrderListData, handleError ->
            viewModelScope.launch {
                // The store call goes through resourceOf, whose result carries the status,
                // throwable and data that the next lines check.
                val resource = resourceOf {
                    accountDataManager.getStoreOrders(page, pageSize)
                }
                // On error, only handleError runs, getting null if there is no throwable or
                // message, and return@launch skips the list callback.
                if (resource.status == State.ERROR) {
                    handleError(resource.throwable?.message)
                    return@launch
                }
                // A null anywhere along data, data and orders passes a null list rather than an
                // error.
                handleOrderListData(resource.data?.data?.orders)
            }
        }

    override fun getFetchFunction(): (currentPageNo: Int, pageSize: Int, handleOrderListData: (List<StoreOrder>?) -> Unit, handleError: (message: String?) -> Unit) -> Unit {
        return getOrderListAction
    }

    val orderListLiveData: LiveData<List<CommonHistoryOrderModel>> =
        orderList.map2 { orders->
            orders.map { it.toOrderModel() }
        }

    /**
     * Defaults to a no-op, and each row's click reads this property when clicked, not when the row
     * is built.
     */
    var orderClickHandler: ((order: StoreOrder) -> Unit) = {}

    /**
     * A missing store name, status or payPrice becomes an empty string, so a null payPrice gives
     * an empty price.
     */
    private fun StoreOrder.toOrderModel(): CommonHistoryOrderModel {
        return CommonHistoryOrderModel(
            title = storeName.orEmpty(),
            status = orderStatusLabel.orEmpty(),
            orderTime = time.formatDateTime(),
            price = this.payPrice?.let { formatYuanDouble(it) }.orEmpty(),
            onClickItem = {
                orderClickHandler(this)
            },
        )
    }

}
