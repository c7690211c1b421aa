/*
 * Lists the statuses of a plain refund order, and each constant's code string is exactly its own
 * name, so codes and names match one to one.
 */
package com.jaldara.cn.ecommerce.common.model

/**
 * 退款单状态枚举
 */
enum class RefundOrderStatusEnum(val code: String) {

    FR_WAIT_APPROVE("FR_WAIT_APPROVE"), //"待审核"
    FR_WAIT_REFUND("FR_WAIT_REFUND"), // "待退款"
    FR_REJECT("FR_REJECT"), //"审核不通过"
    FR_WAIT_BUYER_CONFIRM("FR_WAIT_BUYER_CONFIRM"), //"待订货人确认"
    FR_REFUNDED("FR_REFUNDED"), //"已退款"
    FR_CANCELLED("FR_CANCELLED"), // "已关闭"
    FR_CUSTOMER_REJECT("FR_CUSTOMER_REJECT"), // "订货人已拒绝"
    FR_REFUND_FAILED_STAR("FR_REFUND_FAILED_STAR") // "退款失败"
}
