/*
 * Represents three kinds of search result row with one item class, chosen by the type value.
 * getLayoutRes and createViewHolder both switch on type, so each type gets its own layout and a
 * matching holder. bindViewHolder then dispatches on the holder's class. Product rows receive the
 * product, and both product and load-more rows receive the shared SearchResultAdapter whose
 * callbacks handle their clicks.
 */
package mop.search.menu.result.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.SearchResultEmptyBinding
import app.pickup.databinding.MenuSearchResultProductBinding
import app.search.list.SearchResultAdapter
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.search.entry.MenuSearchResultProduct
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class MenuSearchResultItem(
    private val searchResultAdapter: SearchResultAdapter,
    private val type: Int,
    private val product: MenuSearchResultProduct? = null
) : AbstractFlexibleItem<FlexibleViewHolder>() {

    // type 1: product, 2: load more, 3: empty result
    override fun getLayoutRes(): Int {
        // Any type other than 1, 2 or 3 yields layout 0 here, and createViewHolder returns null
        // for it.
        return when (type) {
            1 -> R.layout.mop_item_menu_search_result_product
            2 -> R.layout.mop_item_menu_search_result_load_more
            3 -> R.layout.layout_drarovan_search_result_empty
            else -> 0
        }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): FlexibleViewHolder? {
        return when (type) {
            1 -> {
                MenuSearchResultProductViewHolder(MenuSearchResultProductBinding.bind(view), adapter)
            }
            2 -> {
                MenuSearchResultLoadMoreViewHolder(view, adapter)
            }
            3 -> {
                MenuSearchResultEmptyViewHolder(SearchResultEmptyBinding.inflate(view), adapter)
            }
            else -> null
        }
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: FlexibleViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Dispatches on the holder's runtime class, not on type; a holder of any other class is
        // left unbound.
        when (holder) {
            is MenuSearchResultProductViewHolder -> holder.bind(product, searchResultAdapter)
            is MenuSearchResultLoadMoreViewHolder -> holder.bind(searchResultAdapter)
            is MenuSearchResultEmptyViewHolder -> holder.bind()
        }
    }

    /**
     * Only product ids are compared, and the type is ignored. For example, a load-more item and an
     * empty item, both without a product, compare equal because null == null.
     */
    override fun equals(other: Any?): Boolean {
        if (other is MenuSearchResultItem) {
            return other.product?.id == product?.id
        }
        return false
    }

    override fun hashCode(): Int {
        // A null product or a null id gives 0, which keeps the hash consistent with equals
        // treating null ids as equal.
        return product?.id?.hashCode() ?: 0
    }
}
