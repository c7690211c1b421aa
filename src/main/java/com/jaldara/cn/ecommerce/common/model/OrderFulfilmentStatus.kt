/*
 * Lists order shipment states, each with a code equal to its name.
 */
package com.jaldara.cn.ecommerce.common.model

enum class OrderFulfilmentStatus(val code: String) {
    WAIT_SHIPMENT("WAIT_SHIPMENT"),
    SHIPPED("SHIPPED"),
    RECEIVED("RECEIVED"),
    REJECTED("REJECTED"),
}
