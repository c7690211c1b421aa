/*
 * Exposes a pickup order held in orderModel as LiveData fields for a home order card. Each mapped
 * field recomputes whenever orderModel is set. The lazy fields title and payRestTime read
 * orderModel only on first access, so it must be set before then, and later updates do not change
 * them.
 */
package com.jaldara.cn.home.revamp.ordercard.ordering.pickup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ui.extensions.orZero
import app.util2.toBooleanOrFalse
import app.util2.toLongOrZero
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupPendingOrderModel
import home.ordercard.model.OrderStatus2 as OrderStatus
import home.ordercard.model.PendingOrderViewModel

class PickupPendingOrderViewModel : PendingOrderViewModel() {

    val orderModel = MutableLiveData<PickupPendingOrderModel>()

    val hasBackgroundImage = orderModel.map { model -> !model?.goodCoffee?.backgroundUrl.isNullOrBlank() }

    /**
     * Parses once; if read before orderModel has a value it stays 0.
     */
    private val payRestTime by lazy { orderModel.value?.payRestTime.toLongOrZero() }

    val homeCardStatus = orderModel.map { model -> model?.homeCardStatus }

    val homeCardTitle = orderModel.map { model -> model?.homeCardTitle }

    override val title: String? by lazy { orderModel.value?.id }

    // Evaluated on every access so it follows the latest order model.
    override val orderStatus: OrderStatus
        get() = when {
            // Pre-order takes priority over payment status.
            orderModel.value?.isOrderingPreOrder == true -> OrderStatus.PRE_ORDER
            orderModel.value?.orderStatus == PickupOrder.OrderStatus.WAITING_PAYMENT.code -> OrderStatus.UNPAID_ORDER
            else -> OrderStatus.PAID_ORDER
        }

    override val orderTime: Long? get() = payRestTime

    val shareCodeEnabled = orderModel.map { model -> model?.enableShareCode.toBooleanOrFalse() }

    val shareCodeContent = orderModel.map { model -> model.cardControl?.shareCodeItem?.content.orEmpty() }

    val shareCodeTitle = orderModel.map { model -> model.cardControl?.shareCodeItem?.shareCodeTitle.orEmpty() }

    /**
     * Both follow the orderStatus getter, so a pre-order counts as unpaid.
     */
    val paidOrder = orderModel.map { orderStatus == OrderStatus.PAID_ORDER }

    val unpaidOrder = orderModel.map { orderStatus != OrderStatus.PAID_ORDER }

    /**
     * Null quantities count as zero, so 2, null and 3 give 5; a null or empty product list gives
     * null.
     */
    val productSummary = orderModel.map { model ->
        val totalQty = model.products
            ?.asSequence()
            ?.map { it.qty }
            ?.reduceOrNull { acc, qty ->
                acc.orZero() + qty.orZero()
            }
        val productName = model.products?.firstOrNull()?.name.orEmpty() + " "
        productName to totalQty
    }
}
