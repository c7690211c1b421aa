/*
 * Holds a row's deep link and an event map; saEvent has no default, so callers must pass it.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_6

data class ActionBean(
    var deepLink: String? = null,
    var saEvent: Map<String, Any>?
)
