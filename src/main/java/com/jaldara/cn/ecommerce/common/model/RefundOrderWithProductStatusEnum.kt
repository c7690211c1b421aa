/*
 * Lists the statuses of a refund that involves returning goods: all eight constants of
 * RefundOrderStatusEnum with identical codes, plus four return-specific ones for waiting for
 * return, shipped, goods rejected and timeout closing.
 */
package com.jaldara.cn.ecommerce.common.model

/**
 * A code is exactly its constant's name, so a status string received from elsewhere can be
 * compared directly with the name.
 */
enum class RefundOrderWithProductStatusEnum(val code: String) {

    FR_WAIT_APPROVE("FR_WAIT_APPROVE"), //"待审核"
    FR_WAIT_RETURN_GOODS("FR_WAIT_RETURN_GOODS"), // "待退货"
    FR_REJECT("FR_REJECT"), //"审核不通过"
    FR_WAIT_BUYER_CONFIRM("FR_WAIT_BUYER_CONFIRM"), //"待订货人确认"
    FR_SHIPPED("FR_SHIPPED"), // "已发货"
    FR_WAIT_REFUND("FR_WAIT_REFUND"), //"待退款"
    FR_REFUNDED("FR_REFUNDED"), //"已退款"
    FR_GOODS_REJECT("FR_GOODS_REJECT"), // "退货不通过"
    FR_CANCELLED("FR_CANCELLED"), // "已关闭"
    FR_CUSTOMER_REJECT("FR_CUSTOMER_REJECT"), // "订货人已拒绝"
    FR_CANCELLED_OVERTIME("FR_CANCELLED_OVERTIME"), // "超时关闭"
    FR_REFUND_FAILED_STAR("FR_REFUND_FAILED_STAR") // "退款失败"
}
