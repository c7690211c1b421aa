package app.menu.content.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import recycler.RecyclerListener
import app.menu.category.section.BaseProductHolder
import t.a.b.b_2
import t.a.b.h.a
import t.a.b.h.d

internal abstract class BaseMenuContentItem(override val primaryId: Int, override val secondaryId: Int, override val tertiaryId: Int, override val position: Int, val adapter: RecyclerListener) : a<BaseProductHolder>(), MenuItemKey {
  /**
   * Equality uses only the three ids, so two subclasses with the same ids are equal even with
   * different layouts or positions.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is BaseMenuContentItem && other.primaryId == primaryId && other.secondaryId == secondaryId && other.tertiaryId == tertiaryId
  }

  /**
   * Must match equals: it hashes the same three ids in the same order.
   */
  override fun hashCode(): Int {
    var result = primaryId
    result = 31 * result + secondaryId
    result = 31 * result + tertiaryId
    return result
  }

  override fun u(adapter: b_2<d<RecyclerView.ViewHolder>>?, holder: BaseProductHolder?, position: Int, payloads: MutableList<Any>?) {
    // A null holder is skipped, and nothing is bound.
    holder?.let { this.adapter.bindChildHolder(it, primaryId, secondaryId, tertiaryId) }
  }

  override fun q(view: View, adapter: b_2<d<RecyclerView.ViewHolder>>): BaseProductHolder {
    return this.adapter.createChildHolder(view, adapter, v())
  }
}
