package com.jaldara.cn.alvidex.floor.components.nva_simple_title

import com.google.gson.annotations.SerializedName

/**
 * Root model of the simple-title floor. Each section is null when the JSON omits it.
 */
data class SimpleTitle(
    @SerializedName("theme")
    val theme: Theme?,
    @SerializedName("content")
    val content: Content?,
    @SerializedName("layout")
    val layout: Layout?
)
