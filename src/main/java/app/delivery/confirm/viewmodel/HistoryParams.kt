/*
 * Groups the arguments of an order-history navigation, with the same names and defaults as
 * gotoOrderHistory.
 */
package app.delivery.confirm.viewmodel

import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import delivery.PaymentResultType

data class HistoryParams(
    val orderId: String? = null,
    val orderPrice: Int? = 0,
    val payWay: Int? = -1,
    val type: Int? = PaymentResultType.NORMAL.code, // PaymentResultType
    val order: DeliveryOrderData? = null
)
