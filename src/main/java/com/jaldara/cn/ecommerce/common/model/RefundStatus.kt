/*
 * Four refund progress states, each with a code string identical to its constant's name.
 */
package com.jaldara.cn.ecommerce.common.model

enum class RefundStatus(val code : String) {
    NONE("NONE"),
    REFUNDING("REFUNDING"),
    REFUND_SUCCESS("REFUND_SUCCESS"),
    REFUND_FAIL("REFUND_FAIL")
}
