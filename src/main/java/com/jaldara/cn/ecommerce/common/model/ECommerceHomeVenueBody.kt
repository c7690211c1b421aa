/*
 * Holds a data id plus a channel that defaults to "EC_APP" and an optional store id.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceHomeVenueBody(
    val dataId: String,
    val channel: String = "EC_APP",
    val storeId: String? = null
)
