/*
 * Holds CheckVenueItem results, each pairing an id with its exist value.
 */
package com.jaldara.cn.ecommerce.common.model

data class CheckVenueRes(
        val items: List<CheckVenueItem>? = null
)
