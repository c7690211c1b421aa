/*
 * Loads the user's e-commerce order history page by page and turns each order into a display model
 * for the shared history list. The fetch function runs in a coroutine on the view model scope. It
 * calls the account data manager and passes either an error message or the page's orders to the
 * caller's callbacks. orderList is mapped into display models whose status text and icon depend on
 * whether the order is pickup or delivery. Each model's click forwards the order to onItemClick.
 */
package com.jaldara.cn.account.order.viewmodel.history

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import app.account.data.manager.AccountDataManager
import app.mop.common.format.PriceFormatter
import app.order.type.formatDateTime
import app.util2.getLocalizedString
import app.util2.map2
import com.jaldara.cn.account.R
import com.jaldara.cn.account.order.entry.ECommerceState.ECommerceDeliveryState
import com.jaldara.cn.account.order.entry.ECommerceState.ECommercePickupState
import com.jaldara.cn.account.order.entry.history.CommonHistoryOrderModel
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.ecommerce.common.model.ECommerceConsumptionOrder
import app.mvvm.extension.resourceOf
import kotlinx.coroutines.launch
import java.util.Locale

class ECommerceHistoryOrderViewModel(val accountDataManager: AccountDataManager) :
    CommonHistoryOrderViewModel<ECommerceConsumptionOrder>() {

    /**
     * Returns the stored lambda, and no request runs until that lambda is invoked with a page
     * index, page size and both callbacks.
     */
    override fun getFetchFunction(): (
        pageIndex: Int,
        pageSize: Int,
        handleOrderListData: (List<ECommerceConsumptionOrder>?) -> Unit,
        handleError: (msg: String?) -> Unit) -> Unit {

        return orderListAction
    }

    private val orderListAction: (pageIndex: Int,
                                  pageSize: Int,
                                  handleOrderList: (List<ECommerceConsumptionOrder>?) -> Unit,
                                  handleError: (String?) -> Unit) -> Unit =
            { pageIndex, pageSize, handleOrderList, handleError->
                viewModelScope.launch {
                    // The wrapped result exposes status, data and throwable, which are checked
                    // below.
                    val response = resourceOf {
                        accountDataManager.getECommerceOrders(
                            pageIndex, pageSize
                        )
                    }
                    // Only the ERROR status goes to handleError, and any other status passes the
                    // data on. A missing body therefore reaches handleOrderList as null.
                    if (response.status == State.ERROR) {
                        handleError(response.throwable?.message)
                    } else {
                        handleOrderList(response.data?.order)
                    }
                }
    }

    // Display models for the loaded order list
    internal val orderModels = orderList.map2 { it.map{x-> x.toHistoryOrderModel() } }

    /**
     * The default does nothing. Each model reads this property when clicked, so a handler set
     * after the models are built still takes effect.
     */
    var onItemClick: (ECommerceConsumptionOrder)->Unit = {}

    private fun ECommerceConsumptionOrder.toHistoryOrderModel(): CommonHistoryOrderModel{

        // Keeps the receiver so the click lambda hands back this exact order.
        val data = this

        // A null shop name becomes empty text. A null payAmount gives an empty price instead of a
        // formatted zero.
        return CommonHistoryOrderModel(
                title = data.shopName.orEmpty(),
                status = getLocalizedString(if (data.isPickup()){
                    getPickupStateTextRes(data.state)
                }else {
                    getDeliveryStateTextRes(data.state)
                }),
                orderTime = data.orderTime.formatDateTime(),
                price = data.payAmount?.run { PriceFormatter.formatYuanInteger(this) }.orEmpty(),
                onClickItem = {
                    this@ECommerceHistoryOrderViewModel.onItemClick.invoke(data)
                },
                imageDrawableRes = getOrderIconRes(data)
        )
    }

    fun getOrderIconRes(data: ECommerceConsumptionOrder): Int {
        // Pickup orders get the home icon, and every other order gets the mall icon.
        return if (data.isPickup()) {
            R.drawable.ic_order_coffee_home
        } else {
            R.drawable.ic_order_coffee_mall
        }
    }

    @StringRes
    fun getPickupStateTextRes(state: String?): Int {
        // Uppercasing with Locale.ROOT lets "paid" match PAID whatever the device locale is. A
        // null state matches no branch.
        val stateTypeName: String? = state?.uppercase(Locale.ROOT)

        return if (stateTypeName == ECommercePickupState.PAID.name) {
            R.string.e_commerce_order_preparing
        } else if (stateTypeName == ECommercePickupState.DONE.name) {
            R.string.e_commerce_pickup_order_completed
        } else if (stateTypeName == ECommercePickupState.REFUND_DONE.name) {
            R.string.e_commerce_order_refunded
        } else {
            // Any state not matched above, including null or an unknown value, shows as cancelled.
            R.string.e_commerce_order_cancelled
        }
    }

    @StringRes
    fun getDeliveryStateTextRes(state: String?): Int {
        val stateTypeName: String? = state?.uppercase(Locale.ROOT)

        return if (stateTypeName == ECommerceDeliveryState.PENDING.name) {
            R.string.e_commerce_order_waiting_for_payment
        }else if (stateTypeName == ECommerceDeliveryState.FULFILLING.name) {
            R.string.e_commerce_order_waiting_for_shippment
        } else if (stateTypeName == ECommerceDeliveryState.DONE.name) {
            R.string.e_commerce_delivery_order_completed
        } else if (stateTypeName == ECommerceDeliveryState.REJECTION_DONE.name || stateTypeName == ECommerceDeliveryState.SHIPPED.name) {
            R.string.e_commerce_order_shipped
        } else {
            // Unmatched states, such as null, fall back to cancelled.
            R.string.e_commerce_order_cancelled
        }
    }
}
