/*
 * Runs a screen that lists recommended coupons and available coupons, with an SR kit toggle, all
 * backed by an abstract view model that subclasses supply. onCreate inflates the binding, wires
 * the views, registers the observers, then restores view-model state from the intent extras and
 * logs a page view. LiveData from the view model feeds the two adapters, the SR kit view, a
 * progress overlay, toasts and popups. User choices go back through setStaffDiscountEnabled and
 * requestAction. One lazily created popupDialog is shared: the inactive-popup flow shows it and
 * the staff-discount flag observer closes it.
 */
package com.jaldara.cn.drarovan.coupon.activity

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.cache.adapter.CollapsibleAdapter
import app.drarovan.coupon.adapter.AvailableCouponAdapter
import app.drarovan.coupon.adapter.CouponAdapter2
import app.drarovan.coupon.adapter.RedeemableCouponViewHolder
import app.drarovan.coupon.viewmodel.SrKitCouponsBaseViewModel
import app.drarovan.databinding.AvailableCouponsLoadMoreBinding
import app.drarovan.databinding.OrderSummaryBinding
import app.drarovan.ext.layoutInflater as inflater
import app.drarovan.ext.setOnSingleClickListener as setOnDebounceClickListener
import app.product.decoration.SpacingItemDecoration
import app.pay.dialog.MessageDialog
import app.shoppingbag.viewmodel.PopupDialog
import app.shoppingbag.viewmodel.ProgressOverlayHost
import app.ui.links.LinkFormatter
import app.util2.dpToPx
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.base.BaseActivity
import com.jaldara.cn.drarovan.confirm.entry.response.Coupon
import com.jaldara.cn.drarovan.confirm.model.InactivePopupWrapper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.mop.common.text.HtmlTextUtils
import o.x.a.order.tracking.OrderTracker
import o.x.a.p0.f.srkittext.SrKitStatusText
import app.analytics.tracking.AnalyticsContext

abstract class SRKitCouponsBaseActivity: BaseActivity(), OrderTracker, ProgressOverlayHost {
    /**
     * Resolves to this activity itself, so trackCouponButtonClick sends events through the
     * activity's own trackEvent, the same one trackPageView calls directly.
     */
    val analyticsContext: AnalyticsContext? by lazy {
        this@SRKitCouponsBaseActivity
    }
    /**
     * Assigned in onCreate before initViews runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OrderSummaryBinding
    /**
     * The adapters below read this lazily, so they only touch it after the subclass has finished
     * constructing and the property holds a value.
     */
    abstract val viewModel: SrKitCouponsBaseViewModel
    val couponAdapter by lazy { CouponAdapter2(viewModel) }
    val availableCouponAdapter by lazy { AvailableCouponAdapter(viewModel, this) }
    /**
     * Reused rather than rebuilt: showInactivePopup checks its isShowing flag, and the
     * staffDiscountFlagLiveData observer dismisses it.
     */
    val popupDialog by lazy { PopupDialog(this@SRKitCouponsBaseActivity) }

    fun initViews() {
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // The header icon and the back press both go through requestExit, so the view model
        // decides whether to leave; the footer title finishes at once with RESULT_OK.
        binding.headerBinding.icon.setOnDebounceClickListener {
            requestExit()
        }
        binding.footerBinding.titleText.setOnDebounceClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }

        binding.recommendList.adapter = couponAdapter
        binding.recommendList.addItemDecoration(SpacingItemDecoration(top = 12.dpToPx().toInt()))
        binding.productList.addItemDecoration(SpacingItemDecoration(top = 12.dpToPx().toInt()))
        // Wraps the available-coupon adapter in a CollapsibleAdapter whose more and less rows
        // share one layout. The row views differ only by the boolean passed to
        // RedeemableCouponViewHolder: true for the more row, false for the less row.
        binding.productList.adapter = CollapsibleAdapter(
            availableCouponAdapter,
            CollapsibleAdapter.CollapsibleViewHolderProvider(
                moreViewFactory = { parent ->
                    RedeemableCouponViewHolder(AvailableCouponsLoadMoreBinding.inflate(parent.inflater, parent, false), true)
                },
                lessViewFactory = { parent ->
                    RedeemableCouponViewHolder(AvailableCouponsLoadMoreBinding.inflate(parent.inflater, parent, false), false)
                }
            )
        ).apply {
            collapseThreshold = 2
        }
        // isSelected is the state before the click. An unselected kit is switched on right away
        // with no prompt, while a selected one goes through the confirmUncheck dialog first.
        binding.srKitView.onSrKitClickListener = { isSelected ->
            if (!isSelected) {
                viewModel.setStaffDiscountEnabled(true)
                trackSrKitAction(true, binding.srKitView.srKitInfo)
            } else {
                confirmUncheck()
            }
        }
    }

    open fun initObserve() {
        viewModel.couponListLiveData.observe(this) {
            couponAdapter.coupons = it.orEmpty()
        }

        viewModel.availableCouponLiveData.observe(this) {
            availableCouponAdapter.coupons = it.orEmpty()
        }

        viewModel.srKitLiveData.observe(this) {
            binding.srKitView.srKitInfo = it
        }

        // The guard keeps a repeated true from stacking a second overlay; any false dismisses the
        // overlay.
        viewModel.loadingLiveData.observe(this) { isLoading ->
            if (isLoading) {
                if (!isProgressOverlayShowing(this)) {
                    showProgressOverlay(this)
                }
            } else {
                dismissProgressOverlay(this)
            }
        }

        viewModel.inactivePopupLiveData.observe(this) { wrapper ->
            showInactivePopup(wrapper)
        }

        viewModel.staffDiscountFlagLiveData.observe(this) {
            popupDialog.dismiss()
        }

        viewModel.couponMessageLiveData.observe(this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }

        // Collected in lifecycleScope, so collection stops when the activity is destroyed. Null
        // hints are skipped. Each non-null hint gets a fresh PopupDialog rather than the shared
        // one, so it never trips the isShowing check in showInactivePopup. A missing content or
        // cta shows as an empty string.
        lifecycleScope.launch {
            viewModel.nonBlockHint.collect {
                if (it == null) return@collect
                val dialog = PopupDialog(this@SRKitCouponsBaseActivity).apply {
                    setTitle(it.content ?: "")
                    setNegativeText(it.cta ?: "")
                    setTitleGravity(Gravity.START)
                }
                dialog.show()
            }
        }
    }

    /**
     * The button labelled confirm_ok is wired as the negative action and enables the discount. The
     * cancel-labelled positive button keeps the default empty action, so it only closes the
     * prompt.
     */
    fun confirmCheck() {
        showConfirmDialog(
            message = viewModel.srKitLiveData.value?.checkPopupContent,
            negativeText = getLocalizedString(R.string.confirm_ok),
            positiveText = getLocalizedString(R.string.cancle_button),
            negativeAction = {
                viewModel.setStaffDiscountEnabled(true)
                trackSrKitAction(true, binding.srKitView.srKitInfo)
            },
            gravity = Gravity.START,
        )
    }

    /**
     * Reversed from confirmCheck: here the positive button disables the discount and the negative
     * one only closes.
     */
    fun confirmUncheck() {
        showConfirmDialog(
            message = viewModel.srKitLiveData.value?.uncheckPopupContent,
            negativeText = getLocalizedString(R.string.drarovan_think_latter),
            positiveText = getLocalizedString(R.string.drarovan_unchecked),
            positiveAction = {
                viewModel.setStaffDiscountEnabled(false)
                trackSrKitAction(false, binding.srKitView.srKitInfo)
            },
            gravity = Gravity.START
        )
    }

    /**
     * One confirm prompt on the shared popup dialog style: the message as its title, each action
     * run by its own button.
     */
    private fun showConfirmDialog(
        message: String?,
        negativeText: String,
        positiveText: String,
        negativeAction: () -> Unit = {},
        positiveAction: () -> Unit = {},
        gravity: Int,
    ) {
        // Each action is wrapped in its own lambda; an action left at its default {} gives a
        // button that does nothing beyond the dialog's own handling.
        PopupDialog(this).apply {
            titleText = message
            this.negativeText = negativeText
            this.positiveText = positiveText
            this.negativeAction = { negativeAction() }
            this.positiveAction = { positiveAction() }
            titleGravity = gravity
        }.show()
    }

    /**
     * Brings the coupon list into view so the user can choose another coupon.
     */
    fun showCouponList() {
        // Scrolls the container to the top offset of recommendList, bringing the first recommended
        // coupon into view.
        binding.scrollContainer.smoothScrollTo(0, binding.recommendList.top)
    }

    fun showMessageDialog(title: String, message: String) {
        val dialog = MessageDialog(this)
        // The title is parsed as HTML with flags 0, and the message is passed through
        // LinkFormatter.linkify.
        dialog.titleText = HtmlTextUtils.parseHtml(title, 0)
        dialog.messageText = LinkFormatter.linkify(message, this)
        dialog.negativeText = getLocalizedString(R.string.Close)
        dialog.binding.titleText.gravity = Gravity.START
        dialog.show()
    }

    fun trackCouponButtonClick(coupon: Coupon) {
        val buttonName = if (coupon.isUsed()) {
            coupon.exchangeable.toBooleanOrFalse().takeIf { it }?.let { "取消兑换"  } ?: "取消使用"
        } else {
            coupon.exchangeable.toBooleanOrFalse().takeIf { it }?.let { "兑换"  } ?: "使用"
        }
        analyticsContext?.trackEvent(
            "COUPON_ACTION", mapOf(
                "ELEMENT_TYPE" to "BUTTON",
                "ELEMENT_NAME" to buttonName,
                "COUPON_ID" to (coupon.benefitId ?: ""),
                "COUPON_NAME" to (coupon.name ?: ""),
                "COUPON_TYPE" to SrKitStatusText.getCouponTypeName(coupon.isVoucher(), coupon.exchangeable.toBooleanOrFalse()),
                "ACTION_TYPE" to "CLICK"
            )
        )
    }

    fun trackPageView() {
        trackEvent(
            "PAGE_VIEW", mapOf(
                "PAGE_TYPE" to "功能页",
            )
        )
    }

    fun trackPopupActionIfAttached(type: String, flag: Boolean) {
        this@SRKitCouponsBaseActivity?.trackCouponConfirmAction(type, flag)
    }

    fun trackPayExpoIfAttached(flag: Boolean) {
        this@SRKitCouponsBaseActivity?.trackCouponConfirmExpo(flag)
    }

    fun showInactivePopup(wrapper: InactivePopupWrapper) {
        // Returns early when the shared dialog is already open, so it is not reconfigured, and the
        // exposure event is only logged when the dialog is actually shown.
        if (popupDialog.isShowing) return

        trackPayExpoIfAttached(wrapper.userBehavior)
        popupDialog.apply {
            setTitle(wrapper.activityInactivePopup?.content)
            setNegativeText(wrapper.activityInactivePopup?.positiveBtn)
            setPositiveText(wrapper.activityInactivePopup?.negativeBtn)
            // The negative button dismisses the dialog and then runs the wrapper's positive
            // callback. The positive button does not dismiss, and setDismissOnAction(false) keeps
            // the dialog open, so closing it after that button is left to the wrapper or the
            // staff-discount flag observer.
            setNegativeAction {
                dismiss()
                wrapper.onPositiveButtonClick()
                trackPopupActionIfAttached("继续使用优惠", wrapper.userBehavior)
            }
            setPositiveAction {
                wrapper.onNegativeButtonClick()
                trackPopupActionIfAttached("不使用", wrapper.userBehavior)
            }
            setDismissOnAction(false)
            setTitleGravity(Gravity.START)
            show()
        }
    }

    fun requestExit() {
        // finish runs only if the view model invokes this callback, which lets the view model hold
        // the user on the screen.
        viewModel.requestAction {
            finish()
        }
    }

    override fun onBackPressed() {
        requestExit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.drarovan_activity_srkit_and_coupons)
        initViews()
        initObserve()
        // Runs after initObserve, so the observers and the nonBlockHint collector are already in
        // place when restoreState runs.
        viewModel.restoreState(intent.extras)
        trackPageView()
    }
}
