/*
 * Base for menu rows keyed by three ids, where each subclass only picks a layout. FlexibleAdapter
 * calls createViewHolder and then bindViewHolder, and both calls are passed to the
 * RecyclerListener given at construction, so view logic stays out of the row.
 */
package app.menu.content.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import recycler.RecyclerListener
import app.menu.category.section.BaseProductHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

internal abstract class BaseMenuContentItem(override val primaryId: Int, override val secondaryId: Int, override val tertiaryId: Int, override val position: Int, val adapter: RecyclerListener) : AbstractFlexibleItem<BaseProductHolder>(), MenuItemKey {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Position is left out and any subclass can match, so rows of different kinds with the same
    // three ids count as equal.
    return other is BaseMenuContentItem && other.primaryId == primaryId && other.secondaryId == secondaryId && other.tertiaryId == tertiaryId
  }

  override fun hashCode(): Int {
    var result = primaryId
    // Ids (1, 2, 3) give 31*(31*1+2)+3 = 1026.
    result = 31 * result + secondaryId
    result = 31 * result + tertiaryId
    return result
  }

  override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: BaseProductHolder?, position: Int, payloads: MutableList<Any>?) {
    holder?.let { this.adapter.bindChildHolder(it, primaryId, secondaryId, tertiaryId) }
  }

  override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): BaseProductHolder {
    return this.adapter.createGroupHolder(view, adapter, itemViewType)
  }
}
