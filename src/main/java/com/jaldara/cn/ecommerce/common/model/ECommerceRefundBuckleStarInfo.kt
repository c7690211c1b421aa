/*
 * A plain Gson model for one indexed entry with an optional title and info text; it is not
 * Parcelable.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceRefundBuckleStarInfo(
    @SerializedName("index") val index: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("info") val info: String?
)
