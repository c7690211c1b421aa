/*
 * Provides a section header for search results, implemented as a FlexibleAdapter IHeader. Its
 * expanded flag drives the bound view's selected state, and indent is passed to the binding's
 * title index, with -1 by default. The header starts hidden and cannot be selected. Equality and
 * hashing use only expanded.
 */
package mop.search.menu.result.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.pickup.databinding.SearchResultTitleBinding
import com.jaldara.cn.mop.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader

class MenuSearchResultTitleItem(val expanded: Boolean, val indent: Int = -1) : AbstractFlexibleItem<MenuSearchResultTitleViewHolder>(), IHeader<MenuSearchResultTitleViewHolder> {

    override fun getLayoutRes(): Int {
        return R.layout.mop_item_menu_search_result_title
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): MenuSearchResultTitleViewHolder {
        return MenuSearchResultTitleViewHolder(SearchResultTitleBinding.bind(view), adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: MenuSearchResultTitleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Does nothing when the holder or its binding is null.
        holder?.binding?.run {
            setSelected(expanded)
            setTitleIndex(indent)
        }
    }

    /**
     * Marks the header hidden and not selectable from construction, before the adapter ever binds
     * it.
     */
    init {
        setHidden(true)
        setSelectable(false)
    }

    /**
     * The indent is ignored, so (true, 0) equals (true, 2).
     */
    override fun equals(other: Any?): Boolean {
        return other is MenuSearchResultTitleItem && other.expanded == expanded
    }

    override fun hashCode(): Int {
        // Example: expanded true gives 1231, whatever the indent.
        return expanded.hashCode()
    }
}
