/*
 * Gson-mapped promotion info request built from a store id and its combo products.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class DeliveryCalleVioPromotionInfoRequest(
    @SerializedName("store_id")
    val storeId: String?,
    @SerializedName("combo_products")
    val comboProducts: List<DeliveryCalleVioPromotionInfoComboProduct>?,
    @SerializedName("reserve_order")
    var reserveOrder: Int? = null
)
