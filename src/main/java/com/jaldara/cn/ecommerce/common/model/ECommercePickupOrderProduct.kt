/*
 * Gson reads one product of a pickup order into this class, and every field is nullable, so any
 * key may be missing from the JSON.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * Price and the underline price each come twice, once as a string and once as an integer, while
 * qty stays a string.
 */
data class ECommercePickupOrderProduct(
    @SerializedName("labelList") val labelList: List<PickupProductLabel>? = null,
    @SerializedName("menuSpuId") val menuSpuId: String?,
    @SerializedName("menuSkuId") val menuSkuId: String?,
    @SerializedName("imgUrl") val imgUrl: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("specName") val specName: String?,
    @SerializedName("price") val price: String?,
    @SerializedName("priceInt") val priceInt: Int?,
    @SerializedName("underlinePrice") val underlinePrice: String?,
    @SerializedName("underlinePriceInt") val underlinePriceInt: Int?,
    @SerializedName("qty") val qty: String?,
    @SerializedName("refundInformation") val refundInformation: String?
)
