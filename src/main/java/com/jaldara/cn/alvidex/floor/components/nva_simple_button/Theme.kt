/*
 * Gson styling model; SimpleButtonRepresentation reads fontSize, defaulting to 15.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_button

import com.google.gson.annotations.SerializedName

data class Theme(
    @SerializedName("fontSize") val fontSize: Int?,
    @SerializedName("bgColor") val bgColor: String?
)
