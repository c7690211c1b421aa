/*
 * Layout settings for a text description: a line count, an alignment string and four paddings.
 * Each is nullable when absent from the JSON.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_text_desc

import com.google.gson.annotations.SerializedName

data class Layout(
    @SerializedName("lines")
    val lines: Int?,
    @SerializedName("alignment")
    val alignment: String?,
    @SerializedName("paddingTop")
    val paddingTop: Int?,
    @SerializedName("paddingBottom")
    val paddingBottom: Int?,
    @SerializedName("paddingLeft")
    val paddingLeft: Int?,
    @SerializedName("paddingRight")
    val paddingRight: Int?,
)
