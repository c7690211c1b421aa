package mop.search.menu.result.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.SearchResultEmptyBinding
import app.pickup.databinding.MenuSearchResultProductBinding
import app.mop.search.list.SearchResultAdapter
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.search.entry.MenuSearchResultProduct
import t.a.b.h.a
import t.a.b.h.d
import t.a.c.b_2

class MenuSearchResultItem(
    private val searchResultAdapter: SearchResultAdapter,
    private val type: Int,
    private val product: MenuSearchResultProduct? = null
) : a<b_2>() {

    // type 1: product, 2: load more, 3: empty result
    override fun l(): Int {
        return when (type) {
            1 -> R.layout.mop_item_menu_search_result_product
            2 -> R.layout.mop_item_menu_search_result_load_more
            3 -> R.layout.layout_drarovan_search_result_empty
            else -> 0
        }
    }

    override fun q(view: View, adapter: t.a.b.b_2<d<RecyclerView.ViewHolder>>): b_2? {
        return when (type) {
            1 -> {
                MenuSearchResultProductViewHolder(MenuSearchResultProductBinding.bind(view), adapter)
            }
            2 -> {
                MenuSearchResultLoadMoreViewHolder(view, adapter)
            }
            3 -> {
                MenuSearchResultEmptyViewHolder(SearchResultEmptyBinding.bind(view), adapter)
            }
            else -> null
        }
    }

    override fun u(
        adapter: t.a.b.b_2<d<RecyclerView.ViewHolder>>,
        holder: b_2,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Holder types not listed here are left unbound.
        when (holder) {
            is MenuSearchResultProductViewHolder -> holder.bind(product, searchResultAdapter)
            is MenuSearchResultLoadMoreViewHolder -> holder.bind(searchResultAdapter)
            is MenuSearchResultEmptyViewHolder -> holder.bind()
        }
    }

    /**
     * Only product ids are compared, so load-more and empty items, which carry no product, equal
     * each other whatever their type.
     */
    override fun equals(other: Any?): Boolean {
        if (other is MenuSearchResultItem) {
            return other.product?.id == product?.id
        }
        return false
    }

    override fun hashCode(): Int {
        // Itemsen with no product, or a null id, all hash to 0.
        return product?.id?.hashCode() ?: 0
    }
}
