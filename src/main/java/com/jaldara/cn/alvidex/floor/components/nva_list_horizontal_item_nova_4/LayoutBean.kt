/*
 * Holds per-card layout values; cornerRadius defaults to 10 before dp conversion.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_horizontal_item_nova_4

data class LayoutBean(
    var index: Int = 0,
    var cornerRadius:Int = 10
)
