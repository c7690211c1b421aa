/*
 * Gson-mapped page description holding its theme, name, type and remarks. Every field is nullable,
 * so callers must handle missing values.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class Page(
    @SerializedName("theme") val theme: Theme?,
    @SerializedName("pageName") val pageName: String?,
    @SerializedName("pageType") val pageType: Int?,
    @SerializedName("remarks") val remarks: String?
)
