/*
 * Gson-mapped product entry giving a spec SKU, its integer price and a quantity.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class DeliveryCalleVioPromotionInfoProduct(
    @SerializedName("spec_sku")
    val specSku: String?,
    @SerializedName("spec_price")
    val specPrice: Int?,
    @SerializedName("qty")
    val qty: Int?
)
