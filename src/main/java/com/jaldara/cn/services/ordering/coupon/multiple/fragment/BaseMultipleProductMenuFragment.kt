/*
 * Base for the product list shown inside a multiple-product page. Subclasses supply the category,
 * adapter and view model, and this class routes row callbacks up to the parent page fragment.
 * Callbacks reach the parent only when it is a BaseMultipleProductPageFragment; otherwise they do
 * nothing. Once the view exists, the cart counts for this category are pushed into the adapter so
 * the rows show their quantities.
 */
package com.jaldara.cn.services.ordering.coupon.multiple.fragment

import android.os.Bundle
import android.view.View
import app.menu.category.section.BaseProductHolder
import app.pickup.menu.adapter2.PickupMenuAdapter
import app.pickup.menu.viewmodel.ProductPoolViewModel
import app.util2.dpToPx
import app.product.decoration.SpacingItemDecoration
import com.jaldara.cn.core.menu.fragments.DefaultMenuFragment

abstract class BaseMultipleProductMenuFragment : DefaultMenuFragment() {

    abstract val categoryId: Int?
    abstract val menuAdapter: PickupMenuAdapter<*>
    abstract val menuViewModel: ProductPoolViewModel<*>

    /**
     * Header-section callbacks resolve to decrementHandler, so they remove an item through the
     * parent page.
     */
    override val sectionHeaderHandler: ((BaseProductHolder, Int, Int, Int) -> Unit)?
        get() = decrementHandler
    var incrementHandler: ((BaseProductHolder, Int, Int, Int) -> Unit) = { _, groupIndex, childIndex, itemIndex ->
        (parentFragment as? BaseMultipleProductPageFragment)?.onIncrementRequested(groupIndex, childIndex, itemIndex)
    }

    override val sectionBindHandler: ((BaseProductHolder, Int, Int, Int) -> Unit)?
        get() = incrementHandler
    var decrementHandler: ((BaseProductHolder, Int, Int, Int) -> Unit) = { _, groupIndex, childIndex, itemIndex ->
        (parentFragment as? BaseMultipleProductPageFragment)?.removeItem(groupIndex, childIndex, itemIndex)
    }

    abstract fun initViews()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subclass setup runs after the base view setup and before the spacing and the count
        // observer are attached.
        initViews()
        contentView?.addItemDecoration(SpacingItemDecoration(bottom = 30.dpToPx().toInt()))

        menuViewModel.productCountsLiveData.observe { counts ->
            menuAdapter.productInCartNumbers = (counts[categoryId] ?: emptyMap()).toMutableMap()
        }
    }

}
