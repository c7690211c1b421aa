/*
 * Request to resubmit a pickup order with a chosen payment method at a store, with a readable
 * toString for logging.
 */
package com.jaldara.cn.common.model.mop

data class PickupResubmitRequest(val orderId: String,
                                 val payment_method: Int,
                                 val store_id: String) {
    override fun toString(): String {
        return "PickupResubmit(orderId='$orderId', payment_method='$payment_method', store_id=$store_id)"
    }
}
