/*
 * Holds one card's data as parsed from JSON by the view holder, grouping nullable layout, action,
 * content and theme beans.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_horizontal_item_nova_4

import app.util3.DimensionUtils

class ListHorizontalItemNova4(
    var layout: LayoutBean? = null,
    var action: ActionBean? = null,
    var content: ContentBean? = null,
    var theme: ThemeBean? = null
){
    val imgCornerRadius:Int
        get() {
            // A missing layout or radius gives dpToPx(0).
            return DimensionUtils.dpToPx(layout?.cornerRadius?:0)
        }
}
