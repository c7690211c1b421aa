/*
 * Describes one product entry for a promotion request, mapped by Gson to snake_case JSON keys. The
 * type is recursive: comboProducts and products hold nested entries of the same shape, while
 * addExtra lists the extras for this entry. Every field is nullable, so keys absent from the JSON
 * become null.
 */
package com.jaldara.cn.drarovan.cart.model

import com.google.gson.annotations.SerializedName

data class AddCartPromotionProduct(
    @SerializedName("sku") val sku: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("spec_sku") val specSku: String?,
    @SerializedName("spec_name") val specName: String?,
    @SerializedName("price") val price: Int?,
    @SerializedName("single_product_price") val singleProductPrice: Int?,
    @SerializedName("combo_id") val comboId: String?,
    @SerializedName("combo_products") val comboProducts: List<AddCartPromotionProduct>?,
    @SerializedName("products") val products: List<AddCartPromotionProduct>?,
    @SerializedName("qty") val qty: Int?,
    @SerializedName("add_extra") val addExtra: List<AddCartPromotionRequestCartProductAddExtra>?
)
