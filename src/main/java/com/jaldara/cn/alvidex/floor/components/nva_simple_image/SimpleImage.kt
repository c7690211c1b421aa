/*
 * Gson model for the simple image floor. The layout and content builders replace the field with an
 * all-null object before applying init. The px getters convert dp values and treat missing ones as
 * 0.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_image

import app.util3.DimensionUtils.dpToPx
import com.google.gson.annotations.SerializedName

data class SimpleImage(
    @SerializedName("layout") var layout: Layout?,
    @SerializedName("content") var content: Content?,
    @SerializedName("theme") val theme: Theme?
) {
    fun layout(init: Layout.() -> Unit){
        layout = Layout(null, null, null, null, null)
        layout?.apply(init)
    }
    fun content(init: Content.()-> Unit){
        content = Content(null,null)
        content?.apply(init)
    }

    val cornerRadius:Int
    get() = dpToPx(layout?.cornerRadius ?: 0).toInt()

    /**
     * Unconverted: paddingLeft, else paddingRight, else 0.
     */
    val margins:Int
    get() = layout?.paddingLeft ?: layout?.paddingRight ?: 0

    val paddingLeftPx: Int
        get() = dpToPx(layout?.paddingLeft ?: 0).toInt()

    val paddingRightPx:Int
    get() = dpToPx(layout?.paddingRight ?: 0).toInt()
}
