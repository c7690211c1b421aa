/*
 * A parent group in the store match list: a title, its child entries, and an expand flag.
 */
package com.jaldara.cn.delivery.store.model

class MatchStoreGroup(
    val groupTitle: String? = null,
    val children: List<MatchStoreChild> = emptyList(),
    var isExpand : Boolean = false
) : BaseMatchStoreItem() {
        override val isParent: Boolean = true
}
