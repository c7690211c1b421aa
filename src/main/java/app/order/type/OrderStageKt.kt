/*
 * Sorts pickup and delivery pending-order models into an OrderStage, checking the pre-order flags
 * before the waiting-payment status.
 */
package app.order.type

import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupPendingOrderModel
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.common.model.DeliveryPendingOrderModel

internal fun PickupPendingOrderModel?.stageOf(): OrderStage {
    return when {
        // Branch order matters here. A pre-order that is also waiting for payment is reported as
        // PRE_ORDER, and a null model falls through to PAID_ORDER.
        this?.isOrderingPreOrder == true -> OrderStage.PRE_ORDER
        this?.orderStatus == PickupOrder.OrderStatus.WAITING_PAYMENT.code -> OrderStage.UNPAID_ORDER
        else -> OrderStage.PAID_ORDER
    }
}

internal fun DeliveryPendingOrderModel?.deliveryStageOf(): OrderStage {
    // For delivery, both an ordering pre-order and a paid pre-order count as PRE_ORDER.
    val isPreOrder = this?.preOrder?.isOrderingPreOrder == true
            || this?.preOrder?.isPaidPreOrder == true
    return when {
        isPreOrder -> OrderStage.PRE_ORDER
        this?.status?.orderStatus == DeliveryOrderData.OrderStatus.WAITING_PAYMENT.code -> OrderStage.UNPAID_ORDER
        else -> OrderStage.PAID_ORDER
    }
}
