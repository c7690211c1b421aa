/*
 * Request body for updating pickup product filters; Gson writes each field under its annotated
 * key, which differs from the Kotlin name for six of the seven fields.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and Gson leaves null fields out by default, so only the fields
 * that are set appear in the JSON.
 */
data class ECommercePickupFilterUpdateBody(
        @SerializedName("searchKey") val selectedKey: String? = null,
        @SerializedName("filterResults") val filters: List<ECommerceProductFilterResult>? = null,
        @SerializedName("labelCode") val labelCode: String? = null,
        @SerializedName("recommendFilterResult") val recommendBody: ECommerceProductRecommendBody? = null,
        @SerializedName("type") val storeType: Int? = null,
        @SerializedName("storeId") val destinationStoreId: String? = null,
        @SerializedName("areaId") val cityCode: String? = null
)
