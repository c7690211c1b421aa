/*
 * Base page for choosing several products within one group. It hosts the menu fragment as a child,
 * mirrors the group's cart total into the quantity view and decides whether an add request may go
 * ahead. The menu fragment calls onIncrementRequested and removeItem: increments must first pass a
 * loading check and a group-full check before they reach addItem, while removals go straight to
 * the subclass. productId is the group key for every cart query.
 */
package com.jaldara.cn.services.ordering.coupon.multiple.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.shoppingbag.viewmodel.PopupDialog
import app.drarovan.databinding.OrderingMultipleProductPageBinding
import app.pickup.menu.viewmodel.PoolCartViewModelBase
import app.pickup.menu.viewmodel.ProductPoolViewModel
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.base.fragment.BaseFragment
import com.jaldara.cn.services.ordering.coupon.multiple.activity.BaseMultipleProductActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseMultipleProductPageFragment : BaseFragment() {

    abstract val productId: Int?
    abstract val pageAdapter: PoolCartViewModelBase<*>
    abstract val cartViewModel: ProductPoolViewModel<*>
    abstract val menuFragment: BaseMultipleProductMenuFragment

    /**
     * Inflated once, on first access, with the fragment's own inflater and no container, so every
     * later call to onCreateView returns the same root.
     */
    val mBinding by lazy {
        OrderingMultipleProductPageBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a lifecycle owner set, data-binding expressions over the productState LiveData
        // refresh while the fragment is active.
        mBinding.lifecycleOwner = this
        mBinding.productState = pageAdapter

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupMenuFragment()
        observeCartCounts()
    }

    fun observeCartCounts() {
        // Every cart change recomputes the total for this group, so the quantity view follows adds
        // and removes from any source.
        cartViewModel.shoppingCart.observe {
            mBinding.comboQuantityView.currentCount = cartViewModel.getGroupTotalQty(productId.intOrZero())
        }
    }

    abstract fun addItem(groupIndex: Int, childIndex: Int, itemIndex: Int)

    abstract fun removeItem(groupIndex: Int, childIndex: Int, itemIndex: Int)

    fun onIncrementRequested(groupIndex: Int, childIndex: Int, itemIndex: Int) {
        // A pending load blocks the add first and a full group second. The item is added only when
        // neither condition holds.
        when {
            cartViewModel.getLoadingLiveData().value.toBooleanOrFalse() ->
                PopupDialog(requireActivity()).apply {
                    titleText = getLocalizedString(R.string.combo_more_item_error)
                    negativeText = getLocalizedString(R.string.Got_it_2)
                    titleGravity = Gravity.START
                }.show()
            cartViewModel.isGroupFull(productId.intOrZero()) ->
                PopupDialog(requireActivity()).apply {
                    titleText = getLocalizedString(R.string.combo_reach_the_upper_limit)
                    negativeText = getLocalizedString(R.string.Got_it_2)
                    titleGravity = Gravity.START
                }.show()
            else -> {
                addItem(groupIndex, childIndex, itemIndex)
            }
        }
    }

    fun setupMenuFragment() {
        // commit runs asynchronously, so the menu fragment attaches on a later fragment-manager
        // pass. replace keeps a single menu fragment in the container.
        childFragmentManager.commit {
            replace(R.id.fragmentContainer, menuFragment)
        }
    }

    fun showDeliveryOutOfShelfDialog() {
        PopupDialog(requireActivity()).apply {
            titleText = getLocalizedString(R.string.delivery_out_of_shelf_this_item)
            negativeText = getLocalizedString(R.string.delivery_out_of_shelf_got_it)
            titleGravity = Gravity.START
        }.show()
    }

    fun showDeliveryOutOfStockDialog() {
        PopupDialog(requireActivity()).apply {
            titleText = getLocalizedString(R.string.delivery_out_of_stock_this_item)
            negativeText = getLocalizedString(R.string.delivery_out_of_shelf_got_it)
            titleGravity = Gravity.START
        }.show()
    }

    /**
     * Does nothing until the group is full. With the default value the scroll happens after 400
     * ms, and null scrolls without waiting. The coroutine belongs to lifecycleScope, so it is
     * cancelled if the fragment is destroyed first.
     */
    fun considerScrolling(delayMills: Long? = 400) {
        if (cartViewModel.isGroupFull(productId.intOrZero())) {
            lifecycleScope.launch {
                delayMills?.let { delay(it) }

                (requireActivity() as? BaseMultipleProductActivity)?.scrollToGroup(productId.intOrZero())
            }
        }
    }

}
