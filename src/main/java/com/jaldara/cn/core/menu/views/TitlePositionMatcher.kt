/*
 * A predicate that matches a MenuItemFactory whose viewType equals titlePos and whose spanSize
 * equals subtitlePos.
 */
package com.jaldara.cn.core.menu.views

import app.menu.item.factory.MenuItemFactory

internal class TitlePositionMatcher(
    private val titlePos: Int,
    private val subtitlePos: Int
) : Function1<MenuItemFactory<*>, Boolean> {

    override fun invoke(it: MenuItemFactory<*>): Boolean {
        return it.viewType == titlePos && it.spanSize == subtitlePos
    }
}
