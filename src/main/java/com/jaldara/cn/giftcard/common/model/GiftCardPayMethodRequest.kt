/*
 * Only ver, partnerId and appId are required; extend, storeId and partnerOrderId default to null.
 */
package com.jaldara.cn.giftcard.common.model

data class GiftCardPayMethodRequest(
        val ver: Int,
        val partnerId: Int,
        val appId: String,
        val extend: DeliveryExtend? = null,
        val storeId: String? = null,
        val partnerOrderId: String? = null
)
