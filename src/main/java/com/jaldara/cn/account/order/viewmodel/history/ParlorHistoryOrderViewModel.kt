/*
 * Supplies the paging fetch for parlor order history, loading one page through AccountDataManager
 * and reporting the result through callbacks.
 */
package com.jaldara.cn.account.order.viewmodel.history

import androidx.lifecycle.viewModelScope
import app.account.data.manager.AccountDataManager
import app.mvvm.extension.resourceOfRevamp
import com.jaldara.cn.account.order.entry.history.response.ParlorHistoryOrderModel
import com.jaldara.cn.baselib.network.data.State
import kotlinx.coroutines.launch

class ParlorHistoryOrderViewModel(
    val accountDataManager: AccountDataManager
) : CommonHistoryOrderViewModel<ParlorHistoryOrderModel>() {

    /**
     * Each call launches its own coroutine in viewModelScope, so the callbacks run after the
     * request finishes and are cancelled along with the ViewModel.
     */
    private val orderListAction: (
        page: Int,
        pageSize: Int,
        handleOrderListData: (List<ParlorHistoryOrderModel>?) -> Unit,
        handleError: (String?) -> Unit
    ) -> Unit = { page, pageSize, handleOrderListData, handleError ->
        viewModelScope.launch {
            val it = resourceOfRevamp {
                accountDataManager.getParlorOrders(page, pageSize)
            }
            when (it.status) {
                // Only ERROR reaches handleError, with a possibly null message; any other status
                // passes the nested orders, which may also be null.
                State.ERROR -> handleError(it.throwable?.message)
                else -> handleOrderListData(it.data?.data?.orders)
            }
        }
    }

    @Suppress("RedundantOverride")
    override fun getFetchFunction():
            (
        page: Int,
        pageSize: Int,
        handleOrderListData: (List<ParlorHistoryOrderModel>?) -> Unit,
        handleError: (String?) -> Unit
    ) -> Unit
        = orderListAction

}
