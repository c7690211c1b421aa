/*
 * Gson target holding the productList key's products, or null if absent.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceMenuRecommendResponse(
    @SerializedName("productList") val productList: List<ECommerceProduct>?
)
