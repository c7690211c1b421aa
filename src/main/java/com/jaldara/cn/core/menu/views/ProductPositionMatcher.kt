/*
 * A lookup predicate under which a MenuItemKey matches only when primaryId, secondaryId and
 * tertiaryId equal the title, subtitle and product positions.
 */
package com.jaldara.cn.core.menu.views

import app.menu.content.item.MenuItemKey

internal class ProductPositionMatcher(
    private val titlePos: Int,
    private val subtitlePos: Int,
    private val productPos: Int
) : Function1<MenuItemKey, Boolean> {

    override fun invoke(it: MenuItemKey): Boolean {
        return it.primaryId == titlePos &&
                it.secondaryId == subtitlePos &&
                it.tertiaryId == productPos
    }
}
