/*
 * Provides the shared skeleton for coupon bottom sheets: onCreateView inflates the binding and
 * hands it the subclass's view model, then the final onViewCreated runs button and list setup,
 * toolbar setup, data observation and exposure tracking in that fixed order. Subclasses customise
 * the sheet through the open hooks rather than the lifecycle methods, and the list shows
 * couponAdapter inside a header/footer wrapper.
 */
package com.jaldara.cn.drarovan.coupon.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.drarovan.R
import app.analytics.tracking.AnalyticsContext
import app.util2.dpToPx
import app.floor.widget.HeaderFooterAdapter
import app.progressoverlay.ProgressOverlay
import app.drarovan.coupon.adapter.CouponAdapter
import app.drarovan.coupon.viewmodel.ListViewModel
import app.drarovan.databinding.DraroVanCouponBinding
import app.drarovan.ext.setOnSingleClickListener as setOnDelayedClickListener
import app.product.decoration.SpacingItemDecoration

/**
 * Base fragment for coupon list bottom sheets.
 */
abstract class BaseCouponFragment : BaseBottomSheetDialogFragment(),
    ProgressOverlay {

  abstract val viewModel: ListViewModel<*>
  protected lateinit var binding: DraroVanCouponBinding
  /**
   * Lazy, so isOverlayEnabled is read on first use after construction, and a subclass override is
   * the value the adapter sees.
   */
  protected val couponAdapter by lazy { CouponAdapter(isOverlayEnabled) }
  val adapterWrapper by lazy { HeaderFooterAdapter(couponAdapter) }
  protected val activityTracker by lazy { activity as? AnalyticsContext }

  open val isOverlayEnabled: Boolean = false

  open fun trackExposure() {
    // Defers to child class
  }

  open fun observeData() {
    // Defers to child class
  }

  open fun onDoneClick() {
    // Defers to child class
  }

  /**
   * Null arguments are sent as empty strings, so every key is present in the event map.
   */
  open fun trackClickEvent(couponId: String? = null, couponName: String? = null, couponType: String? = null, elementName: String? = null) {
    activityTracker?.trackEvent(
        "COUPON_ACTION",
        mapOf("ELEMENT_TYPE" to "BUTTON",
            "ELEMENT_NAME" to (elementName ?: ""),
            "COUPON_ID" to (couponId ?: ""),
            "COUPON_NAME" to (couponName ?: ""),
            "COUPON_TYPE" to (couponType ?: ""),
            "ACTION_TYPE" to "CLICK")
    )
  }

  protected open fun createHintView(): View? {
    // Inflated without a parent, so no layout params exist yet; they are set here to fill the
    // width.
    return LayoutInflater.from(context)
        .inflate(R.layout.drarovan_layout_coupon_hint, null)
        .apply {
          layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
  }

  final override fun getTheme(): Int {
    return R.style.TransparentBottomSheetDialogTheme
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Must run before onViewCreated, since binding is lateinit and every setup hook reads it.
    binding = DraroVanCouponBinding.inflate(inflater, container, false).also {
      it.lifecycleOwner = viewLifecycleOwner
      it.setViewModel(viewModel)
    }
    return binding.root
  }

  final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // setupDoneButton also attaches the adapter, so it has to run before observeData starts
    // pushing coupons into it.
    setupDoneButton()
    setupToolbar()
    observeData()
    trackExposure()
  }

  open fun setupToolbar() {
    // no-op
  }

  protected open fun setupDoneButton() {
    // The hook runs before the sheet closes, so subclasses can track or apply the choice first.
    binding.emptyText.setOnDelayedClickListener {
      onDoneClick()
      dismissAllowingStateLoss()
    }
    setupRecyclerView()
  }


  /**
   * Override this to customize your recycler view.
   */
  protected open fun setupRecyclerView() {
    createHintView()?.let(adapterWrapper::setFooter)
    binding.recyclerView.adapter = adapterWrapper
    binding.recyclerView.addItemDecoration(SpacingItemDecoration(top = 20.dpToPx().toInt()))
  }

}
