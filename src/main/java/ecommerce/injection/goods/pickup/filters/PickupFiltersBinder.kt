/*
 * Holds static binding functions for the pickup filter screen. The list binders make an adapter on
 * their first call, attach it with change animations off, and on every call pass the new list to
 * that adapter's setData. The other functions set the show-products text, show or hide the price
 * seek bar, hook the clear button to reload, and fill sort tabs. Each sort tab position maps to a
 * sort sent to the store, and the price tab flips its order each time it is selected. The chip
 * functions wire a click to a checked-state change in the store and set the chip label.
 */
package ecommerce.injection.goods.pickup.filters

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.pay.view.ViewVisibilityUtils
import app.util3.onNoDoubleClick
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult
import com.jaldara.cn.ecommerce.common.model.ECommerceProductSort
import com.jaldara.cn.ecommerce.common.model.ECommerceProductSortBy
import com.jaldara.cn.ecommerce.ui.goods.pickup.filters.ECommercePickupFiltersViewModel
import com.jaldara.cn.ecommerce.widget.RangeSeekBar
import com.jaldara.cn.ecommerce.widget.TabSortLayout

object PickupFiltersBinder {

    @JvmStatic
    fun bindSubCategories(recyclerView: RecyclerView, list: List<ECommerceProductFilter>?, viewModel: ECommercePickupFiltersViewModel) {
        // On the first call the view has no adapter, so the nullable cast gives null and an
        // adapter is created. Later calls reuse that same adapter.
        var adapter = recyclerView.adapter as FilterChipAdapter?
        if (adapter == null) {
            adapter = FilterChipAdapter(viewModel).also {
                recyclerView.adapter = it
                (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            }
        }
        adapter.setData(list)
    }

    @JvmStatic
    fun bindProductFilters(recyclerView: RecyclerView, list: List<ECommerceProductFilter>?, viewModel: ECommercePickupFiltersViewModel) {
        var adapter = recyclerView.adapter as FilterBindingAdapter?
        if (adapter == null) {
            // The layout manager is set only when the adapter is first created, so later calls
            // keep whatever manager the view already has.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            adapter = FilterBindingAdapter(viewModel).also {
                recyclerView.adapter = it
                (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            }
        }
        adapter.setData(list)
    }

    @JvmStatic
    fun bindShowProductsText(textView: AppCompatTextView, integer: Int?) {
        // The count, which may be null, is passed as the format argument of the string resource.
        textView.text = textView.resources.getString(R.string.e_commerce_show_products_button_text, integer)
    }

    @JvmStatic
    fun bindPriceRange(rangeSeekBar: RangeSeekBar, result: ECommerceProductFilterResult) {
        val max = result.getMaxPrice()
        val min = result.getMinPrice()
        val startPrice = result.getStartPrice()
        val endPrice = result.getEndPrice()

        // The bar is hidden unless the range is not empty and the selection is not reversed. For
        // example, min 0 and max 0 hides it, and start 500 with end 300 also hides it.
        if (max > min && endPrice >= startPrice) {
            ViewVisibilityUtils.setVisible(rangeSeekBar, true)
            rangeSeekBar.setMaxValue(max)
            rangeSeekBar.setMinValue(min)
            rangeSeekBar.setCurrentMaxValue(result.getEndPrice())
            rangeSeekBar.setCurrentMinValue(result.getStartPrice())
        } else {
            ViewVisibilityUtils.setVisible(rangeSeekBar, false)
        }
    }

    @JvmStatic
    fun bindClearButton(textView: AppCompatTextView, viewModel: ECommercePickupFiltersViewModel) {
        // Clearing the filters is done by reloading the view model.
        textView.onNoDoubleClick { viewModel.reload() }
    }

    @JvmStatic
    fun bindFilterResults(recyclerView: RecyclerView, list: List<ECommerceProductFilterResult>?, viewModel: ECommercePickupFiltersViewModel) {
        var adapter = recyclerView.adapter as PickupFiltersAdapter?
        if (adapter == null) {
            adapter = PickupFiltersAdapter(viewModel).also {
                recyclerView.adapter = it
                (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            }
        }
        adapter.setData(list)
    }

    @JvmStatic
    fun bindSortTabs(tabSortLayout: TabSortLayout, viewModel: PickupFilterStore) {
        tabSortLayout.apply {
            // Tabs are added in the order 0 to 3, and onTabSelected, onTabUnselected and
            // onTabReselected depend on those positions. Reordering the tabs means updating the
            // position checks too.
            createFilterTab().apply {
                setText(R.string.e_commerce_tab_comprehensive)
                tabSortLayout.addSortTab(this)
            }
            createFilterTab().apply {
                setText(R.string.e_commerce_tab_sales_volume)
                tabSortLayout.addSortTab(this)
            }
            createFilterTab().apply {
                setText(R.string.e_commerce_tab_new)
                tabSortLayout.addSortTab(this)
            }
            createFilterTab().apply {
                setText(R.string.e_commerce_tab_price)
                setIcon(R.drawable.goods_icon_sorting_nor)
                tabSortLayout.addSortTab(this)
            }
            addTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        // Position 0, the comprehensive tab, sends a null sort.
                        when (tab.position) {
                            1 -> viewModel.onSortChanged(ECommerceProductSort(ECommerceProductSortBy.SALES.value, null))
                            2 -> viewModel.onSortChanged(ECommerceProductSort(ECommerceProductSortBy.IS_NEW.value, null))
                            // The price tab does not send a fixed sort; it flips the order kept in
                            // its tag.
                            3 -> updatePriceTab(tab)
                            else -> viewModel.onSortChanged(null)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // Only the icon is reset. The tag keeps the last order, so selecting the tab
                    // again continues from where it left off.
                    if (tab?.position == 3) {
                        tab.customView?.findViewById<AppCompatImageView>(R.id.icon)?.setImageResource(R.drawable.goods_icon_sorting_nor)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // Tapping the price tab again while it is selected flips the order.
                    if (tab?.position == 3) {
                        updatePriceTab(tab)
                    }
                }

                // Toggles the price sort order kept in the tab's tag and updates its icon.
                private fun updatePriceTab(tab: TabLayout.Tab) {
                    // The tag starts as null, so the first selection takes the last branch and
                    // gives order 0. After that the order alternates: 0, 1, 0, and so on.
                    val sortType = if (tab.tag == 0) {
                        tab.customView?.findViewById<AppCompatImageView>(R.id.icon)?.setImageResource(R.drawable.goods_icon_sorting_pre02)
                        1
                    } else if (tab.tag == 1) {
                        tab.customView?.findViewById<AppCompatImageView>(R.id.icon)?.setImageResource(R.drawable.goods_icon_sorting_pre01)
                        0
                    } else {
                        tab.customView?.findViewById<AppCompatImageView>(R.id.icon)?.setImageResource(R.drawable.goods_icon_sorting_pre01)
                        0
                    }
                    tab.tag = sortType
                    val sort = ECommerceProductSort(ECommerceProductSortBy.PRICE.value, sortType)
                    viewModel.onSortChanged(sort)
                }

            })
        }
    }

    @JvmStatic
    fun bindChip(chip: Chip, filter: ECommerceProductFilter, viewModel: PickupFilterStore) {
        chip.setOnClickListener {
            // The requested state is the opposite of the filter's current isCheckedSet, and the
            // store applies it.
            viewModel.setFilterChecked(filter, !filter.isCheckedSet)
        }
    }

    @JvmStatic
    fun bindChipText(chip: Chip, filter: ECommerceProductFilter) {
        chip.text = filter.name
    }

    @JvmStatic
    fun bindChipPlaceholder(chip: Chip, filter: ECommerceProductFilter) {
    }
}
