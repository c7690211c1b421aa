/*
 * Gson-mapped product listing with an available count, filter results and products, each of which
 * may be missing.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceProductResponse(
    @SerializedName("availableProductsQty") val availableProductsQty: Int?,
    @SerializedName("filterResults") val filterResults: List<ECommerceProductFilterResult>?,
    @SerializedName("productList") val productList: List<ECommerceProduct>?
)
