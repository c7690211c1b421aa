/*
 * Section title row that FlexibleAdapter can treat as a header through IHeader; it starts hidden
 * and unselectable, and makes TitleItem pass true when creating its holder.
 */
package app.menu.content.item

import app.menu.adapter.StickyHeaderAdapter
import app.menu.category.section.MenuSectionHolder
import eu.davidea.flexibleadapter.items.IHeader

internal class StickyTitleItem(override val primaryId: Int, override var position: Int, adapter: StickyHeaderAdapter) : TitleItem(primaryId, position, adapter), IHeader<MenuSectionHolder> {
  init {
    setHidden(true)
    setSelectable(false)
  }
}
