/*
 * Gson request body for one cart product update. Properties without @SerializedName use their own
 * names as keys, and the trailing optional fields default to null, so callers pass only what they
 * need.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.model.request.LastOrderLines
import com.jaldara.cn.drarovan.model.AddExtra
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

/**
 * reserveOrder and expectDate are var, so they can be filled in after construction.
 */
data class PickupUpdateProductRequest(
    val id: String,
    val store_id: String,
    val spec_id: String?,
    val cart_product_id: String,
    val sku: String,
    val spec_sku: String,
    val qty: Int?,
    val addExtra: List<AddExtra>?,
    @SerializedName("productPromotion")
    val productPromotion: ProductPromotion? = null,
    @SerializedName("reserve_order")
    var reserveOrder: Int? = null,
    @SerializedName("expect_date")
    var expectDate: String? = null,
    @SerializedName("batch_remove_cart_product_ids")
    val batchRemoveCartProductIds: List<String>? = null,
    @SerializedName("srkit_info")
    val srKitInfo: SrKitInfoRequest? = null,
    @SerializedName("last_order_lines")
    val lastOrderLines: List<LastOrderLines>? = null
) {
    /**
     * Replaces the generated toString with ids, qty, spec_id and extras only, leaving out sku,
     * promotion, reservation and kit data.
     */
    override fun toString(): String {
        return "PickupUpdateProductRequest(store_id='$store_id', id='$id', cart_product_id='$cart_product_id', qty=$qty, spec_id=$spec_id, add_extra=$addExtra)"
    }
}
