/*
 * Holds one extra for a promotion cart product, with its SKU, name, price and quantity as nullable
 * Gson fields.
 */
package com.jaldara.cn.drarovan.cart.model

import com.google.gson.annotations.SerializedName

data class AddCartPromotionRequestCartProductAddExtra(
    @SerializedName("extra_sku") val extraSku: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("price") val price: Int?,
    @SerializedName("qty") val qty: Int?
)
