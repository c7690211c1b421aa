/*
 * Carries a product-listing query for Gson to serialize: search key, label code, sort, paging,
 * filter results, recommend filter and menu SPU id.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so callers must pass every one, even as null.
 */
data class ECommerceMenuDetailBody(
    @SerializedName("searchKey") val searchKey: String?,
    @SerializedName("labelCode") val labelCode: String?,
    @SerializedName("sort") val sort: ECommerceProductSort?,
    @SerializedName("pageSize") val pageSize: Int?,
    @SerializedName("pageNo") val pageNo: Int?,
    @SerializedName("filterResults") val filterResults: List<ECommerceProductFilterResult>?,
    @SerializedName("recommendFilterResult") val recommendFilterResult: ECommerceProductRecommendBody?,
    @SerializedName("menuSpuId") val menuSpuId: String?
)
