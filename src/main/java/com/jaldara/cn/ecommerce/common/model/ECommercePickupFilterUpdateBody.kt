package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null; with Gson's default settings null fields are left out of the JSON,
 * so only the filters actually set are written.
 */
data class ECommercePickupFilterUpdateBody(
        @SerializedName("searchKey") val searchKey: String? = null,
        @SerializedName("filterResults") val filterResults: MutableList<ECommerceProductFilterResult>? = null,
        @SerializedName("labelCode") val labelCode: String? = null,
        @SerializedName("recommendFilterResult") val recommendFilterResult: ECommerceProductRecommendBody? = null,
        @SerializedName("type") val type: Int? = null,
        @SerializedName("storeId") val storeId: String? = null,
        @SerializedName("areaId") val areaId: String? = null
)
