/*
 * Groups partner, station, app, store and partner order identifiers, all optional and without Gson
 * annotations.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommercePickupMeta(
        val partnerId: Int? = null,
        val stationId: String? = null,
        val appId: String? = null,
        val storeId: String? = null,
        val partnerOrderId: String? = null
)
