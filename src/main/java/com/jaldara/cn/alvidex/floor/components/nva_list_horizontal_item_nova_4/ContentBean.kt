/*
 * Holds a card's content, which here is only a nullable image URL.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_horizontal_item_nova_4

data class ContentBean(
    var imageUrl: String? = null
)
