/*
 * Base page for one promotion card shown inside a pager whose parent is
 * BaseCartPromotionViewPagerFragment. The page reads its product and index from arguments, pushes
 * the product into promotionViewModel during onCreateView, and binds both view models to the
 * layout. Plus, minus and close clicks act only when viewPagerViewModel.amountInput equals this
 * page's index, so pages other than the current one ignore taps. Subclasses supply the add, remove
 * and quantity-change actions.
 */
package com.jaldara.cn.drarovan.cart.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.drarovan.base.fragment.BaseFragment
import app.drarovan.databinding.PromotionCardFragmentBinding
import app.drarovan.ext.setOnSingleClickListener as setOnClickListenerWithDelay
import app.drarovan.cart.adapter.CustomizationAdapter
import app.cart.viewmodel.CartPromotionViewModel
import app.cart.viewmodel.ConfirmViewModel
import app.analytics.tracking.AnalyticsContext
import app.util2.intOrZero

@NBSInstrumented
abstract class BaseCartPromotionCardFragment<T : Parcelable> : BaseFragment() {
    /**
     * Assigned in onCreateView before bindPromotion runs.
     */
    lateinit var binding: PromotionCardFragmentBinding

    abstract val viewPagerViewModel: CartPromotionViewModel

    abstract val promotionViewModel: ConfirmViewModel<T>

    abstract val promotionAdapter: CustomizationAdapter

    abstract val cardTitle: String
    /**
     * Null when arguments are missing or hold no product under this key; every product action
     * below is then skipped.
     */
    val promotionProduct: T? by lazy { arguments?.getParcelable<T>("extra_promotion_product") }

    /**
     * Index of this page; falls back to 0 when arguments are absent.
     */
    val position by lazy { arguments?.getInt("key_position").intOrZero() }

    val analyticsContext by lazy { activity as? AnalyticsContext }

    abstract fun onAddPromotion(product: T)

    abstract fun onRemovePromotion(product: T)

    /**
     * Called after the add or remove hook with "plus" or "minus".
     */
    abstract fun onPromotionQtyChanged(product: T, action: String)

    open fun initObserver() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PromotionCardFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            promotionList = promotionViewModel
            promotion = viewPagerViewModel
        }
        // Pushes the argument product into promotionViewModel once the binding exists.
        bindPromotion()
        return binding.root
    }

    /**
     * Final so subclasses extend setupViews and initObserver, which run in that order.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initObserver()
    }

    open fun setupAdapter() {
        binding.rvPromotions.adapter = promotionAdapter
    }

    open fun setupViews() {
        setupAdapter()
        binding.ivClose.setOnClickListenerWithDelay {
            if (isCurrentPage()) {
                (parentFragment as? BaseCartPromotionViewPagerFragment)?.let {
                    it.trackButtonClick("关闭")
                    it.dismiss()
                }
            }
        }
        binding.qtyStepper.plusView.setOnClickListener {
            if (isCurrentPage()) {
                promotionProduct?.let {
                    onAddPromotion(it)
                    onPromotionQtyChanged(it, "plus")
                }
            }
            // Click tracking runs even when the page is not current.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.qtyStepper.minusView.setOnClickListener {
            if (isCurrentPage()) {
                promotionProduct?.let {
                    onRemovePromotion(it)
                    onPromotionQtyChanged(it, "minus")
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * True only when the pager view model's amountInput holds this page's index, for example
     * position 2 with amountInput 2.
     */
    fun isCurrentPage(): Boolean =
        viewPagerViewModel.amountInput.value == position

    fun bindPromotion () {
        promotionProduct?.let {
            promotionViewModel.setValue(it)
        }
    }
}
