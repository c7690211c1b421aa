package app.menu.content.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import recycler.RecyclerListener
import app.menu.category.section.TitledHolder
import com.jaldara.cn.drarovan.R
import t.a.b.b_2
import t.a.b.h.a
import t.a.b.h.d

/**
 * tertiaryId is always -1, so only primaryId and secondaryId identify this item.
 */
internal open class SubtitleItem(override val primaryId: Int, override val secondaryId: Int, override val position: Int, val adapter: RecyclerListener) : a<TitledHolder>(), MenuItemKey {
  override val tertiaryId: Int = -1

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The type check means this item is never equal to a BaseMenuContentItem, even with matching
    // ids.
    return other is SubtitleItem && other.primaryId == primaryId && other.secondaryId == secondaryId
  }

  override fun hashCode(): Int {
    var result = primaryId
    result = 31 * result + secondaryId
    return result
  }

  override fun l(): Int = R.layout.item_menu_content_subtitle

  override fun u(adapter: b_2<d<RecyclerView.ViewHolder>>?, holder: TitledHolder, position: Int, payloads: MutableList<Any>?) {
    this.adapter.bindGroupHolder(holder, primaryId, secondaryId)
  }

  override fun q(view: View, adapter: b_2<d<RecyclerView.ViewHolder>>): TitledHolder {
    // Always passes false here, whereas TitleItem passes whether it is sticky.
    return this.adapter.createFooterHolder(view, adapter, false)
  }
}
