/*
 * Menu row for a second-level entry, keyed by its primary and secondary ids with no third level.
 * FlexibleAdapter creates its holder through createFooterHolder and binds it through
 * bindGroupHolder on the RecyclerListener, which is handed only the two ids.
 */
package app.menu.content.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import recycler.RecyclerListener
import app.menu.category.section.TitledHolder
import com.jaldara.cn.drarovan.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

internal open class SubtitleItem(override val primaryId: Int, override val secondaryId: Int, override val position: Int, val adapter: RecyclerListener) : AbstractFlexibleItem<TitledHolder>(), MenuItemKey {
  /**
   * Fixed at -1 because a subtitle has no third level.
   */
  override val tertiaryId: Int = -1

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Only the two ids are compared, so a subclass with the same ids counts as equal.
    return other is SubtitleItem && other.primaryId == primaryId && other.secondaryId == secondaryId
  }

  override fun hashCode(): Int {
    var result = primaryId
    // Ids (4, 7) give 31*4+7 = 131.
    result = 31 * result + secondaryId
    return result
  }

  override fun getLayoutRes(): Int = R.layout.item_menu_content_subtitle

  override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: TitledHolder, position: Int, payloads: MutableList<Any>?) {
    this.adapter.bindGroupHolder(holder, primaryId, secondaryId)
  }

  override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): TitledHolder {
    return this.adapter.createFooterHolder(view, adapter, false)
  }
}
