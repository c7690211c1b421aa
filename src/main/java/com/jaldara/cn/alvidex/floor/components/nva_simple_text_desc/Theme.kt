package com.jaldara.cn.alvidex.floor.components.nva_simple_text_desc

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the text style. Fields are null when the JSON omits them.
 */
data class Theme(
    @SerializedName("fontSize")
    val fontSize: Int?,
    @SerializedName("textColor")
    val textColor: String?
)
