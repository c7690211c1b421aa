/*
 * Request body for a product's customization, serialized by Gson with snake_case keys, with the
 * nested CustomizationParameter sent under init_selections. expectDate and reserveOrder are var,
 * so they can change after construction.
 */
package com.jaldara.cn.delivery.common.entry.request

import com.google.gson.annotations.SerializedName

data class CustomizationRequestBody(
            @SerializedName("store_id") val storeId: String?,
            @SerializedName("product_id") val productId: String,
            @SerializedName("type") val type: Int? = null,
            @SerializedName("init_selections") val customizationParameter: CustomizationParameter? = null,
            @SerializedName("city") val city: String?,
            @SerializedName("expect_date")  var expectDate: String?,
            @SerializedName("reserve_order") var reserveOrder: Int?,
            @SerializedName("sku_list") val skuList: List<String>? = null
    )
