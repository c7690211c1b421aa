/*
 * Extension binders attach filter adapters to RecyclerViews, wire a refresh button, build the four
 * sort tabs and toggle filter chips, and each one forwards user actions to a view model. Each
 * RecyclerView binder creates its adapter on the first call. Later calls only push new data into
 * the adapter already attached. A sort tab's position is mapped to an ECommerceProductSort passed
 * to ProductFilterViewModel.applySort. The price tab keeps its 0 or 1 direction flag in the tab's
 * tag, and chip clicks flip a filter's checked state through setFilterChecked.
 */
package app.ecommerce.delivery.filters.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.util3.onNoDoubleClick
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult
import com.jaldara.cn.ecommerce.common.model.ECommerceProductSort
import com.jaldara.cn.ecommerce.common.model.ECommerceProductSortBy
import com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersViewModel
import com.jaldara.cn.ecommerce.widget.TabSortLayout

fun RecyclerView.bindSubCategoryFilters(
        subCategoryFilters: List<ECommerceProductFilter>?,
        filtersViewModel: ECommerceFiltersViewModel
) {
    // On the first bind the adapter is created and attached; later binds cast the existing
    // adapter, so this view must not already hold an adapter of another type.
    val chipFilterAdapter: ChipFilterAdapter
    if (adapter == null) {
        chipFilterAdapter = ChipFilterAdapter(filtersViewModel)
        adapter = chipFilterAdapter

        // Change animations are turned off so items updated in place are redrawn without the
        // change cross-fade.
        if (itemAnimator is SimpleItemAnimator) {
            (itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
        }
    } else {
        chipFilterAdapter = adapter as ChipFilterAdapter
    }
    chipFilterAdapter.setData(subCategoryFilters)
}

fun RecyclerView.bindProductFilters(
        productFilters: List<ECommerceProductFilter>?,
        filtersViewModel: ECommerceFiltersViewModel
) {
    val productFilterAdapter: ProductFilterAdapter
    if (adapter == null) {
        // Only this binder installs a layout manager, a vertical linear one, and only on the first
        // bind.
        layoutManager = LinearLayoutManager(context)
        productFilterAdapter =  ProductFilterAdapter(filtersViewModel)
        adapter = productFilterAdapter

        if (itemAnimator is SimpleItemAnimator) {
            (itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
        }
    } else {
        productFilterAdapter = adapter as ProductFilterAdapter
    }
    productFilterAdapter.setData(productFilters)
}

fun AppCompatTextView.bindClickListener(filtersViewModel: ECommerceFiltersViewModel) {
    // Tapping the text view asks the view model to refresh the filters; the handler is registered
    // through onNoDoubleClick.
    onNoDoubleClick { filtersViewModel.refreshFilters() }
}

fun RecyclerView.bindFilterResults(
        filterResults: List<ECommerceProductFilterResult>?,
        filtersViewModel: ECommerceFiltersViewModel
) {
    val searchResultAdapter: FilterResultAdapter
    if (adapter == null) {
        searchResultAdapter =  FilterResultAdapter(filtersViewModel)
        adapter = searchResultAdapter

        if (itemAnimator is SimpleItemAnimator) {
            (itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
        }
    } else {
        searchResultAdapter = adapter as FilterResultAdapter
    }
    searchResultAdapter.setData(filterResults)
}


/**
 * Tabs are added in a fixed order, so positions 0 to 3 are comprehensive, sales volume, new and
 * price; the listener below depends on these positions.
 */
fun TabSortLayout.setupSortTabs(productFilterViewModel: ProductFilterViewModel) {
    createFilterTab().apply { setText(R.string.e_commerce_tab_comprehensive) }
            .run { addSortTab(this) }
    createFilterTab().apply { setText(R.string.e_commerce_tab_sales_volume) }
            .run { addSortTab(this) }
    createFilterTab().apply { setText(R.string.e_commerce_tab_new) }
            .run { addSortTab(this) }
    // Only the price tab gets an icon, starting with goods_icon_sorting_nor.
    createFilterTab().apply {
        setText(R.string.e_commerce_tab_price)
        setIcon(R.drawable.goods_icon_sorting_nor)
    }.run { addSortTab(this) }

    addTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        // Tapping the price tab while it is already selected flips its direction again;
        // reselecting other tabs does nothing.
        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab?.let {
                when (it.position) {
                    3 -> updateSortIcon(it)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let {
                when (it.position) {
                    // Leaving the price tab resets its icon but keeps the tag, so returning to it
                    // continues the toggle from the last direction.
                    3 -> {
                        it.customView?.findViewById<AppCompatImageView>(R.id.icon)
                                ?.setImageResource(R.drawable.goods_icon_sorting_nor)
                    }
                }
            }
        }

        @SensorsDataInstrumented
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                // Position 0, or any other unlisted position, clears the sort with null; sales and
                // new sort without a direction.
                when (tab.position) {
                    1 -> productFilterViewModel.applySort(ECommerceProductSort(ECommerceProductSortBy.SALES.value, null))
                    2 -> productFilterViewModel.applySort(ECommerceProductSort(ECommerceProductSortBy.IS_NEW.value, null))
                    3 -> updateSortIcon(tab)
                    else -> productFilterViewModel.applySort(null)
                }
            }
            // Analytics tracking runs on every selection, even when tab is null.
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
        }

        // Toggles the price sort direction kept in the tab's tag and applies it
        private fun updateSortIcon(tab: TabLayout.Tab) {
            // With no tag yet, the first selection gives direction 0 and the pre01 icon. After
            // that each toggle alternates: tag 0 becomes 1 with pre02, and tag 1 becomes 0 with
            // pre01.
            val direction =
                    when(tab.tag) {
                        0 -> {
                            tab.customView?.findViewById<AppCompatImageView>(R.id.icon)
                                    ?.setImageResource(R.drawable.goods_icon_sorting_pre02)
                            1
                        }
                        1 -> {
                            tab.customView?.findViewById<AppCompatImageView>(R.id.icon)
                                    ?.setImageResource(R.drawable.goods_icon_sorting_pre01)
                            0
                        }
                        else -> {
                            tab.customView?.findViewById<AppCompatImageView>(R.id.icon)
                                    ?.setImageResource(R.drawable.goods_icon_sorting_pre01)
                            0
                        }
                    }
            tab.tag = direction
            val sort = ECommerceProductSort(ECommerceProductSortBy.PRICE.value, direction)
            productFilterViewModel.applySort(sort)
        }
    })
}

fun Chip.bindFilterChip(productFilter: ECommerceProductFilter,
                        productFilterViewModel: ProductFilterViewModel) {
    setOnClickListener {
        // The requested state is the inverse of the filter's current isCheckedSet value.
        productFilterViewModel.setFilterChecked(productFilter, !productFilter.isCheckedSet)

        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
