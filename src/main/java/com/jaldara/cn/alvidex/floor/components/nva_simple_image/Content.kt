/*
 * Holds an image source; image prefers the URL string and falls back to the resource id.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_image

import com.google.gson.annotations.SerializedName

data class Content (
    @SerializedName("imageUrl") var imageUrl: String?,
    var imageRes: Int?
) {
    val image: Any?
        get() = imageUrl ?: imageRes
}
