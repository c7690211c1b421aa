/*
 * Binding helpers that connect view-model data to list and tab widgets. Each RecyclerView helper
 * reuses the adapter already attached, or creates and attaches one on the first call, then pushes
 * the new data. The two filter helpers flatten filter results of type "1" into their
 * sub-categories and drop entries with isAllSet set. bindSortTabs builds four sort tabs and turns
 * tab selection into viewModel.applySort calls, keeping the price direction in the price tab's
 * tag.
 */
@file:JvmName("ProductListBindings")

package app.ecommerce.pickup.product.list

import androidx.appcompat.widget.AppCompatImageView
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.delivery.filters.adapter.FilterChipAdapter
import app.ecommerce.delivery.filters.adapter.ProductFilterViewModel
import ecommerce.injection.goods.pickup.filters.SubCategoryAdapter
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult
import com.jaldara.cn.ecommerce.common.model.ECommerceProductSort
import com.jaldara.cn.ecommerce.common.model.ECommerceProductSortBy
import com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupActivityProductListViewModel
import com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchGoodsViewModel
import com.jaldara.cn.ecommerce.widget.TabSortLayout

fun bindSearchFilters(
    recyclerView: RecyclerView,
    filterList: List<ECommerceProductFilterResult>?,
    viewModel: ECommercePickupSearchGoodsViewModel
) {
    // Any adapter already attached must be a SubCategoryAdapter, or the cast throws.
    val adapter = if (recyclerView.adapter == null) {
        SubCategoryAdapter(viewModel).also { recyclerView.adapter = it }
    } else {
        recyclerView.adapter as SubCategoryAdapter
    }

    // For example, one type "1" result with two groups of three sub-categories, one of each group
    // with isAllSet, yields four items; a null filterList yields an empty list, which is still
    // passed to the adapter.
    val items = filterList
        ?.filter { it.type == "1" }
        ?.flatMap { it.filterList ?: emptyList() }
        ?.flatMap { it.subCategoryList ?: emptyList() }
        ?.filterNot {
            it.isAllSet
        }
        ?: emptyList()
    adapter.setData(items)
}

fun bindProductList(
    recyclerView: RecyclerView,
    pagedList: PagedList<ECommercePickupProduct>?,
    viewModel: ECommercePickupActivityProductListViewModel
) {
    // A null list is ignored, so the adapter keeps whatever it showed before.
    if (pagedList == null) {
        return
    }
    val adapter = if (recyclerView.adapter == null) {
        PickupProductAdapter(viewModel).also { recyclerView.adapter = it }
    } else {
        recyclerView.adapter as PickupProductAdapter
    }
    adapter.submitList(pagedList)
}

fun bindDeliveryFilters(
    recyclerView: RecyclerView,
    filterList: List<ECommerceProductFilterResult>?,
    viewModel: ProductFilterViewModel
) {
    // Any adapter already attached must be a FilterChipAdapter, or the cast throws.
    val adapter = if (recyclerView.adapter == null) {
        FilterChipAdapter(viewModel).also { recyclerView.adapter = it }
    } else {
        recyclerView.adapter as FilterChipAdapter
    }

    val items = filterList
        ?.filter { it.type == "1" }
        ?.flatMap { it.filterList ?: emptyList() }
        ?.flatMap { it.subCategoryList ?: emptyList() }
        ?.filterNot {
            it.isAllSet
        }
        ?: emptyList()
    // With zero or one chip the adapter is not updated and keeps its previous data.
    if (items.size > 1) {
        adapter.setData(items)
    }
}

fun bindPickupProducts(
    recyclerView: RecyclerView,
    pagedList: PagedList<ECommercePickupProduct>?
) {
    if (pagedList == null) {
        return
    }

    // PickupProductAdapter2 needs no view model, so any existing adapter must be of that exact
    // type.
    val adapter = if (recyclerView.adapter == null) {
        PickupProductAdapter2().also { recyclerView.adapter = it }
    } else {
        recyclerView.adapter as PickupProductAdapter2
    }
    adapter.submitList(pagedList)
}

fun bindSortTabs(
    tabSortLayout: TabSortLayout,
    viewModel: ProductFilterViewModel
) {
    // The order of these four tabs fixes positions 0 to 3, which onTabSelected relies on.
    tabSortLayout.addSortTab(
        tabSortLayout.createFilterTab().also { it.setText(R.string.e_commerce_tab_comprehensive) }
    )
    tabSortLayout.addSortTab(
        tabSortLayout.createFilterTab().also { it.setText(R.string.e_commerce_tab_sales_volume) }
    )
    tabSortLayout.addSortTab(
        tabSortLayout.createFilterTab().also { it.setText(R.string.e_commerce_tab_new) }
    )
    tabSortLayout.addSortTab(
        tabSortLayout.createFilterTab().also {
            it.setText(R.string.e_commerce_tab_price)
            it.setIcon(R.drawable.goods_icon_sorting_nor)
        }
    )
    tabSortLayout.addTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        @SensorsDataInstrumented
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab != null) {
                // Position 0 (comprehensive) and any unexpected position clear the sort by passing
                // null.
                when (tab.position) {
                    1 -> viewModel.applySort(ECommerceProductSort(ECommerceProductSortBy.SALES.value, null))
                    2 -> viewModel.applySort(ECommerceProductSort(ECommerceProductSortBy.IS_NEW.value, null))
                    3 -> updateSortIcon(tab)
                    else -> viewModel.applySort(null)
                }
            }
            // Tracking runs on every selection, including a null tab.
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
        }

        // Toggles the price sort direction kept in the tab's tag
        fun updateSortIcon(tab: TabLayout.Tab) {
            // A new tab has no tag, so its first selection falls to the else branch: tag 0 with
            // the pre01 icon. Each toggle after that flips between 1 (pre02) and 0 (pre01).
            when (tab.tag) {
                0 -> {
                    tab.tag = 1
                    tab.customView?.findViewById<AppCompatImageView>(R.id.icon)?.setImageResource(R.drawable.goods_icon_sorting_pre02)
                }
                1 -> {
                    tab.tag = 0
                    tab.customView?.findViewById<AppCompatImageView>(R.id.icon)?.setImageResource(R.drawable.goods_icon_sorting_pre01)
                }
                else -> {
                    tab.tag = 0
                    tab.customView?.findViewById<AppCompatImageView>(R.id.icon)?.setImageResource(R.drawable.goods_icon_sorting_pre01)
                }
            }
            // The cast holds because every branch above assigns an Int tag.
            viewModel.applySort(
                ECommerceProductSort(
                    ECommerceProductSortBy.PRICE.value,
                    tab.tag as Int
                )
            )
        }

        // Only the icon is reset and the tag is kept. If the tag is 0 when the user leaves the
        // price tab, selecting it again flips it to 1.
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            if (tab?.position == 3) {
                tab.customView?.findViewById<AppCompatImageView>(R.id.icon)?.setImageResource(R.drawable.goods_icon_sorting_nor)
            }
        }

        // Reselecting the price tab flips the direction, and reselecting any other tab does
        // nothing.
        override fun onTabReselected(tab: TabLayout.Tab?) {
            if (tab?.position == 3) {
                updateSortIcon(tab)
            }
        }
    })
}
