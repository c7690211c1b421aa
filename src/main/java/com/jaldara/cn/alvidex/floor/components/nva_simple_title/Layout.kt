package com.jaldara.cn.alvidex.floor.components.nva_simple_title

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the title spacing (dp) and line limit; null when the JSON omits them.
 */
data class Layout(
    @SerializedName("lines")
    val lines: Int?,
    @SerializedName("paddingTop")
    val paddingTop: Int?,
    @SerializedName("paddingBottom")
    val paddingBottom: Int?,
    @SerializedName("titleToButtonSpace")
    val titleToButtonSpace: Int?
)
