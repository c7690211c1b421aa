/*
 * Describes one product, with its spec, quantity and optional extras, to add in a pickup request.
 */
package com.jaldara.cn.common.model.mop

data class PickupAddProduct(
    val id: String,
    val spec_id: String?,
    val sku: String,
    val spec_sku: String,
    val qty: Int,
    val add_extra: List<PickupAddExtra>?
) {
    /**
     * Quotes the non-null strings but leaves the nullable spec_id unquoted.
     */
    override fun toString(): String {
        return "PickupAddProduct(id='$id', spec_id=$spec_id, sku='$sku', spec_sku='$spec_sku', qty=$qty, add_extra=$add_extra)"
    }
}
