/*
 * Carries the fields needed to change a product already in a pickup cart: store, cart entry, SKUs,
 * optional spec, quantity and add-extras.
 */
package com.jaldara.cn.common.model.mop

data class PickupUpdateProductRequest(
    val id: String,
    val store_id: String,
    val spec_id: String?,
    val cart_product_id: String,
    val sku: String,
    val spec_sku: String,
    val qty: Int?,
    val add_extra: List<PickupAddExtra>?
) {

    /**
     * Leaves out sku and spec_sku, so logged requests do not show them.
     */
    override fun toString(): String {
        return "PickupUpdateProductRequest(" +
                "store_id='$store_id', id='$id', cart_product_id='$cart_product_id', qty=$qty, " +
                "spec_id=$spec_id, add_extra=$add_extra)"
    }
}
