package app.core.common.delivery.confirm.delegate

import com.jaldara.cn.delivery.common.model.DeliveryOrderData

/**
 * What a delivery confirm screen does once an order is paid, and the amount still to pay that its
 * payment and voucher sheets read.
 */
interface ConfirmOrderDelegate {
    fun onPaySuccess(orderId: String?, orderType: Int?, callFleetFlag: Int?, showServiceMode: Int?, dataObj: DeliveryOrderData?)

    fun getPayableAmount(): Int
}
