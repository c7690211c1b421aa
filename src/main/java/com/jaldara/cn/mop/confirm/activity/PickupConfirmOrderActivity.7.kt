package com.jaldara.cn.mop.confirm.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shared.core.account.AccountService
import app.shared.core.base.analytics.page.tracker.trackPageExit
import app.shared.core.base.analytics.page.tracker.trackPageView
import app.util3.LanguageManager
import app.shared.core.base.util.dpToPx
import app.shared.core.base.util.getLocalizedString
import app.shared.core.base.util.isNotEmptyCollection
import app.shared.core.base.util.toBooleanOrFalse
import app.peltebex.MfaDialogs
import app.peltebex.MfaHighRiskListener
import app.peltebex.MfaLowRiskListener
import app.cache.adapter.DiscountListAdapter
import app.shoppingbag.viewmodel.PopupDialog
import app.shoppingbag.viewmodel.ProgressOverlayHost
import app.di.component.OrderComponentManager
import app.common.request.DisplayScaler
import app.shared.core.drarovan.tracking.event.order.trackPayExpo
import app.shared.core.mop.PaymentStatus
import app.pickup.databinding.PickupOrderConfirmBinding
import app.pickup.navigation.AppNavigator
import app.store.pickup.PickupStoreManager
import app.shared.core.mop.tracking.OrderTrackingPresenter
import app.mop.order.view.OrderTrackingView
import app.pickup.settings.PickupPreferences
import app.shared.core.ui.click.setOnSingleClickListener
import app.product.decoration.ConditionalItemDecoration
import app.shared.service.locator.ServiceLocator
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.drarovan.cart.model.CartPopupType
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.coupon.fragment.RetentionCouponDialogFragment
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.cart.fragment.PickupCartRecommendViewPagerFragment
import com.jaldara.cn.mop.confirm.fragment.PickupSelectPaymentMethodBottomSheetDialogFragment
import com.jaldara.cn.mop.confirm.vm.PickupOrderTimeViewModel
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import com.jaldara.cn.mop.ui.PickupInfoFragment
import com.jaldara.cn.mop.ui.PickupSvcPassCodeBottomSheetDialogFragment
import com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.launch

@AndroidEntryPoint
@NBSInstrumented
class PickupConfirmOrderActivity : Hilt_PickupConfirmOrderActivity(),
    AppNavigator,
    MfaHighRiskListener,
    MfaLowRiskListener,
    ProgressOverlayHost,
    OrderTrackingView {
    lateinit var mBinding: PickupOrderConfirmBinding
    lateinit var orderComponentManager: OrderComponentManager
    private var startTimeMillis: Long? = null
    private var maxScrollY: Int = 0

    val pickupOrderTimeViewModel: PickupOrderTimeViewModel by viewModels()

    val orderReviewResponse: OrderReviewResponse? by lazy {
        // This is null when the extra is missing and is read only on first access.
        intent.getParcelableExtra<OrderReviewResponse>("order_review_response")
    }

    val orderTrackingPresenter: OrderTrackingPresenter by lazy {
        OrderTrackingPresenter(this)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Keeps the deepest offset reached in this visit and never lowers it on scroll up. It
            // is reported with the stay duration in onDestroy.
            maxScrollY = maxOf(maxScrollY, recyclerView.computeVerticalScrollOffset())
        }
    }

    private val discountListAdapterLazy = lazy {
        DiscountListAdapter()
    }

    fun getLoggerHelper(): DiscountListAdapter {
        return discountListAdapterLazy.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and ends at the last line of onCreate, so it covers
        // all of the setup below.
        NBSTraceEngine.startTracing(PickupConfirmOrderActivity::class.java.name)
        super.onCreate(savedInstanceState)
        startTimeMillis = Date().time
        DisplayScaler.setDisplayScale(this)
        trackPageView("OrderConfirm_View")
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pickup_confirm_order)
        // The view models are bound before the init calls so that their observers see live data.
        mBinding.lifecycleOwner = this
        mBinding.orderViewModel = viewModel
        mBinding.starRedeemViewModel = starRedeemViewModel
        mBinding.timeViewModel = pickupOrderTimeViewModel
        mBinding.storeViewModel = storeViewModel
        viewModel.setStaffDiscountChecked(LanguageManager.isChineseLanguage(this))
        ServiceLocator.getService(AccountService::class.java, "key_account_service")?.let { bindAccountService(it) }
        initArguments()
        initToolbar()
        initStoreLayout()
        initPickupTimeLayout()
        initRecyclerView()
        initPaymentLayout()
        initStarRedeemLayout()
        initObservers()
        initOrderObservers()
        initErrorObservers()
        setupSrKit()
        bindAddressLayout()
        bindTermsAgreement()
        bindBottomBar()
        initCouponLayout()
        initSubmitButton()
        observeViewModel()
        initPromotionLayout()
        refreshRetentionCoupon()
        showReviewPromotionTips()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Time spent on the page, in seconds
        val timeDiffSeconds = startTimeMillis?.minus(Date().time)!! / -1000
        trackStayDuration(timeDiffSeconds, maxScrollY)
        // The shared order component is reset when the page is destroyed.
        orderComponentManager.resetComponent()
        LanguageManager.removeListener(localeChangeListener)
        trackPageExit("MOP_ORDER_CONFIRM")
    }

    fun initOrderObserversForPromotionAndRecommendDialog() {
        lifecycleScope.launch {
            // Each call adds another collector that lives until the activity is destroyed, so
            // calling it twice shows each popup twice.
            viewModel.popupUiState.collect { popup -> showCartRecommendDialog(popup) }
        }
    }

    fun initOrderObserversForRedeemDialog() {
        lifecycleScope.launch {
            viewModel.redeemDialogState.collect { state -> showStarRedeemDialog(state) }
        }
    }

    fun showPaymentMethodDialog() {
        // This sends the page exit event when the sheet opens, and onDestroy sends it again, so
        // one visit can log it more than once.
        trackPageExit("MOP_ORDER_CONFIRM")
        val dialog = PickupSelectPaymentMethodBottomSheetDialogFragment.newInstance()
        dialog.show(supportFragmentManager, "SelectPaymentMethodBottomSheetDialogFragment")
    }

    fun showSvcPassCodeDialog(){
        val dialog = PickupSvcPassCodeBottomSheetDialogFragment.newInstance(
            PickupSvcPassCodeViewModel.Mode.SET,
            object : PickupSvcPassCodeViewModel.ResultListener {
                override fun onDone() {
                    // The pass code is marked as set before payment resumes.
                    viewModel.onSvcPassCodeSet()
                    continuePayment()
                }
            }
        )
        dialog.show(supportFragmentManager,"TAG_SVC_PASS_CODE")
    }

    fun initRecyclerView() {
        mBinding.myOrderLayout.orderProductList.apply {
            adapter = orderItemAdapter
            // The margin depends on itemCount, so decorations are recomputed on a full change.
            // Only onChanged is handled here, not the ranged insert or remove callbacks.
            adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    invalidateItemDecorations()
                }
            })
            layoutManager =
                LinearLayoutManager(this@PickupConfirmOrderActivity, RecyclerView.VERTICAL, false)
            addItemDecoration(
                ConditionalItemDecoration(
                    marginTop = dpToPx(12).toInt(),
                    predicate = { position -> position < (adapter?.itemCount ?: 0) - 1 }
                )
            )
            setHasFixedSize(false)
            addOnScrollListener(scrollListener)
        }
        mBinding.myOrderLayout.subTotalLayout.discountList.adapter = getLoggerHelper()
        mBinding.myOrderLayout.subTotalLayout.priceList.adapter = priceListAdapter
        mBinding.myOrderLayout.subTotalLayout.recommendItem.applyRecommendation.setOnSingleClickListener {
            // The value is inverted before toggling, so the tracked value is the state the tap
            // moves to, not the current one.
            val selected = !(starRedeemViewModel.recommendationApplied.value.toBooleanOrFalse())
            trackPayExpo(selected = selected)
            if(starRedeemViewModel.recommendationApplied.value.toBooleanOrFalse()){
                viewModel.cancelRecommendation(onSuccess = { refreshOnBack() })
            }else{
                val orderId = viewModel.submitResponse?.orderId.orEmpty()
                trackEvent("apply_receommendation_click",mapOf("order_id" to orderId))
                if(starRedeemViewModel.shouldConfirmRecommendation())
                {
                    showRedeemConfirmDialog()
                }else
                    refreshOnBack()
            }
        }
    }

    fun showLowRiskDialog() {
        MfaDialogs.showLowRiskDialog(this, getString(R.string.pickup_low_risk_title), getString(R.string.pickup_low_risk_content))
    }

    fun showSnackbar(text: String) {
        mBinding.snackbarContainer.show(text)
    }

    /**
     * Every MFA dialog outcome, whether dismissed or acknowledged, is reported as the RISK payment
     * status.
     */
    override fun onMfaHighRiskDialogDismissed() {
        handlePaymentResult(statusCode = PaymentStatus.RISK.code)
    }

    override fun onMfaHighRiskDialogGotIt() {
        handlePaymentResult(statusCode = PaymentStatus.RISK.code)
    }

    override fun onMfaLowRiskDialogDismissed() {
        handlePaymentResult(statusCode = PaymentStatus.RISK.code)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // 301 is the store-selection request, which returns a PickupStoreModel under
            // "key_store_model".
            301 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val nextStore = data.getParcelableExtra<PickupStoreModel>("key_store_model")
                    if (nextStore != null) {
                        // Picking the store that is already selected leaves selectedStore
                        // untouched.
                        if (nextStore.id != PickupStoreManager.selectedStore.value?.id) {
                            PickupStoreManager.setSelectedStore(nextStore)
                        }
                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // This runs only when the user leaves on purpose, such as pressing Home, and not when a
        // dialog covers the page.
        pickupOrderTimeViewModel.setInForeground(false)
    }

    override fun onBackPressed() {
        onLeaveConfirmOrder()
        // The result is set before either exit path, so the caller gets result_action 4 whether or
        // not the coupon flow runs.
        setResult(RESULT_OK, Intent().putExtra("result_action", 4))
        val nowMillis = System.currentTimeMillis()
        // nowMillis is read once so the cache lookup, the show check and saveShowTime all use the
        // same instant.
        val retentionCoupon = retentionCouponViewModel.getCachedCoupon(nowMillis)
        // Offer a retention coupon before leaving when one is due
        if (retentionCouponViewModel.shouldShowRetentionCoupon(
                PickupStoreManager.selectedStore.value,
                nowMillis
            ) && retentionCoupon != null
        ) {
            retentionCouponViewModel.exchangeCoupon(retentionCoupon, success = { response ->
                if (!retentionCouponViewModel.isCouponReceived(retentionCoupon.coupon)) {
                    RetentionCouponDialogFragment.newInstance(
                        retentionCoupon,
                        response.expires
                    ) { closePage() }.show(supportFragmentManager, "RetentionCouponDialogFragment")
                }
                retentionCouponViewModel.saveShowTime(nowMillis)
                PickupPreferences.lastRetentionCouponActivityId = response.campaignId.orEmpty()
                PickupPreferences.lastRetentionCouponQualificationCode = response.qualificationCode.orEmpty()
            }, fail = {
                closePage()
            })
        } else {
            super.onBackPressed()
        }
    }

    fun showCartRecommendDialog(popup: CartPopup) {
        // Only promotion-recommend popups that have products are shown. The popup is recorded as
        // shown before the fragment is displayed.
        if (popup.type == CartPopupType.PROMOTION_RECOMMEND.type && popup.popupProducts.isNotEmptyCollection()) {
            PickupPreferences.recordPickupCartPopupShown()
            PickupCartRecommendViewPagerFragment.newInstance(
                popup,
                requestNumber = viewModel.cartRequest,
                total = viewModel.orderReviewResult.value?.orderInfo?.totalOrderPrice,
                listener = onReviewResult
            ).show(supportFragmentManager, "PickupCartRecommendViewPagerFragment")
        }
    }

    fun showErrorDialog(title: String) {
        val dialog = PopupDialog(this)
        dialog.setTitle(title)
        dialog.setNegativeText(getLocalizedString(R.string.common_confirm))
        dialog.setNegativeAction {
            // srKitState is cleared before the refresh, so the error state is not shown again
            // during the re-review.
            viewModel.srKitState.value = null
            viewModel.reviewOrder(OrderReviewBaseRequest.OperationType.REFRESH_AFTER_ERROR)
        }
        dialog.titleGravity = Gravity.START
        dialog.show()
    }

    fun showPickupInfo(title: String, description: String) {
        val dialog = PickupInfoFragment.newInstance(title, description)
        dialog.show(supportFragmentManager, "pickup-info")
    }
}
