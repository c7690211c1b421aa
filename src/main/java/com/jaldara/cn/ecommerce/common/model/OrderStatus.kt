/*
 * Lists order states covering pending, paid, shipped, completed, cancelled and approval outcomes,
 * each with a code string equal to its name.
 */
package com.jaldara.cn.ecommerce.common.model

enum class OrderStatus(val code: String) {
    FO_PENDING("FO_PENDING"),
    FO_CANCELLED("FO_CANCELLED"),
    FO_PAID("FO_PAID"),
    FO_SHIPPED("FO_SHIPPED"),
    FO_COMPLETED("FO_COMPLETED"),
    FO_WAIT_APPROVE("FO_WAIT_APPROVE"),
    FO_HOLDING_CANCELLED("FO_HOLDING_CANCELLED"),
    FO_APPROVE_FAILED("FO_APPROVE_FAILED");
}
