/*
 * Carries one immutable order id string and has no other behavior.
 */
package com.jaldara.cn.delivery.common.model

class DeliveryOrderRefundBody(val orderId: String)
