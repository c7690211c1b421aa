/*
 * Loads pages of SvcSkuOrderV2 orders for the shared history-order base class and converts them
 * into row models with a type-dependent icon. The base class calls the loader returned by
 * getFetchFunction with a page number and size. It gets the order list or an error message back
 * through the callbacks, and the converted rows are exposed as orderListLiveData.
 */
package com.jaldara.cn.account.order.viewmodel.history

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.account.data.manager.AccountDataManager
import app.order.type.formatDateTime
import app.mop.common.format.formatYuanFloat
import app.util2.map2
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.model.srkitoms.SVcSkuType
import com.jaldara.cn.account.common.model.srkitoms.SvcSkuOrderV2
import com.jaldara.cn.account.order.entry.history.CommonHistoryOrderModel
import com.jaldara.cn.baselib.network.data.State
import kotlinx.coroutines.launch

class SvcAndSrKitHistoryOrderViewModel(
    val accountDataManager: AccountDataManager
) :
    CommonHistoryOrderViewModel<SvcSkuOrderV2>() {

    private val getOrderListAction: (currentPageNo: Int, pageSize: Int, handleOrderListData: (List<SvcSkuOrderV2>?) -> Unit, handleError: (message: String?) -> Unit) -> Unit =
        { page, pageSize, handleOrderListData, handleError ->
            viewModelScope.launch {
                // The manager call here returns the resource directly, without resourceOf, and its
                // status decides which callback runs.
                val orderListResource = accountDataManager.getSvcSkuOrders(page, pageSize)
                // On error, only handleError is called, getting null if there is no throwable or
                // message, and the list callback is skipped.
                if (orderListResource.status == State.ERROR) {
                    handleError(orderListResource.throwable?.message)
                    return@launch
                }
                // A null data or orderList reaches the callback as a null list, not as an error.
                handleOrderListData(orderListResource.data?.orderList)
            }
        }

    override fun getFetchFunction(): (currentPageNo: Int, pageSize: Int, handleOrderListData: (List<SvcSkuOrderV2>?) -> Unit, handleError: (message: String?) -> Unit) -> Unit {
        return getOrderListAction
    }

    /**
     * Each list from the inherited orderList is mapped row by row, and every row keeps its source
     * order for the click handler.
     */
    val orderListLiveData: LiveData<List<CommonHistoryOrderModel>> =
        orderList.map2 { orders->
            orders.map { it.toOrderModel() }
        }

    /**
     * A no-op until assigned, and it is read at click time, so replacing it also affects rows
     * already built.
     */
    var orderClickHandler: ((order: SvcSkuOrderV2) -> Unit) = {}

    /**
     * The name is used as the title with no empty fallback, and payAmount is converted to Float
     * before formatting, so a null amount gives an empty price.
     */
    private fun SvcSkuOrderV2.toOrderModel(): CommonHistoryOrderModel {
        return CommonHistoryOrderModel(
            title = name,
            status = orderStatusLabel.orEmpty(),
            orderTime = orderTime.formatDateTime(),
            price = payAmount?.let { formatYuanFloat(it.toFloat()) }.orEmpty(),
            onClickItem = {
                orderClickHandler(this)
            },
            imageDrawableRes = resolveOrderIcon()
        )
    }

    @DrawableRes
    private fun SvcSkuOrderV2.resolveOrderIcon(): Int {
        // Compares the order's type with each SVcSkuType's type value: purchase and recharge share
        // the card icon, while SR_KIT and any unmatched type both use ic_order_svc.
        return when (type) {
            SVcSkuType.SR_KIT.type -> R.drawable.ic_order_svc
            SVcSkuType.SVC_PURCHASE.type -> R.drawable.ic_order_svc_card
            SVcSkuType.SVC_RECHARGE.type -> R.drawable.ic_order_svc_card
            else -> R.drawable.ic_order_svc
        }
    }

}
