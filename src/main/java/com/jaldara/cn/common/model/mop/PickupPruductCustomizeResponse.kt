/*
 * Pairs a product id, empty by default, with a required boolean result flag.
 */
package com.jaldara.cn.common.model.mop

data class PickupPruductCustomizeResponse(
        val product_id: String = "",
        val result: Boolean
)
