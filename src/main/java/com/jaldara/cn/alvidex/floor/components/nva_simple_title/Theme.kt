/*
 * Gson-mapped style block for the simple title; every field is nullable, so a missing JSON key
 * deserializes to null.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_title

import com.google.gson.annotations.SerializedName

data class Theme(
    @SerializedName("fontSize")
    val fontSize: Int?,
    @SerializedName("buttonFontSize")
    val buttonFontSize: Int?,
    @SerializedName("bgColor")
    val bgColor: String?,
    @SerializedName("textColor")
    val textColor: String?
)
