package mop.search.menu.result.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.pickup.databinding.SearchResultTitleBinding
import com.jaldara.cn.mop.R
import t.a.b.b_2
import t.a.b.h.a
import t.a.b.h.d
import t.a.b.h.e

class MenuSearchResultTitleItem(val expanded: Boolean, val indent: Int = -1) : a<MenuSearchResultTitleViewHolder>(), e<MenuSearchResultTitleViewHolder> {

    override fun l(): Int {
        return R.layout.mop_item_menu_search_result_title
    }

    override fun q(
        view: View,
        adapter: b_2<d<RecyclerView.ViewHolder>>
    ): MenuSearchResultTitleViewHolder {
        return MenuSearchResultTitleViewHolder(SearchResultTitleBinding.bind(view), adapter)
    }

    override fun u(
        adapter: b_2<d<RecyclerView.ViewHolder>>,
        holder: MenuSearchResultTitleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // A null holder or binding leaves the title unbound.
        holder?.binding?.run {
            selected = expanded
            titleIndex = indent
        }
    }

    init {
        n(true)
        x(false)
    }

    override fun equals(other: Any?): Boolean {
        // Only expanded is compared; indent plays no part in equality.
        return other is MenuSearchResultTitleItem && other.expanded == expanded
    }

    override fun hashCode(): Int {
        // Example: expanded true and the default indent -1 gives 1231 - 1 = 1230.
        return expanded.hashCode() + indent
    }
}
