/*
 * Pairs a product id, empty by default, with a customization string that may be null.
 */
package com.jaldara.cn.common.model.mop

data class PickupPruductCustomize(
        val product_id: String = "",
        val customization: String?
)
