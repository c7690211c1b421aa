package mop.search.menu.result.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.mop.R
import t.a.b.b_2
import t.a.b.h.a
import t.a.b.h.d

class MenuSearchResultDividerItem : a<MenuSearchResultDividerViewHolder>() {
    override fun l(): Int = R.layout.mop_item_menu_search_result_divider

    /**
     * Nothing to bind; the layout alone draws the divider.
     */
    override fun u(
        adapter: b_2<d<RecyclerView.ViewHolder>>,
        holder: MenuSearchResultDividerViewHolder,
        position: Int,
        payloads: List<Any>
    ) = Unit

    override fun q(
        view: View,
        adapter: b_2<d<RecyclerView.ViewHolder>>
    ): MenuSearchResultDividerViewHolder =
        MenuSearchResultDividerViewHolder(view, adapter)

    /**
     * All dividers compare equal, so list diffing treats any two as the same item.
     */
    override fun equals(other: Any?): Boolean = other is MenuSearchResultDividerItem

    /**
     * Derived from the class alone, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = MenuSearchResultDividerItem::class.java.hashCode()
}
