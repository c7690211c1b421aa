/*
 * Request body describing one cart product change in a group order, with store, cart line, product
 * and spec SKUs, quantity, an optional promotion and extras, sent under the JSON names given. Only
 * productPromotion has a default, which is null.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupGroupUpdateProductBody(
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("cart_product_id")
    val cartProductId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("sku")
    val sku: String,
    @SerializedName("spec_id")
    val specId: String?,
    @SerializedName("spec_sku")
    val specSku: String,
    @SerializedName("qty")
    val qty: Int?,
    @SerializedName("productPromotion")
    val productPromotion: ProductPromotion? = null,
    @SerializedName("add_extra")
    val addExtra: List<PickupAddExtra>?,
    @SerializedName("group_order_id")
    val groupOrderId: String?
)
