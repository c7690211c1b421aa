/*
 * Runs the checkout screen for a pickup order. It first loads settlement data, through readyToPay
 * for the TYPE_READY_PAY source and through settleOrder otherwise, then fills the store card,
 * goods list, fee list, coupon row and terms row from each submit result the settle view model
 * publishes. Coupon picks go back through applyCoupon and re-render the prices and coupon row,
 * while payment method changes arrive in onSvcSelectionChanged, which sets the channel and chooses
 * between the pay and charge buttons. Tapping pay submits the order, keeps the pay response in
 * payRes and hands it to the embedded PayMethodFragment, which must already exist from the first
 * submit result. A cancelled payment starts timed polling of the order detail, which
 * handleOrderDetail ends on a paid status or on the last round; couponCode, channel, payRes,
 * paymentInProgress and lastSettleErrorCode are the state these steps share.
 */
package com.jaldara.cn.ecommerce.ui.order

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.analytics.tracking.AnalyticsContext
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import app.core.MainApplication
import app.logging.Logger
import app.util3.PayChannelMapper
import app.util3.onNoDoubleClick
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import app.pay.dialog.AppAlertDialog
import app.pay.view.isVisible
import app.pay.view.visible
import app.peltebex.MfaHighRiskListener
import app.peltebex.MfaLowRiskListener
import app.progressoverlay.ProgressOverlay
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.base.BaseActivity
import app.ecommerce.order.adapter.CouponSelectionListener
import com.jaldara.cn.ecommerce.common.model.Coupon
import com.jaldara.cn.ecommerce.common.model.ECommerceApplyCouponBody
import com.jaldara.cn.ecommerce.common.model.ECommerceApplyCouponRes
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderCoupon
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrder
import com.jaldara.cn.ecommerce.common.model.ECommercePickupPayRes
import com.jaldara.cn.ecommerce.common.model.ECommercePickupReadyToPayBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupSubmitResponse
import com.jaldara.cn.ecommerce.common.model.PickupSettleBody
import com.jaldara.cn.ecommerce.common.model.PickupSubmitBody
import app.account.profile.PriceFormatter
import app.ecommerce.util.colorSpan
import app.ecommerce.util.formatPriceWithSymbol
import app.ecommerce.util.formatYuan
import app.ecommerce.util.highlightGreenSpan
import app.ecommerce.util.loadImage
import app.ecommerce.databinding.ECommerceSearchBinding
import app.ecommerce.bag.adapter.CartManager
import com.jaldara.cn.ecommerce.ui.coupon.ECommerceOrderCouponBottomSheetDialogFragment
import com.jaldara.cn.ecommerce.ui.info.ECommerceInfoBottomSheetDialogFragment
import app.ecommerce.util2.DeviceInfo2
import app.ecommerce.util2.ECommerceTracker
import app.ecommerce.util2.PickupTermsSettings
import app.giftcard.recharge.BusinessType
import com.jaldara.cn.services.giftcard.model.SvcModel
import app.payment.error.PaymentException
import com.jaldara.cn.services.payment.model.PayMethodItem
import com.jaldara.cn.services.payment.model.PaymentStoreConfig
import com.jaldara.cn.services.payment.model.PrePayOrder
import com.jaldara.cn.services.payment.ui.fragment.PayMethodFragment
import app.payment.passcode.PayMethodViewModel.PayListener
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import app.ecommerce.order.adapter.PickupOrderProductAdapter
import app.ecommerce.order.adapter.ECommerceOrderDetailFeeAdapter as ECommerceOrderPriceAdapter
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrderProduct

/**
 * Besides driving the screen, it implements the payment, Mfa and coupon listener interfaces, so
 * the embedded payment fragment, the risk dialogs and the coupon sheet call back into it, and it
 * exposes a component manager through which Hilt supplies its view models.
 */
@NBSInstrumented
@AndroidEntryPoint
class ECommercePickupOrderSettleActivity : BaseActivity(),
    PayListener,
    MfaHighRiskListener,
    MfaLowRiskListener,
    CouponSelectionListener,
    AnalyticsContext,
    GeneratedComponentManagerHolder {
    /**
     * Screen name for the analytics properties; the same literal is also passed to the page view,
     * pay click and page leave events below.
     */
    override val commonProperty: CommonProperty = CommonProperty("EC_MOP_ORDER_CONFIRM")

    // Its view models come from the activity component's view-model factory (the DI map).
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * Wraps the default factory in the Hilt activity factory, so the viewModels() delegates below
     * receive view models built with their injected dependencies.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())

    /**
     * Also read by RefundRetryListener. The latest value of its submitResult supplies storeId and
     * preOrderId to the submit request, the coupon request and the settle retry in loadSettleData.
     */
    val settleViewModel: ECommercePickupOrderSettleViewModel by viewModels()
    /**
     * Used only for the order detail queries issued while polling after a cancelled payment.
     */
    private val detailViewModel: ECommercePickupOrderDetailViewModel by viewModels()
    private lateinit var binding: ECommerceSearchBinding
    private lateinit var payMethodFragment: PayMethodFragment
    /**
     * Body of the last settleOrder call, rebuilt on each such load, either from the intent extra
     * or from the last submit result.
     */
    private var settleBody: PickupSettleBody? = null
    /**
     * Source of the screen, read once from the intent in onCreate; an absent extra becomes an
     * empty string, which takes the settleOrder path in loadSettleData.
     */
    private lateinit var type: String
    private lateinit var couponFragment: ECommerceOrderCouponBottomSheetDialogFragment
    /**
     * Currently applied coupon code. It starts as an empty string, which lets showCoupons adopt
     * the first coupon the server marks CHOSEN; null makes the coupon row show the no-coupon text.
     * Both null and empty send an empty coupon list with the submit and coupon requests.
     */
    private var couponCode: String? = ""
    /**
     * True only until loadSettleData has run once.
     */
    private var shouldLoadSettle = true
    /**
     * Payment channel code sent with the submit request; it stays 0 until onSvcSelectionChanged
     * maps a selected method.
     */
    private var channel: Int = 0
    private var selectedPayMethod: PayMethodItem.PayMethod? = null
    /**
     * Holds the index of the latest polling round, 0 to 6, written before each detail query and
     * compared with 6 in handleOrderDetail.
     */
    private var lastSettleErrorCode: Long = 0L
    /**
     * When true, a pay tap restarts payment with the stored payRes instead of submitting a new
     * order. The payment success and error callbacks set it, and a cancel clears it.
     */
    private var paymentInProgress = false
    /**
     * Last pay response from payMutable, reused when payment is restarted; while it is non-null,
     * taps on the empty coupon row are ignored.
     */
    private var payRes: ECommercePickupPayRes? = null
    /**
     * Subscription of the polling timer; it is disposed before a new poll starts, when a final
     * order state is reached and in onDestroy.
     */
    private var requestEvent: Disposable? = null

    /**
     * Payment fragment reports a usable state: the pay button is enabled again, grey while terms
     * agreement is required and the box is unchecked, green in every other case.
     */
    override fun onSuccess() {
        binding.searchGoodsBar.tvPay.apply {
            isEnabled = true
            isClickable = true
            if (!binding.searchGoodsBar.layoutRead.findViewById<AppCompatCheckBox>(R.id.cb_check).isChecked && PickupTermsSettings.needAgreeTerms()
            ) {
                background = resources.getDrawable(R.drawable.bg_grey_24round_btn)
            }else {
                background = resources.getDrawable(R.drawable.bg_green_24round_btn)
            }
        }

    }

    /**
     * Payment fragment reports a failure: the pay button is disabled and greyed whatever the
     * checkbox state.
     */
    override fun onError(e: Exception) {
        binding.searchGoodsBar.tvPay.apply {
            isEnabled = false
            isClickable = false
            background = resources.getDrawable(R.drawable.bg_grey_24round_btn)
        }

    }

    /**
     * Sets up the screen in a fixed order: type is read before loadSettleData, which branches on
     * it, and the observers are added afterwards, since LiveData hands its latest value to an
     * observer when it becomes active.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(ECommercePickupOrderSettleActivity::class.java.name)
        super.onCreate(savedInstanceState)
        initWhiteStatusBar()
        binding = (DataBindingUtil.setContentView<ECommerceSearchBinding>(this, R.layout.layout_pickup_order_settle)).apply {
            lifecycleOwner = this@ECommercePickupOrderSettleActivity
        }
        // Must be set before loadSettleData below, which reads it.
        type = intent.getStringExtra("TYPE_SETTLE_SOURCE").orEmpty()
        loadSettleData(settleViewModel)
        setupScrollListener()
        initView()
        initObserver()
        ECommerceTracker.trackOrderView(
            businessType = "EC_MOP",
            screenName = "EC_MOP_ORDER_CONFIRM",
        )
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        // Stops any running poll before the activity goes away, so the timer issues no further
        // detail queries.
        requestEvent?.dispose()
        super.onDestroy()
        trackEvent("\$AppPageLeave", mapOf("screen_name" to "EC_MOP_ORDER_CONFIRM"))
    }

    /**
     * Wires the back, retry and pay buttons. When terms agreement is required, both action buttons
     * start grey and the checkbox recolours them through handleCheck.
     */
    fun initView() {
        binding.backButton.onNoDoubleClick { finish() }
        binding.layoutError.findViewById<FloatingResizableActionPillCompact>(R.id.retry_button_placeholder)
            .onNoDoubleClick { loadSettleData(settleViewModel) }

        if (PickupTermsSettings.needAgreeTerms()) {
            binding.searchGoodsBar.layoutRead.findViewById<AppCompatCheckBox>(R.id.cb_check)?.setOnCheckedChangeListener { buttonView, isChecked ->
                handleCheck(buttonView, isChecked)
            }

            binding.searchGoodsBar.run {
                tvPay.setBackgroundResource(R.drawable.bg_grey_24round_btn)
                tvCharge.setBackgroundResource(R.drawable.bg_grey_24round_btn)
            }

        }

        // The checkbox always starts unchecked, so whenever the agreement row is visible the pay
        // guard below blocks payment until the user ticks it.
        binding.searchGoodsBar.layoutRead.findViewById<AppCompatCheckBox>(R.id.cb_check).isChecked = false
        // Taps that come within 2000 ms of the previous one are dropped.
        binding.searchGoodsBar.tvPay.onNoDoubleClick(interval = 2000L) {
            // The terms have to be accepted while the agreement row is shown
            if (!binding.searchGoodsBar.layoutRead.findViewById<AppCompatCheckBox>(R.id.cb_check).isChecked &&
                binding.searchGoodsBar.layoutRead.isVisible()
            ) {
                return@onNoDoubleClick
            }

            // The second argument is one of two fixed labels, picked by whether a coupon code is
            // set.
            ECommerceTracker.trackPayOrderClick(
                "",
                if (couponCode.isNullOrEmpty()) "否" else "是",
                selectedPayMethod?.title,
                false,
                "EC_MOP_ORDER_CONFIRM",
                "EC_MOP"
            )
            // Marks the pickup terms as seen once a tap gets past the guard.
            PickupTermsSettings.apply {
                hasShownPickupTerm = true
                isShowPickupTerm = false
            }
            // While paymentInProgress is true, the tap restarts payment with the stored payRes,
            // and a null payRes makes showPayRes return at once. Otherwise a new submit is sent,
            // and its pay response comes back through payMutable.
            if (paymentInProgress) {
                showPayRes(payRes)
            } else {
                settleViewModel.submitOrder(buildSubmitRequest())
            }

        }
    }

    /**
     * Assembles the submit request from the last submit result, the session customer, the current
     * location and the chosen channel; any field whose source is missing is left null.
     */
    fun buildSubmitRequest(): PickupSubmitBody {
        // couponCode "A1" gives ["A1"]; null or "" gives an empty list.
        val coupons = if (couponCode.isNullOrEmpty()) emptyList() else listOf(couponCode.orEmpty())
        return PickupSubmitBody(
            coupons,
            DeviceInfo2.createUserDevice(MainApplication.getInstance()),
            settleViewModel.submitResult.value?.storeInfo?.receivedAddress,
            settleViewModel.submitResult.value?.storeId,
            MainApplication.getInstance().session.customerId,
            MainApplication.getInstance().locationTracker.location?.latitude?.toString(),
            MainApplication.getInstance().locationTracker.location?.longitude?.toString(),
            channel.toString(),
            settleViewModel.submitResult.value?.preOrderId
        )
    }

    /**
     * Registers every view-model observer; it is called once from onCreate after the views are
     * bound.
     */
    fun initObserver() {
        settleViewModel.run {
            // Uses the second element of each error pair as the dialog title; the confirm button
            // only closes the dialog.
            errorMutable.observe(this@ECommercePickupOrderSettleActivity) { pair ->
                AppAlertDialog(this@ECommercePickupOrderSettleActivity) {
                    title = pair.second?.toString()
                    positiveRes = R.string.e_commerce_refund_confirm
                    onPositiveClick = { }
                }
            }
            // Swaps the content for the error layout, whose retry button reloads settlement
            // through loadSettleData.
            errorMessage.observe(this@ECommercePickupOrderSettleActivity) {
                binding.scrollView.isVisible = false
                binding.layoutError.isVisible = true
            }

            coupon.observe(this@ECommercePickupOrderSettleActivity) {
                onApplyCouponResult(it)
            }

        }

        observeDetailOrder()
        // Mirrors the view model's loading flag onto the shared progress overlay.
        settleViewModel.loadingMutable.observe(this) {
            if (it) {
                ProgressOverlay.showProgressOverlay(this)
            } else {
                ProgressOverlay.dismissProgressOverlay(this)
            }
        }

        observeSubmitResult()

        // A second observer on errorMessage: each emission both shows the error layout, through
        // the observer above, and opens a dialog, which falls back to the unknown-error text when
        // the message is null or empty.
        settleViewModel.errorMessage.observe(this@ECommercePickupOrderSettleActivity) {
            if (TextUtils.isEmpty(it)) {
                showErrorDialog(resources.getString(R.string.e_commerce_unknown_error))
            } else if (it != null) {
                showErrorDialog(it)
            }
        }

        // Each pay response starts payment at once. The cart is flagged for refresh and, for every
        // source but TYPE_READY_PAY, its selected ids are cleared.
        settleViewModel.payMutable.observe(this) {
            payRes = it
            CartManager.refreshCart.postValue(true)
            if (type != "TYPE_READY_PAY") {
                CartManager.selectedIds.clear()
            }
            showPayRes(it)
        }
    }

    /**
     * Shows the overlay and queries the order detail right away, then every 2 seconds; each result
     * arrives through observeDetailOrder in handleOrderDetail. An overlay failure is only logged,
     * so polling still starts.
     */
    fun startPolling(orderCode: String) {
        try {
            ProgressOverlay.showProgressOverlay(this)
        } catch (e: Exception) {
            Logger.baseInfo(e.message ?: "")
        }

        // Query the order every 2 seconds, 7 times at most
        requestEvent?.dispose()
        requestEvent = Observable.intervalRange(0L, 7L, 0L, 2L, TimeUnit.SECONDS)
            .subscribe { interval ->
                // The round index runs 0 to 6, and handleOrderDetail treats 6 as the last round.
                // intervalRange emits on the computation scheduler, so the write and the query
                // call are posted to the main thread, where the responses are read.
                runOnUiThread {
                    lastSettleErrorCode = interval
                    detailViewModel.getPickupOrderDetail(orderCode, false)
                }
            }
    }

    /**
     * Recolours both action buttons to match the terms checkbox, green when ticked and grey
     * otherwise, then reports the change to analytics as a click.
     */
    @SensorsDataInstrumented
    fun handleCheck(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) {
            binding.searchGoodsBar.run {
                tvPay.setBackgroundResource(R.drawable.bg_green_24round_btn)
                tvCharge.setBackgroundResource(R.drawable.bg_green_24round_btn)
            }
        } else {
            binding.searchGoodsBar.run {
                tvPay.setBackgroundResource(R.drawable.bg_grey_24round_btn)
                tvCharge.setBackgroundResource(R.drawable.bg_grey_24round_btn)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

    /**
     * Each value of submitResult re-renders the screen through onSubmitResponse.
     */
    fun observeSubmitResult() {
        settleViewModel.submitResult.observe(this) { info ->
            onSubmitResponse(info)
        }
    }

    /**
     * Renders one submit result: the settlement notice, the payment fragment on first use, the
     * store card, the business tip, the terms text, the coupon row, the goods and fee lists and
     * the totals, then hides the overlay. Null fields leave their views blank or fall back to
     * defaults.
     */
    fun onSubmitResponse(response: ECommercePickupSubmitResponse?) {
        // Code "70041" with no coupon list gets its notice here; when a list is present,
        // showCoupons shows the notice instead.
        if (response?.settlementCode.equals("70041") && response?.allCoupons == null) {
            AppAlertDialog(this) {
                title = response?.settlementInfo
                positiveRes = R.string.e_commerce_refund_confirm
                onPositiveClick = { }
            }
        }
        // The payment fragment is built from the first result only, with subTotalInt as both total
        // and order amount; later results do not change its amounts or store config.
        if (!::payMethodFragment.isInitialized) {
            setupPayMethodFragment(
                response?.subTotalInt ?: 0,
                response?.subTotalInt ?: 0,
                response?.appId ?: "",
                response?.partnerId ?: 0,
                response?.storeId ?: ""
            )
        }
        // Every lookup in this block goes through the activity's findViewById; the group supplies
        // only the resources.
        binding.footerLayout.clId.let { group ->
            findViewById<AppCompatTextView>(R.id.tv_pick_title)
                .setText(group.resources.getString(R.string.e_commerce_store))
            findViewById<AppCompatImageView>(R.id.arrow).visible(false)
            findViewById<AppCompatTextView>(R.id.tv_address).text = response?.storeInfo?.receivedAddress
            binding.titleText.text = response?.storeInfo?.receivedAddress
            findViewById<AppCompatTextView>(R.id.tv_storename).text = response?.storeInfo?.storeName
            findViewById<AppCompatTextView>(R.id.tv_storename)
                .setCompoundDrawables(null, null, null, null)
            findViewById<AppCompatTextView>(R.id.store_status).text =
                response?.storeInfo?.statusInfo
            findViewById<AppCompatTextView>(R.id.store_time).text =
                response?.storeInfo?.businessClose

            // An empty closing time hides the spacer, while a null one leaves it shown.
            if (response?.storeInfo?.businessClose?.isEmpty() == true) {
                findViewById<View>(R.id.space).visible(false)
            }

            Glide.with(this).load(response?.businessImageUrl).into(findViewById<AppCompatImageView>(R.id.iv_store))

        }

        findViewById<AppCompatTextView>(R.id.tv_latest).text = response?.businessText
        // The store card opens the business notice only when isShowTip is 1 and a description
        // exists; in every other case the tip text loses its compound drawables.
        if (response?.isShowTip == 1) {
            if (response.businessDescribe?.length ?: 0 > 0) {
                findViewById<ConstraintLayout>(R.id.cl_id).setOnClickListener {
                    showStarEarnedNotice(response)
                }
            } else {
                findViewById<AppCompatTextView>(R.id.tv_latest).setCompoundDrawables(
                    null,
                    null,
                    null,
                    null
                )
            }
        } else {
            findViewById<AppCompatTextView>(R.id.tv_latest).setCompoundDrawables(
                null,
                null,
                null,
                null
            )
        }

        val position = binding.searchGoodsBar.layoutRead.findViewById<AppCompatTextView>(R.id.tv_read)
        // Highlights the clause title inside the clause text, matching case: with text "Read Terms
        // now" and title "Terms", start is 5 and the span covers 5 to 10.
        val start = response?.clauseTextInfo?.indexOf(response.clauseTitle ?: "", 0, false)
        position.text = response?.clauseTextInfo?.let { clauseTextInfo ->
            clauseTextInfo.highlightGreenSpan(
                start ?: 0,
                (start ?: 0) + (response.clauseTitle?.length ?: 0)
            )
        }
        // Tapping the terms text opens a sheet with the clause title and the full clause text.
        position.onNoDoubleClick {
            ECommerceInfoBottomSheetDialogFragment.create(
                response?.clauseTitle ?: "",
                response?.clauseTextInfo ?: ""
            ).show(supportFragmentManager, null)
        }
        // The agreement row shows only when agreement is required, and its visibility also decides
        // whether the pay guard in initView applies.
        binding.searchGoodsBar.layoutRead.visible(PickupTermsSettings.needAgreeTerms())
        binding.scrollView.isVisible = true
        binding.layoutError.isVisible = false

        // With no coupon list, showNoCoupon renders the empty state and makes the row open an
        // empty coupon sheet.
        response?.allCoupons?.let {
            showCoupons(
                it,
                response.settlementCode,
                response.settlementInfo
            )
        } ?: showNoCoupon()

        binding.searchEmptyState.let { goods ->
            goods.setCount(26)
            // Lists up to maxShowAmount items, 2 when absent, directly. A longer list shows only
            // its first maxShowAmount, and tv_check swaps in the whole list: with 5 items and no
            // maxShowAmount, 2 show until tv_check is tapped.
            response?.items?.let { list ->
                if (list.size <= (response.maxShowAmount ?: 2)) {
                    findViewById<AppCompatTextView>(R.id.tv_check).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rv_goods).adapter =
                        PickupOrderProductAdapter(
                            findViewById(R.id.rv_goods),
                            list,
                            this
                        )
                } else {
                    findViewById<AppCompatTextView>(R.id.tv_check).onNoDoubleClick {
                        findViewById<AppCompatTextView>(R.id.tv_check).visibility = View.GONE
                        findViewById<RecyclerView>(R.id.rv_goods).adapter =
                            PickupOrderProductAdapter(
                                findViewById(R.id.rv_goods),
                                list,
                                this
                            )
                    }
                    findViewById<RecyclerView>(R.id.rv_goods).adapter =
                        PickupOrderProductAdapter(
                            findViewById(R.id.rv_goods),
                            list.subList(0, response.maxShowAmount ?: 2),
                            this
                        )
                }
                // Whenever items exist, the per-item fee list and the divider in the goods block
                // are hidden.
                findViewById<RecyclerView>(R.id.rv_detail_fee).visibility = View.GONE
                goods.viewDivider.visibility = View.GONE
            }

        }
        // Fee rows go to the main recycler; onApplyCouponResult later casts this adapter back to
        // update its rows.
        binding.recyclerView.adapter = ECommerceOrderPriceAdapter(response?.cartInfoList)
        binding.searchGoodsBar.run {
            // Totals come from the response: the item count, with an empty string when it is
            // missing, and the integer subtotal formatted as yuan.
            tvTotalProduct.text = resources.getString(R.string.e_commerce_total_products, response?.totalQty ?: "")
            tvMoney.text = response?.subTotalInt?.let { it.formatYuan() }
        }
        ProgressOverlay.dismissProgressOverlay(this@ECommercePickupOrderSettleActivity)
    }

    /**
     * Opens the business title and description in a bottom sheet on the app's current base
     * activity, which has to be non-null here.
     */
    fun showStarEarnedNotice(
        it: ECommercePickupSubmitResponse?
    ) {
        val title = it?.businessTitle ?: ""
        val content = it?.businessDescribe ?: ""
        val dialog = ECommerceInfoBottomSheetDialogFragment.create(title, content)
        val activity = MainApplication.getInstance().getCurrentBaseActivity()
        dialog.show(activity!!.supportFragmentManager, "star-earned-notice-fragment")
    }

    /**
     * Renders the coupon row from the coupon list, can take the applied coupon from the server's
     * choice, and wires the row to open the coupon sheet. Coupons in state IGNORE are not counted
     * as available.
     */
    fun showCoupons(
        list: List<Coupon>,
        settlementCode: String?,
        settlementInfo: String?
    ) {
        val couponList = ArrayList<ECommerceOrderCoupon>()
        if (list.isNotEmpty()) {
            var couponSize = 0
            binding.clGoods.findViewById<AppCompatTextView>(R.id.tv_coupon).visibility = View.VISIBLE
            binding.clGoods.findViewById<AppCompatTextView>(R.id.tv_coupon_size).visibility = View.VISIBLE
            binding.clGoods.findViewById<AppCompatTextView>(R.id.tv_nocoupon).visibility = View.GONE

            // Per coupon: while couponCode is still "", a CHOSEN coupon becomes the applied one
            // and its amount shows; a null couponCode shows the no-coupon text; otherwise the
            // coupon whose code matches couponCode shows its amount. With couponCode "" and
            // coupons [A IGNORE, B CHOSEN], couponSize ends at 1 and couponCode becomes B.
            for (coupon in list) {
                if (!coupon.state.equals("IGNORE")) couponSize++
                if (couponCode.equals("")
                    && coupon.state.equals("CHOSEN")
                ) {
                    binding.clGoods.findViewById<TextView>(R.id.tv_no).apply {
                        couponCode = coupon.couponCode
                        text = ("- ¥" + coupon.getPriceWithDot())
                        setTextColor(resources.getColor(R.color.color_green_00A862, null))
                    }
                } else {
                    if (couponCode == null) {
                        binding.clGoods.findViewById<TextView>(R.id.tv_no).apply {
                            text = resources.getString(R.string.e_commerce_no_coupon)
                            setTextColor(resources.getColor(R.color.black58, null))
                        }
                    } else {
                        if (coupon.couponCode != null) {

                            if (coupon.couponCode == couponCode) {
                                binding.clGoods.findViewById<TextView>(R.id.tv_no).apply {
                                    text = ("- ¥" + coupon.getPriceWithDot())
                                    setTextColor(resources.getColor(R.color.color_green_00A862, null))
                                }
                            }
                        }
                    }
                }
            }
            // No countable coupons gives the same empty state as showNoCoupon, but the row keeps
            // the click action set below.
            if (couponSize == 0) {
                binding.clGoods.run {
                    findViewById<AppCompatTextView>(R.id.tv_coupon).visibility = View.GONE
                    findViewById<AppCompatTextView>(R.id.tv_coupon_size).visibility = View.GONE
                    findViewById<AppCompatTextView>(R.id.tv_nocoupon).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.tv_no).text =
                        resources.getText(R.string.e_commerce_no_temp_coupon)
                    findViewById<AppCompatTextView>(R.id.tv_no).setTextColor(
                        resources.getColor(
                            R.color.black58,
                            null
                        )
                    )
                }
            } else {
                // Shows the number of available coupons in the formatted string, with part of it
                // recoloured by colorSpan.
                binding.clGoods.findViewById<TextView>(R.id.tv_coupon_size)
                    .let {
                        it.text = resources.getString(
                            R.string.e_commerce_available_coupon,
                            couponSize
                        ).colorSpan(2, 3, R.color.black)
                    }
            }
            // All coupons go into one untitled group for the sheet.
            couponList.add(
                ECommerceOrderCoupon(
                    title = "",
                    offerings = list
                )
            )

            // The sheet opens with couponCode as it stands at tap time; a pick comes back through
            // onCouponSelected.
            binding.clGoods.onNoDoubleClick {
                couponFragment =
                    ECommerceOrderCouponBottomSheetDialogFragment.create(
                        couponList,
                        couponCode
                    )
                couponFragment.show(
                    supportFragmentManager,
                    "order-coupon-fragment"
                )
            }

        } else {
            showNoCoupon()
        }
        // Code "70041" shows its notice. If the coupon sheet is resumed, it gets the new list and
        // couponCode becomes null, so later renders show the no-coupon text and requests send no
        // coupon until one is picked again.
        if (settlementCode.equals("70041")) {
            AppAlertDialog(this) {
                title = settlementInfo
                positiveRes = R.string.e_commerce_refund_confirm
                onPositiveClick = { }
            }
            if (::couponFragment.isInitialized && couponFragment.isResumed) {
                couponFragment.updateCoupons(couponList, couponCode)
                couponCode = null
            }
        }
    }

    /**
     * Empty coupon state: hides the count, shows the no-coupon label and makes the row open an
     * empty coupon sheet, but only while no pay response exists.
     */
    fun showNoCoupon() {
        binding.clGoods.run {
            findViewById<AppCompatTextView>(R.id.tv_coupon).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.tv_coupon_size).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.tv_nocoupon).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tv_no).text =
                resources.getText(R.string.e_commerce_no_temp_coupon)
            findViewById<AppCompatTextView>(R.id.tv_no).setTextColor(
                resources.getColor(
                    R.color.black58,
                    null
                )
            )
            onNoDoubleClick {
                if (payRes != null) return@onNoDoubleClick
                couponFragment =
                    ECommerceOrderCouponBottomSheetDialogFragment.create(emptyList(), couponCode)
                couponFragment.show(
                    supportFragmentManager,
                    "order-coupon-fragment"
                )
            }
        }
    }

    /**
     * Applies an applyCoupon result: updates the fee rows and the total, then re-renders the
     * coupons. A null result still calls showCoupons with an empty list, which leads to the empty
     * state.
     */
    fun onApplyCouponResult(it: ECommerceApplyCouponRes?) {
        // The cast relies on onSubmitResponse having already set this adapter.
        it?.cartInfoList?.let { cartInfoList ->
            val orderProductAdapter =
                binding.recyclerView.adapter as ECommerceOrderPriceAdapter
            orderProductAdapter.setData(cartInfoList)
        }
        // The total here uses formatPriceWithSymbol with the ¥ symbol, while onSubmitResponse uses
        // formatYuan.
        binding.searchGoodsBar.tvMoney.text = it?.subTotalInt?.let { it.formatPriceWithSymbol("¥") }
        showCoupons(
            list = it?.allCoupons ?: emptyList(),
            settlementCode = it?.settlementCode,
            settlementInfo = it?.settlementInfo,
        )
    }

    /**
     * Creates the payment fragment from the store config and amounts, with this activity as its
     * listener, and puts it in the payment_fragment container; commit runs the transaction
     * asynchronously.
     */
    fun setupPayMethodFragment(
        total: Int,
        payOrderAmount: Int,
        appId: String,
        partnerId: Int,
        storeId: String
    ) {
        val config = PaymentStoreConfig(
            appId = appId,
            partnerId = partnerId,
            storeId = storeId
        )
        payMethodFragment = PayMethodFragment.createFromConfig(config, total, payOrderAmount, this)
        supportFragmentManager.beginTransaction().replace(R.id.payment_fragment, payMethodFragment).commit()
    }

    /**
     * Loads settlement data for the screen, showing the overlay on the settleOrder path; results
     * come back through the view model's LiveData observed in initObserver.
     */
    fun loadSettleData(model: ECommercePickupOrderSettleViewModel) {
        // For TYPE_READY_PAY, the first call and any retry before a submit result arrives use
        // readyToPay. Later retries settle with the preOrderId and storeId of the last submit result.
        if (type == "TYPE_READY_PAY" && (shouldLoadSettle || model.submitResult.value == null)) {
            val readyToPayBody = intent.getParcelableExtra<ECommercePickupReadyToPayBody>("TYPE_SETTLE_DATA")
            model.readyToPay(readyToPayBody ?: ECommercePickupReadyToPayBody())
        } else {
            settleBody = if (type == "TYPE_READY_PAY") {
                PickupSettleBody(
                    model.submitResult.value?.preOrderId,
                    model.submitResult.value?.storeId
                )
            } else {
                // For sources other than TYPE_READY_PAY, the settle body is the parcelable from
                // the intent, so a missing extra sends null ids.
                intent.getParcelableExtra("TYPE_SETTLE_DATA")
            }
            ProgressOverlay.showProgressOverlay(this)
            model.settleOrder(
                settleBody?.preOrderId,
                settleBody?.storeId,
                MainApplication.getInstance().locationTracker.location?.longitude.toString(),
                MainApplication.getInstance().locationTracker.location?.latitude.toString(),
                "1"
            )
        }
        // Cleared after the first call, so retries repeat readyToPay only while no submit result exists.
        shouldLoadSettle = false
    }

    /**
     * Sets up the collapsing header: the title and separator start fully transparent and the
     * subtitle at its layout top margin, and the scroll listener below drives all three from
     * scrollY.
     */
    fun setupScrollListener() {
        val headerTopMargin = binding.subtitleText.layoutParams.let {
            if (it is ViewGroup.MarginLayoutParams) it.topMargin else 0
        }
        val abHeaderLP = binding.subtitleText.layoutParams as ViewGroup.MarginLayoutParams
        val color = binding.titleText.currentTextColor
        binding.titleText.setTextColor(Color.argb(0, Color.red(color), Color.green(color), Color.blue(color)))
        binding.separator.run {
            background.mutate().alpha = 0
        }
        findViewById<NestedScrollView>(R.id.scrollview).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // While scrolling over the store card the name moves up; the title bar fades in over its last 20%
            val storeBottom = binding.footerLayout.root.top + binding.footerLayout.root.height
            if (scrollY in 1..storeBottom) {
                // The margin shrinks linearly: a top margin of 40 and storeBottom of 500 at
                // scrollY 250 give 40 - 0.5 * 40 = 20.
                abHeaderLP.topMargin = (headerTopMargin - scrollY.toFloat() / storeBottom * headerTopMargin).toInt()
                binding.subtitleText.layoutParams = abHeaderLP
                // Alpha rises from 0 at 80% of storeBottom to 255 at the card bottom: storeBottom
                // 500 at scrollY 450 gives (1 - 50 / 100) * 255 = 127. Below 80%, the alpha keeps
                // its last value.
                if (scrollY.toFloat() / storeBottom > 0.8f) {
                    val alpha = ((1f - (storeBottom - scrollY).toFloat() / (storeBottom * 0.2f)) * 255f).toInt()
                    binding.titleText.setTextColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)))
                    binding.separator.run {
                        background.mutate().alpha = alpha
                    }
                }
            } else if (scrollY > storeBottom) {
                // Past the card, the header is fully collapsed and the title fully opaque.
                abHeaderLP.topMargin = 0
                binding.subtitleText.layoutParams = abHeaderLP
                binding.titleText.setTextColor(Color.argb(255, Color.red(color), Color.green(color), Color.blue(color)))
                binding.separator.run {
                    background.mutate().alpha = 255
                }
            } else if (scrollY == 0) {
                // Back at the top, the initial transparent state returns.
                abHeaderLP.topMargin = headerTopMargin
                binding.subtitleText.layoutParams = abHeaderLP
                binding.titleText.setTextColor(Color.argb(0, Color.red(color), Color.green(color), Color.blue(color)))
                binding.separator.run {
                    background.mutate().alpha = 0
                }
            }
        })
    }


    /**
     * Stores the picked code and applies coupons again against the last submit result's store and
     * pre-order; a null or empty code sends an empty coupon list. The result arrives through the
     * coupon LiveData in onApplyCouponResult.
     */
    override fun onCouponSelected(couponsItem: Coupon) {
        couponCode = couponsItem.couponCode
        settleViewModel.applyCoupon(
            ECommerceApplyCouponBody(
                coupons = if (couponCode.isNullOrEmpty()) arrayListOf() else arrayListOf(
                    couponCode.orEmpty()
                ),
                storeId = settleViewModel.submitResult.value?.storeId.orEmpty(),
                preOrderId = settleViewModel.submitResult.value?.preOrderId
                    ?: "",
            )
        )
    }

    /**
     * Called when payment methods change: it records the first selected method and its channel,
     * then picks the pay or charge button and the split price line.
     */
    override fun onSvcSelectionChanged(
        selectedItems: List<PayMethodItem.PayMethod>,
        svcStates: List<SvcModel>?
    ) {
        // An empty selection keeps the previous method and channel.
        if (!selectedItems.isNullOrEmpty()) {
            selectedPayMethod = selectedItems[0]
            selectedPayMethod?.code?.let { channel = PayChannelMapper.channelCodeOf(it) }
        }
        val payMethods = payMethodFragment.payMethods
        var svcItem: PayMethodItem.SvcPayMethod? = null
        var elseItem: PayMethodItem.ThirdAppPayMethod? = null
        // When several methods of one kind exist, the last one of each kind is kept for the icons
        // below.
        payMethods.forEach {
            if (it.isSvc) {
                svcItem = it as? PayMethodItem.SvcPayMethod
            } else {
                elseItem = it as PayMethodItem.ThirdAppPayMethod
            }
        }

        // Only when every method is stored value, and at least one exists, can the charge button
        // replace the pay button; an empty method list takes the else branch.
        if (payMethods.any { it.isSvc } &&
            payMethods.none { !it.isSvc }
        ) {
            // Balances are scaled by 100 and rounded per card before summing, to compare with
            // payOrderAmount. Cards of 10.50 and 3.20 give 1370, and an order amount of 1500 swaps
            // the pay button for the charge button.
            val cardBalance = payMethodFragment.svcSelectCardList.sumOf { it.balance.times(100).roundToInt() }
            var isVisible = false
            if (cardBalance.toLong() < payMethodFragment.payOrderAmount) {
                binding.searchGoodsBar.tvCharge.run {
                    visible(true)
                    text = resources.getText(R.string.e_commerce_charge_money)
                    // The charge button sets the EC_MOP business type on the payment fragment.
                    onNoDoubleClick {
                        payMethodFragment.setBusinessType(BusinessType.EC_MOP.type)
                    }
                }
                binding.searchGoodsBar.tvPay.visible(false)
                isVisible = true
            }
            // Enough balance restores the pay button and hides the charge button.
            if (!isVisible){
                binding.searchGoodsBar.let {
                    it.tvCharge.visible(false)
                    it.tvPay.visible(true)
                }
            }
        } else {
            binding.searchGoodsBar.let {
                it.tvCharge.visible(false)
                it.tvPay.visible(true)
            }
        }
        // With more than one method, the split line shows the stored-value deduction and the
        // third-party amount, each divided by 100 for display, so 1370 shows as 13.70.
        if (payMethods.size > 1) {
            binding.searchGoodsBar.subPriceLayout.visibility = View.VISIBLE

            val imageUrl = svcItem?.svcIcon?.value
            binding.searchGoodsBar.svcIcon.loadImage(imageUrl)
            binding.searchGoodsBar.svcPrice.text = PriceFormatter.formatPrice(payMethodFragment.svcDeductAmount / 100.0, this)

            elseItem?.iconDrawable?.let {
                binding.searchGoodsBar.thirdIcon.setImageResource(it)
            }
            binding.searchGoodsBar.thirdPrice.text = PriceFormatter.formatPrice(payMethodFragment.payAmount / 100.0, this)
        } else {
            // INVISIBLE keeps the line's space in the layout.
            binding.searchGoodsBar.subPriceLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * Starts payment for a pay response and returns without doing anything when the response or
     * its meta is null; missing ids become empty strings or 0.
     */
    fun showPayRes(b: ECommercePickupPayRes?) {
        val meta = b?.meta ?: return
        ProgressOverlay.showProgressOverlay(this)
        val order = PrePayOrder(
            b.appId ?: "",
            b.partnerId ?: 0,
            b.prePayOrderId ?: "",
            meta.stationId ?: "",
            meta.storeId ?: ""
        )
        payMethodFragment.startPay(order, object : PayMethodFragment.PaymentCallback {
            // Paid: opens the order detail and closes this screen.
            override fun onSuccess() {
                gotoPickupOrderDetail(
                    this@ECommercePickupOrderSettleActivity,
                    b.orderId ?: "",
                    "TYPE_SETTLE_ORDER"
                )
                finish()
                paymentInProgress = true
            }

            // Cancelled: clears the in-progress flag and, when an order id exists, starts polling
            // the order's status.
            override fun onCancel() {
                paymentInProgress = false
                b.orderId?.let { startPolling(it) }
            }

            // Payment error: opens the order detail, shows a short message and closes the screen.
            // Codes 203, 223 and 508 show the exception's own message, 600 and 606 have fixed
            // texts, and any other code shows the unknown-error text.
            override fun onResult(e: PaymentException) {
                paymentInProgress = true
                gotoPickupOrderDetail(
                    this@ECommercePickupOrderSettleActivity,
                    b.orderId ?: "",
                    "TYPE_SETTLE_ORDER"
                )
                val message = when (e.code) {
                    "203" -> e.message
                    "223" -> e.message
                    "508" -> e.message
                    "600" -> resources.getString(R.string.e_commerce_coupon_overdue)
                    "606" -> resources.getString(R.string.e_commerce_order_overtime)
                    else -> resources.getString(R.string.e_commerce_unknown_error)
                }
                Toast.makeText(this@ECommercePickupOrderSettleActivity, message, Toast.LENGTH_SHORT).show()
                finish()
            }
        })
    }

    /**
     * Handles each polled order detail. paymentStatus "2" tracks success, stops polling and opens
     * the status screen; a result that is not paid in round 6 stops polling and shows the payment
     * flag info; other rounds wait for the next query.
     */
    fun handleOrderDetail(it: ECommercePickupOrder?) {
        if (it?.paymentStatus == "2") {
            ECommerceTracker.trackPaymentSuccess(
                it.orderCode,
                if (couponCode.isNullOrEmpty()) "否" else "是",
                it.paymentFlagInfo,
                false,
                "EC_MOP"
            )

            try {
                ProgressOverlay.dismissProgressOverlay(this)
            } catch (e: Exception) {
                Logger.baseInfo(e.message ?: "")
            }
            requestEvent?.dispose()

            gotoPickupOrderStatus(
                this@ECommercePickupOrderSettleActivity,
                it.orderCode ?: "",
                11,
                "SETTLE"
            )

            finish()
        } else if (lastSettleErrorCode == 6L) {
            // Last polling round and the order is still unpaid
            try {
                ProgressOverlay.dismissProgressOverlay(this)
            } catch (e: Exception) {
                Logger.baseInfo(e.message ?: "")
            }
            requestEvent?.dispose()

            AppAlertDialog(this) {
                title = it?.paymentFlagInfo
                positiveRes = R.string.e_commerce_refund_confirm
                onPositiveClick = { }
            }
        }
    }

    fun observeDetailOrder() {
        detailViewModel.pickupOrder.observe(this) {
            handleOrderDetail(it)
        }
    }

    /**
     * Plain error dialog whose button only closes it.
     */
    fun showErrorDialog(result: String?) {
        AppAlertDialog(this) {
            title = result
            positiveRes = R.string.e_commerce_refund_confirm
            onPositiveClick = { }
        }
    }

    /**
     * Each of the three risk-dialog callbacks closes the screen.
     */
    override fun onMfaHighRiskDialogGotIt() {
        finish()
    }

    override fun onMfaHighRiskDialogDismissed() {
        finish()
    }

    override fun onMfaLowRiskDialogDismissed() {
        finish()
    }

    /**
     * An empty code is ignored, so neither error nor dismiss is called for it.
     */
    override fun verifyMfaCode(code: String, error: (String) -> Unit, dismiss: () -> Unit) {
        if (code.isNotEmpty()) {
            settleViewModel.verifyCodeCheck(code, error, dismiss)
        }
    }

    /**
     * Asks the view model to resend the code; resetTimer is not called here.
     */
    override fun resendMfaCode(resetTimer: () -> Unit) {
        settleViewModel.verifySend()
    }

    /**
     * These lifecycle overrides only add performance instrumentation around the super calls,
     * except onResume, which also hides the progress overlay.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ECommercePickupOrderSettleActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ECommercePickupOrderSettleActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ECommercePickupOrderSettleActivity::class.java.name)
        super.onResume()
        // Hides the overlay on every resume, including a return from the payment flow.
        ProgressOverlay.dismissProgressOverlay(this@ECommercePickupOrderSettleActivity)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ECommercePickupOrderSettleActivity::class.java.name)
        super.onStop()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode,ECommercePickupOrderSettleActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Dialog button action: when the pair's number reads "70041", it clears payRes and submits
     * again with a fresh request; the dialog is dismissed in every case.
     */
    class RefundRetryListener(private val pair: Pair<Int, String>, private val activity: ECommercePickupOrderSettleActivity) : (AppAlertDialog) -> Unit {
        override fun invoke(dialog: AppAlertDialog) {
            if (pair.first.toString() == "70041") {
                activity.payRes = null
                activity.settleViewModel.submitOrder(activity.buildSubmitRequest())
            }
            dialog.dismiss()
        }
    }

    /**
     * Closes the whole activity; the dialog itself is not dismissed here.
     */
    class ErrorDialogDismissListener(private val activity: ECommercePickupOrderSettleActivity) : (AppAlertDialog) -> Unit {
        override fun invoke(dialog: AppAlertDialog) {
            activity.finish()
        }
    }

    /**
     * Puts the full product list into the existing adapter and hides the expand text; the adapter
     * has to be a PickupOrderProductAdapter.
     */
    class ShowOrderListAction(private val activity: ECommercePickupOrderSettleActivity, private val info: List<ECommercePickupOrderProduct>) : () -> Unit {
        override fun invoke() {
            activity.findViewById<RecyclerView>(R.id.rv_goods).adapter.let {
                (it as PickupOrderProductAdapter).setData(info)
            }
            activity.findViewById<AppCompatTextView>(R.id.tv_check).run {
                visibility = View.GONE
            }
        }
    }

    /**
     * Opens the order detail for the order's code, empty when missing, and closes the screen.
     */
    class OrderDetailOpenAction(
        private val activity: ECommercePickupOrderSettleActivity,
        private val order: ECommercePickupOrder?
    ) : (AppAlertDialog) -> Unit {
        override fun invoke(dialog: AppAlertDialog) {
            activity.gotoPickupOrderDetail(
                activity,
                order?.orderInfo?.orderCode ?: "",
                "TYPE_SETTLE_ORDER"
            )
            activity.finish()
        }
    }


    /**
     * Configures an error dialog titled with the given text whose button closes the activity.
     */
    class ErrorDialogBuilder(
        private val error: String,
        private val activity: ECommercePickupOrderSettleActivity
    ) :
        (AppAlertDialog.Builder) -> Unit {
        override fun invoke(config: AppAlertDialog.Builder) {
            config.apply {
                title = error
                positiveRes = R.string.e_commerce_got_it
                onPositiveClick = ErrorDialogDismissListener(activity)
            }
        }
    }

    /**
     * Only dismisses the dialog.
     */
    object EmptyDialogDismissAction : (AppAlertDialog) -> Unit {
        override fun invoke(dialog: AppAlertDialog) {
            dialog.dismiss()
        }
    }

    /**
     * Configures a dialog titled with the pair's text whose button runs RefundRetryListener.
     */
    class RefundDialogBuilder(
        private val pair: Pair<Int, String>,
        private val activity: ECommercePickupOrderSettleActivity
    ) : (AppAlertDialog.Builder) -> Unit {
        override fun invoke(config: AppAlertDialog.Builder) {
            config.apply {
                title = pair.second
                positiveRes = R.string.e_commerce_refund_confirm
                onPositiveClick = RefundRetryListener(pair, activity)
            }
        }
    }

    /**
     * Opens the product notice for the clause link, titled with the clause title; it does nothing
     * when the response or the link is null.
     */
    class ClauseLinkOpener(
        private val response: ECommercePickupSubmitResponse?,
        private val activity: ECommercePickupOrderSettleActivity
    ) : () -> Unit {
        override fun invoke() {
            response?.clauseLink?.also {
                activity.gotoProductNotice(activity.binding.root.context, response.clauseTitle.orEmpty(), it)
            }
        }
    }

    /**
     * Configures the unknown-error dialog whose button opens the order detail and closes the
     * screen.
     */
    class UnknownErrorDialogBuilder(
        private val activity: ECommercePickupOrderSettleActivity,
        private val order: ECommercePickupOrder?
    ) :
        (AppAlertDialog.Builder) -> Unit {
        override fun invoke(config: AppAlertDialog.Builder) {
            config.apply {
                titleRes = R.string.e_commerce_unknown_error
                positiveRes = R.string.e_commerce_got_it
                onPositiveClick = (
                    OrderDetailOpenAction(
                        activity,
                        order
                    )
                )
            }
        }
    }

    /**
     * Info dialog titled with the given text; its button only dismisses it.
     */
    class RefundInfoDialogBuilder(
        private val info: String
    ) :
        (AppAlertDialog.Builder) -> Unit {
        override fun invoke(config: AppAlertDialog.Builder) {
            config.apply {
                title = info
                positiveRes = R.string.e_commerce_refund_confirm
                onPositiveClick = RefundDialogDismissAction
            }
        }
    }

    /**
     * The same dismiss-only action as EmptyDialogDismissAction.
     */
    object RefundDialogDismissAction : (AppAlertDialog) -> Unit {
        override fun invoke(dialog: AppAlertDialog) {
            dialog.dismiss()
        }
    }
}
