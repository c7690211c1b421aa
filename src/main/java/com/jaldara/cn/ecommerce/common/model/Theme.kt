/*
 * Gson-mapped background setting: a nullable type code and a nullable colour string.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class Theme(
        @SerializedName("bgType") val bgType: Int?,
        @SerializedName("bgColor") val bgColor: String?
)
