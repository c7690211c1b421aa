package app.menu.content.item

import app.menu.adapter.StickyHeaderAdapter
import app.menu.category.section.MenuSectionHolder
import t.a.b.h.e

/**
 * Because of this type, TitleItem creates its holder with true as the third argument.
 */
internal class StickyTitleItem(override val primaryId: Int, override var position: Int, adapter: StickyHeaderAdapter) : TitleItem(primaryId, position, adapter), e<MenuSectionHolder> {
  init {
    n(true)
    x(false)
  }
}
