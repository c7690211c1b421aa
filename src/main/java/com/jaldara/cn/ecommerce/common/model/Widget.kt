/*
 * Gson-mapped widget entry; every field is declared nullable, so callers must handle any of them
 * being absent.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class Widget(
        @SerializedName("id") val id: String?,
        @SerializedName("sequence") val sequence: Int?,
        @SerializedName("type") val type: String?,
        @SerializedName("layout") val layout: Layout?,
        @SerializedName("content") val content: Content?
)
