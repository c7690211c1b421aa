/*
 * Holds a card's action data: a nullable link string and an event map.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_horizontal_item_nova_4

data class ActionBean(
    var deepLink: String? = null,
    var saEvent: Map<String, Any>?
)
