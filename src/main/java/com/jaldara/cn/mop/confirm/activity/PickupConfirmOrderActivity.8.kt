package com.jaldara.cn.mop.confirm.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.widget.NestedScrollView
import app.ui.setOnSingleClickListener
import app.peltebex.MfaDialogs
import app.peltebex.MfaHighRiskListener
import app.peltebex.MfaLowRiskListener
import app.pickup.navigation.AppNavigator
import app.cache.PageCache
import app.common.request.InfoDialogs
import app.cart.adapter.OrderConfirmAdapter
import app.cart.adapter.RecommendAdapter
import app.mop.order.view.OrderTrackingView
import app.ordertime.picker.OrderTimePickerDialog
import app.pickup.databinding.PickupOrderConfirmBinding
import app.shoppingbag.viewmodel.ProgressOverlayHost
import app.util.startForResultFromActivity
import app.partner.PartnerInfoApi
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.drarovan.base.BaseActivity
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.confirm.vm.PickupOrderStarRedeemViewModel
import com.jaldara.cn.mop.confirm.vm.PickupOrderStoreViewModel
import com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel
import com.jaldara.cn.mop.coupon.vm.PickupRetentionCouponViewModel
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@NBSInstrumented
@AndroidEntryPoint
class PickupConfirmOrderActivity : Hilt_PickupConfirmOrderActivity(),
    AppNavigator,
    MfaHighRiskListener,
    MfaLowRiskListener,
    ProgressOverlayHost,
    OrderTrackingView {

    private lateinit var mBinding: PickupOrderConfirmBinding
    @Inject
    lateinit var pickupOrderViewModelFactory: PickupOrderViewModel.Factory
    @Inject
    lateinit var pickupRetentionCouponVMFactory: PickupRetentionCouponViewModel.Factory

    private val pickupOrderViewModel: Lazy<PickupOrderViewModel>
    private val storeViewModel: Lazy<PickupOrderStoreViewModel>
    private val couponViewModel: Lazy<PickupOrderStarRedeemViewModel>
    private val orderViewModel: Lazy<RecommendAdapter>
    private val cartRecommendLazy: Lazy<OrderConfirmAdapter>

    private var maxScrollY: Int = 0

    companion object {
        /**
         * Companion state, so one value is shared by every instance of this page.
         */
        var enabled: Boolean = true

        fun start(
            activity: BaseActivity,
            response: OrderReviewResponse,
            callback: (Boolean, Intent?) -> Unit
        ) {
            val intent = Intent(activity, PickupConfirmOrderActivity::class.java)
            // The response goes through PageCache instead of Intent extras, so the page key and
            // entry key must match wherever it is read back.
            PageCache.putPage("confirm_order_page", mapOf("pickup_order_review_response" to response))
            val options = ActivityOptionsCompat.makeCustomAnimation(
                activity, R.anim.slide_in, R.anim.slide_out
            )
            // The callback gets the result flag and the optional result Intent once the started
            // page returns.
            activity.startForResultFromActivity(intent, options.toBundle(), callback)
        }
    }
    val viewModel: PickupOrderViewModel get() = pickupOrderViewModel.value
    val storeVm: PickupOrderStoreViewModel get() = storeViewModel.value
    val recommendAdapter get() = orderViewModel.value
    val cartRecommendAdapter: OrderConfirmAdapter get() = cartRecommendLazy.value
    val starRedeemViewModel: PickupOrderStarRedeemViewModel get() = couponViewModel.value

    fun observeSvcModel() {
        // Observing with this activity as lifecycle owner stops the updates once the activity is
        // destroyed.
        viewModel.svcModel.observe(this) { handleSvcModel(this, it) }
    }

    fun observeProducts() {
        viewModel.products.observe(this) { handleProductList(this, it) }
        viewModel.cartList.observe(this) { handleCartList(this, it) }
        viewModel.timeList.observe(this) { handleTimeList(this, it) }
    }

    fun observeOrderMessages() {
        viewModel.alertText.observe(this) { handleAlertText(this, it) }
        viewModel.hintText.observe(this) { handleHintText(this, it) }
        viewModel.starsBonus.observe(this) { handleStarsBonus(this, it) }
    }

    @SuppressLint("CheckResult")
    fun loadPartnerInfo(partnerInfoApi: PartnerInfoApi) {
        // Both success and failure are handed to handlers that take this activity as receiver.
        partnerInfoApi.getPartnerInfo()
            .P(y.a.c0.a.b())
            .G(y.a.t.c.a.c())
            .L({ handlePartnerInfo(this, it) }, { handlePartnerError(this, it) })
    }

    fun setupStaffDiscountLayout() {
        mBinding.staffDiscountLayout.infoFl.setOnSingleClickListener {
            // Nothing happens on tap when no popup is configured; a missing cta falls back to the
            // common confirm label.
            viewModel.staffDiscountOptions.value?.popup?.let { popup ->
                InfoDialogs.showInfoDialog(
                    supportFragmentManager,
                    popup.title,
                    popup.content,
                    popup.cta ?: getString(R.string.common_confirm),
                    false
                )
            }
        }

        // Toggle first, then request the review, so the refresh with
        // REFRESH_AFTER_TOGGLE_STAFF_DISCOUNT is built from the new state.
        mBinding.staffDiscountLayout.checkBox.setOnSingleClickListener {
            viewModel.toggleTableware()
            viewModel.reviewOrder(
                OrderReviewBaseRequest.OperationType.REFRESH_AFTER_TOGGLE_STAFF_DISCOUNT
            )
        }
    }

    fun setupScrollView() {
        // The star-redeem block's top is read inside the delayed action, 500 ms after setup, so it
        // reflects a finished layout; read straight away it could still be 0.
        mBinding.scrollView.postDelayed({
            mBinding.scrollView.L(0, mBinding.includedStarRedeem.root.top)
        }, 500)

        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, x, y, oldX, oldY ->
            handleScrollChange(this, view, x, y, oldX, oldY)
        })

        mBinding.myOrderHoverBtn.root.setOnSingleClickListener {
            mBinding.scrollView.t(View.FOCUS_UP)
        }

        mBinding.scrollDownMoreButton.root.setOnSingleClickListener {
            mBinding.scrollView.N(0, mBinding.topStickyView.top)
        }
    }

    fun openTimeSelector(
        onNoTimeSelected: () -> Unit,
        onTimeSelect: (OrderTimePickerDialog.PreOrderTime?) -> Unit)
    {
        pickupOrderTimeViewModel.loadTimeList { dataList ->
            orderState.showTimeList(
                list = dataList,
                isFromOrderChange = false,
                callback = {
                    onNoTimeSelected()
                },
                onSelectedTimeChanged = onTimeSelect
            )
        }
    }


    fun bindReserveTips() {
        mBinding.reserveTipsLayout.closeTips.setOnSingleClickListener {
            pickupOrderTimeViewModel.setReserveTipsVisible(false)
        }
    }

    /**
     * Sends the notes adapter's current checked options to the view model, replacing what it held.
     */
    fun refreshCheckedOptions() {
        viewModel.updateCheckedOptions(
            orderNotesAdapter.getCheckedOptions()
        )
    }
/////////////////////////////// MFA DIALOG OPERATION ///////////////////////////////

    fun showHighRiskDialog() {
        MfaDialogs.showHighRiskDialog(this,
            getString(R.string.pickup_high_risk_title),
            getString(R.string.pickup_high_risk_content)
        )
    }

    override fun resendMfaCode(resetTimer: () -> Unit) {
        viewModel.resendMfaCode()
    }

    override fun verifyMfaCode(code: String, error: (String) -> Unit, dismiss: () -> Unit) {
        viewModel.verifyMfaCode(code, error)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Recorded before super so the key action is counted even when super consumes the event.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.javaClass.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Begin and end calls bracket super so the measured restart covers the base class work.
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        // The state monitor is told before super so the start is registered before base class
        // handling runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onResume() {
        // Begin and end calls bracket super so the measured resume covers the base class work.
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStop() {
        // The monitor is notified before super, mirroring the order used in onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }
}
