/*
 * Menu row for a section title, keyed only by its primary id, whose holder holds a nested list
 * that scrolls horizontally. Each created holder registers an observer on the StickyHeaderAdapter,
 * and the observer reads the section id that binding stores in the holder. A holder therefore has
 * to be bound before an observer call can match its section.
 */
package app.menu.content.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.menu.adapter.StickyHeaderAdapter
import app.menu.category.section.MenuSectionHolder
import app.util2.intOrZero
import com.jaldara.cn.drarovan.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

internal open class TitleItem(override open val primaryId: Int, override open var position: Int, val adapter: StickyHeaderAdapter) : AbstractFlexibleItem<MenuSectionHolder>(), MenuItemKey {
  override val secondaryId: Int = -1

  override val tertiaryId: Int = -1

  /**
   * Position and the two fixed ids are ignored, so any two title rows with the same primary id are
   * equal.
   */
  override fun equals(other: Any?) = (other is TitleItem && primaryId == other.primaryId)

  override fun hashCode() = primaryId.hashCode()

  override fun getLayoutRes(): Int = R.layout.item_menu_content_title

  override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: MenuSectionHolder, position: Int, payloads: MutableList<Any>?) {
    // The observer compares against currentIndex, so it always follows the section most recently
    // bound to this holder, even after recycling.
    holder.selectedIndex = position
    holder.currentIndex = primaryId
    this.adapter.bindHeaderHolder(holder, primaryId)
  }

  override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): MenuSectionHolder {
    // The last flag is true only for StickyTitleItem rows.
    val holder = this.adapter.createChildHolder(view, adapter, this is StickyTitleItem)
    this.adapter.addObserver { sectionIndex: Int, position: Int ->
      if (sectionIndex != holder.currentIndex) {
        holder.contentAdapter.selectedPosition = -1
        return@addObserver
      }
      // Scroll so that the entry at this position ends up horizontally centered.
      val width = holder.recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.measuredWidth.intOrZero()
      // A list width of 1080 and an entry width of 201 give 540 - 100 = 440 by integer division,
      // which places the entry's middle at the list's middle.
      val offset = holder.recyclerView.width / 2 - width / 2
      holder.layoutManager.scrollToPositionWithOffset(position, offset)
      holder.contentAdapter.selectedPosition = position
    }
    return holder
  }
}
