/*
 * Describes one widget with an optional sequence, id, type string, content slots, action and
 * layout.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceAllWidget(
    var sequence: Int? = null,
    var id: Int? = null,
    var content: ECommerceAllContent? = null,
    var type: String? = null,
    var action: ECommerceAction? = null,
    val layout: ECommerceLayoutModel? = null
)
