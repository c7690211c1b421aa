/*
 * Gson fills these from the JSON keys border, topMargin and bottomMargin, and leaves null any key
 * that is absent.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class SpecialCommodityList(
    @SerializedName("border") val border: Int?,
    @SerializedName("topMargin") val topMargin: String?,
    @SerializedName("bottomMargin") val bottomMargin: String?
)
