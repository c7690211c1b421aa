/*
 * Groups a product list, an available-product count and an ECommerceActivityInfo, read by Gson
 * from the named JSON keys; any of them may be null.
 */
package com.jaldara.cn.ecommerce.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ECommerceActivityMenuDetailRes(
        @SerializedName("productList")
        val productList: List<ECommercePickupProduct>? = null,
        @SerializedName("availableProductsQty")
        val availableProductsQty: Int? = null,
        @SerializedName("activityInfo")
        val activityInfo: ECommerceActivityInfo? = null
)
