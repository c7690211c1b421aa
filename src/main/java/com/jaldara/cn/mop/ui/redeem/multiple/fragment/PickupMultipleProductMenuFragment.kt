/*
 * Shows the menu categories for one product pool in a multi-product pickup redemption. The
 * fragment is built from bundle arguments. `newInstance` packs the category list and pool index
 * into the arguments, and the lazy properties read them back on first use. `initViews` hands the
 * categories to the adapter and binds it. The view model comes from the activity, so this menu
 * shares it with the page fragment that creates the menu.
 */
package com.jaldara.cn.mop.ui.redeem.multiple.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.shared.core.mop.redeem.multiple.pool.adapter.PickupMenuAdapter
import com.jaldara.cn.mop.common.entry.PickupMenuCategory
import com.jaldara.cn.mop.ui.redeem.multiple.viewmodel.PickupMultipleProductViewModel
import com.jaldara.cn.services.ordering.coupon.multiple.fragment.BaseMultipleProductMenuFragment

class PickupMultipleProductMenuFragment : BaseMultipleProductMenuFragment() {
    /**
     * Activity-scoped, so this is the same `PickupMultipleProductViewModel` instance that
     * `PickupMultipleProductPageFragment` uses as its cart view model.
     */
    private val viewModel by activityViewModels<PickupMultipleProductViewModel>()

    private val adapter = PickupMenuAdapter()

    /**
     * Null only when the fragment has no arguments bundle. The page fragment always passes an
     * index, using 0 when its own index is absent.
     */
    private val poolIndex by lazy { arguments?.getInt(KEY_MULTIPLE_PRODUCT_POOL_INDEX) }
    private val categoryList by lazy { arguments?.getParcelableArrayList<PickupMenuCategory>(KEY_CATEGORIES) }

    companion object {
        private const val KEY_CATEGORIES = "categories"
        private const val KEY_MULTIPLE_PRODUCT_POOL_INDEX = "multiple_product_pool_index"

        fun newInstance(categories: List<PickupMenuCategory>?, poolIndex: Int?): PickupMultipleProductMenuFragment {
            val arguments = bundleOf(
                KEY_CATEGORIES to categories,
                KEY_MULTIPLE_PRODUCT_POOL_INDEX to poolIndex
            )
            return PickupMultipleProductMenuFragment().apply { this.arguments = arguments }
        }
    }

    override fun getCategoryId(): Int? {
        return poolIndex
    }

    override fun initViews() {
        // When the category list is missing, nothing is submitted and no adapter is bound, so the
        // menu stays empty.
        getCategories()?.let {
            getMenuAdapter().submitCategories(it)
            bindAdapter(getMenuAdapter())
        }
    }

    override fun getMenuViewModel(): PickupMultipleProductViewModel {
        return viewModel
    }

    override fun getMenuAdapter(): PickupMenuAdapter {
        return adapter
    }

    fun getCategories(): List<PickupMenuCategory>? {
        return categoryList
    }
}
