/*
 * Supplies a FlexibleAdapter row that shows a fixed divider layout and binds no data. Every
 * instance is equal to every other and shares one class-based hash, so the adapter treats any two
 * dividers as the same item.
 */
package mop.search.menu.result.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.mop.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class MenuSearchResultDividerItem : AbstractFlexibleItem<MenuSearchResultDividerViewHolder>() {
    override fun getLayoutRes(): Int = R.layout.mop_item_menu_search_result_divider

    /**
     * Binding does nothing because the divider layout has no per-row content to fill.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: MenuSearchResultDividerViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) = Unit

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): MenuSearchResultDividerViewHolder =
        MenuSearchResultDividerViewHolder(view, adapter)

    override fun equals(other: Any?): Boolean = other is MenuSearchResultDividerItem

    override fun hashCode(): Int = MenuSearchResultDividerItem::class.java.hashCode()
}
