package com.jaldara.cn.alvidex.floor.components.nva_list_horizontal_item_nova_4

/**
 * Holds a card's nullable background color string.
 */
data class ThemeBean(val bgColor: String?)
