/*
 * Gson model for image sizing, corner radius and side paddings; every field stays null when its
 * JSON key is missing.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_image

import com.google.gson.annotations.SerializedName

data class Layout(
    @SerializedName("imageWidth") var imageWidth: Int?,
    @SerializedName("imageHeight") var imageHeight: Int?,
    @SerializedName("cornerRadius") var cornerRadius: Int?,
    @SerializedName("paddingLeft") var paddingLeft: Int?,
    @SerializedName("paddingRight") var paddingRight: Int?
)
