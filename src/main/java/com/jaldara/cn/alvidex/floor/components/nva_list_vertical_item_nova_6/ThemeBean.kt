/*
 * Theme color strings; getButtonBgColor parses buttonColor, and bgColor has no default.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_6

data class ThemeBean(
    var buttonColor: String? = null,
    val bgColor: String?
)
