/*
 * Shows the menu for one product pool inside the multiple-product redeem flow. The category list
 * and the pool index come in through the arguments bundle that newInstance builds. The fragment
 * gives the base class three things: the view model shared with the whole activity, its own
 * category adapter, and the pool index. The base class uses the pool index as the category id.
 */
package com.jaldara.cn.delivery.ui.redeem.multiple.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.delivery.menu.adapter4.MenuCategoryAdapter
import com.jaldara.cn.delivery.common.model.DeliveryMenuCategory
import com.jaldara.cn.delivery.ui.redeem.multiple.viewmodel.DeliveryMultipleProductViewModel
import com.jaldara.cn.services.ordering.coupon.multiple.fragment.BaseMultipleProductMenuFragment

class DeliveryMultipleProductMenuFragment : BaseMultipleProductMenuFragment() {
    private val viewModel: DeliveryMultipleProductViewModel by activityViewModels()

    private val adapter = MenuCategoryAdapter()

    /**
     * Bundle.getInt returns 0 when the key is missing, so this value is null only when the
     * arguments bundle itself is null.
     */
    private val poolIndex: Int? by lazy {
        arguments?.getInt("multiple_product_pool_index")
    }

    private val categories: List<DeliveryMenuCategory>? by lazy {
        arguments?.getParcelableArrayList("categories")
    }

    companion object {
        fun newInstance(
            productItemList: List<DeliveryMenuCategory>?,
            poolIndex: Int
        ) = DeliveryMultipleProductMenuFragment()
            .apply {
                arguments = bundleOf(
                    "categories" to productItemList,
                    "multiple_product_pool_index" to poolIndex
                )
            }
    }

    override fun getMenuViewModel() = viewModel

    override fun getMenuAdapter() = adapter

    override fun getCategoryId() = poolIndex

    override fun initViews() {
        // When no categories were passed, the adapter is neither filled nor bound, so the menu
        // stays empty.
        categories?.let {
            adapter.bindData(it)
            bindAdapter(adapter)
        }
    }
}
