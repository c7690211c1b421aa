/*
 * Text, image URL and tags for one row; every field is nullable and defaults to null.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_6

data class ContentBean(
    var title: String? = null,
    var description: String? = null,
    var imageUrl: String? = null,
    var buttonTitle: String? = null,
    var tags: List<String>? = null
)
