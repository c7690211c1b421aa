/*
 * Groups two separate status enums, one for delivery orders and one for pickup orders; CANCEL and
 * DONE appear in both but are distinct types.
 */
package com.jaldara.cn.account.order.entry

class ECommerceState {

     enum class ECommerceDeliveryState {
            PENDING,
            FULFILLING,
            DONE, //订单完成
            INTERCEPT_DONE,
            REJECTION_DONE,
            CANCEL, //已取消
            SHIPPED, //已发货
        }

         enum class ECommercePickupState {
            PAID, // 取餐中
            CANCEL, // 已取消
            DONE, // 已完成
            REFUND_DONE //退款完成
        }
}
