/*
 * Index and corner radius of a row; getIconCornerRadius converts the radius from dp to pixels.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_6

data class LayoutBean(
    var index: Int = 0,
    var cornerRadius: Int = 8
)
