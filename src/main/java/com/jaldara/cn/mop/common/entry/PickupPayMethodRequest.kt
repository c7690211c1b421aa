/*
 * Groups the values for a pay-method request for a store; partnerOrderId is null unless given.
 */
package com.jaldara.cn.mop.common.entry

data class PickupPayMethodRequest(
        val ver: Int,
        val partnerId: Int,
        val appId: String,
        val extend: PickupExtend,
        val storeId: String,
        val partnerOrderId: String? = null
)
