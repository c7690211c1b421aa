/*
 * Provides binding helpers that attach an adapter to a RecyclerView on first use and reuse it
 * afterwards, feeding it either filter chips or a paged product list.
 */
package delivery.product.adapter

import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.delivery.filters.adapter.FilterChipAdapter
import app.ecommerce.delivery.filters.adapter.ProductFilterViewModel
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult

fun bindFilterChips(
    recyclerView: RecyclerView,
    filterResults: List<ECommerceProductFilterResult>?,
    viewModel: ProductFilterViewModel
) {
    // An adapter already present is cast to FilterChipAdapter, so this view must not hold another
    // adapter type.
    recyclerView.apply {
        val filterChipsAdapter = if (adapter == null) {
            val newAdapter = FilterChipAdapter(viewModel)
            adapter = newAdapter
            newAdapter
        } else {
            adapter as FilterChipAdapter
        }
        val filterList = ArrayList<ECommerceProductFilter>()
        // Only groups of type "1" contribute. Their classifications' subcategory lists are
        // flattened in order, and entries with isAllSet are dropped.
        filterResults?.forEach {
            if (it.type != "1") {
                return@forEach
            }
            it.filterList?.forEach { classification ->
                classification.subCategoryList?.let { subCategoryList ->
                    val tempList = subCategoryList.filter { filter -> !filter.isAllSet }
                    filterList.addAll(tempList)
                }
            }
        }
        // With zero or one chip, setData is skipped and the adapter keeps any earlier list; for
        // example, a single remaining subcategory leaves the previous chips on screen.
        if (filterList.size > 1) {
            filterChipsAdapter.setData(filterList)
        }
    }
}

fun bindProductList(recyclerView: RecyclerView, pagedProducts: PagedList<ECommerceProduct>?) {
    // A null list returns before any adapter is created or attached.
    if (pagedProducts == null) return
    recyclerView.apply {
        val productAdapter = if (adapter == null) {
            val newAdapter = ECommerceProductAdapter()
            adapter = newAdapter
            newAdapter
        } else {
            adapter as ECommerceProductAdapter
        }
        productAdapter.submitList(pagedProducts)
    }
}
