package com.jaldara.cn.alvidex.floor.components.nva_simple_title

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the title texts; null when the JSON omits them.
 */
data class Content(
    @SerializedName("title")
    val title: String?,
    @SerializedName("buttonTitle")
    val buttonTitle: String?
)
