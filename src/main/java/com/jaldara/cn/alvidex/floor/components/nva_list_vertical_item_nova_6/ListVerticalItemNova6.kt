/*
 * Model for one row that groups its layout, action, content and theme, with getters that turn
 * these nullable parts into non-null values.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_6

import android.graphics.Color
import app.util3.DimensionUtils

class ListVerticalItemNova6(
    var layout: LayoutBean? = null,
    var action: ActionBean? = null,
    var content: ContentBean? = null,
    var theme: ThemeBean? = null
) {

    /**
     * A missing theme or color gives 0, which is transparent. A color string that Color.parseColor
     * cannot read also gives 0.
     */
    fun getButtonBgColor(): Int {
        return theme?.buttonColor?.let {
            try {
                Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
                0
            }
        } ?: 0
    }

    fun getIconCornerRadius(): Int {
        // A missing layout gives a radius of 0; a layout left at its default converts 8 dp to
        // pixels.
        return DimensionUtils.dpToPx((layout?.cornerRadius ?: 0))
    }

    fun getTag1(): String {
        // Returns the first tag; null content, a null list or an empty list gives the empty
        // string.
        content?.tags?.run {
            if (size > 0) {
                return this[0]
            }
        }
        return ""
    }

    fun getTag2(): String {
        // Needs at least two tags, so a one-tag list gives the empty string here while getTag1
        // still returns that tag.
        content?.tags?.run {
            if (size > 1) {
                return this[1]
            }
        }
        return ""
    }
}
