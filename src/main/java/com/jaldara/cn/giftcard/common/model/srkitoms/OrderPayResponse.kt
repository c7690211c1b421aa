/*
 * Pay response that pairs an order id with its PaySdk payment payload.
 */
package com.jaldara.cn.giftcard.common.model.srkitoms

data class OrderPayResponse(val orderId: String, val paysdk: PaySdk)
