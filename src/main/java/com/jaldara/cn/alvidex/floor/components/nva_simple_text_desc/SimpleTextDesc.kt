/*
 * Gson-mapped model of a text description floor, grouping theme, content and layout sections, any
 * of which may be null when absent.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_text_desc

import com.google.gson.annotations.SerializedName

data class SimpleTextDesc(
    @SerializedName("theme")
    val theme: Theme?,
    @SerializedName("content")
    val content: Content?,
    @SerializedName("layout")
    val layout: Layout?
)
