/*
 * Runs a bottom-sheet dialog for buying a stored-value card: the user picks a pay method, an order
 * is created, FmPaymentManager takes the payment, and the order status is followed until it
 * resolves. onStart calls initBinding once. initBinding wires the click handlers and fetches the
 * preferred pay method, and only then renders the method rows. The pay button creates the order in
 * a coroutine and passes the response to handleCreateOrderResponse. After an SDK success or MFA
 * verification, startOrderDetailJob polls the order and sends each result through
 * handleOrderStatusPush, which pushed updates also use, and that routes to onPurchasePaidSuccess
 * or onPurchaseStatusFailed. purchaseOrderId ties these steps together, and each panel change
 * calls hideAllSheets first so that only one panel shows.
 */
package com.jaldara.cn.giftcard.ui.order

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.floor.widget.disable
import app.floor.widget.enable
import o.x.a.l0.f.nav.showPaymentPromotionPopup
import app.giftcard.cache.GiftCardRepository
import app.giftcard.download.DialerHelper
import app.giftcard.download.RequestBodyBuilder
import app.giftcard.download.ViewFadeHelper
import app.giftcard.entrance.GiftCardEntry
import giftcard.ui.listener.DataObserver
import app.giftcard.order.injection.applyDatum
import com.jaldara.cn.giftcard.common.order.OrderStatusListener
import app.mvvm.extension.resourceOf
import app.giftcard.recharge.api.GiftCardDetailApi
import app.giftcard.recharge.api.SrkitApi
import app.giftcard.recharge.api.VerifyCodeApi
import app.giftcard.terms.LogoWaveDrawable
import app.peltebex.MfaHighRiskListener
import app.peltebex.MfaLowRiskListener
import app.core.MainApplication
import app.account.navigation2.DeepLinkManager
import delivery.HomeNavigator
import app.logging.LogSink
import app.mvvm.extension.fetchBffResource
import app.pay.dialog.showWeChatPayError
import app.shared.service.locator.ServiceLocator
import app.util3.ApiRequestFactory
import app.util3.DeviceInfo2
import app.util3.DimensionUtils
import app.util3.LanguageManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.R as MaterialR
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.common.model.PromotionConfigModelInfo
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.GetVerifyCodeResponse
import com.jaldara.cn.giftcard.common.model.srkitoms.QueryOrderPayRequest
import com.jaldara.cn.giftcard.common.model.srkitoms.QueryOrderPayResponse
import com.jaldara.cn.giftcard.common.model.srkitoms.VerifyCodeRequest
import com.jaldara.cn.giftcard.ui.pay.SvcPurchaseActivity
import com.jaldara.cn.services.model.PayMethod
import com.jaldara.cn.services.model.PayMethodPromotion
import com.jaldara.cn.services.payment.model.SvcCreateOrderResponse
import com.jaldara.uikit.widget.SBRadioButton
import cn.taltatix.fmpaysdk.bean.FmErrorMsg
import cn.taltatix.fmpaysdk.bean.FmPayResponse
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import cn.taltatix.fmpaysdk.okhttp.IFmCallback
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * One instance owns the whole purchase flow, so it also serves as the status, MFA and coroutine
 * callback target. Coroutines started with launch run in lifecycleScope and are cancelled when the
 * fragment's lifecycle is destroyed.
 */
@SuppressLint("RxSubscribeOnError")
@AndroidEntryPoint
class OrderPurchaseBottomSheetDialogFragment : Hilt_OrderPurchaseBottomSheetDialogFragment(), DataObserver, OrderStatusListener, MfaLowRiskListener, MfaHighRiskListener, CoroutineScope {
    /**
     * Hilt fills these fields. loadSvcCardThen uses this one to fetch card details once the order
     * has been paid.
     */
    @Inject
    lateinit var bFFApiService: GiftCardDetailApi

    @Inject
    lateinit var sRKitBffApiService: VerifyCodeApi

    @Inject
    lateinit var giftCardUnifiedBffApiService: SrkitApi

    /**
     * Keeps initBinding and setPromotionChecked to one run per instance, even though onStart fires
     * again after each return to the foreground. The flag is not saved, so a recreated fragment
     * binds again.
     */
    private var isInitialized = false
    /**
     * Starts empty and is set from the create-order response, which can make it null. It is
     * restored from saved state. Every create-order response and status update is compared against
     * it, and the MFA verify request sends it as "" when it is null.
     */
    var purchaseOrderId: String? = ""
    /**
     * Stays "ALIPAY" until a selection row's click listener runs, either from a user tap or from
     * renderPayMethods calling performClick. The value goes into the create-order request, and
     * "WEPAY" triggers the app-installed check.
     */
    private var selectedPayMethodCode = "ALIPAY"

    /**
     * The cast throws if the fragment has no arguments. newInstance always sets them.
     */
    private val mArgs by lazy { arguments as Bundle }
    private val mActivity by lazy { requireActivity() }
    /**
     * Missing arguments fall back to "" for the sku and to 0 for the amount, the default of
     * Bundle.getLong.
     */
    private val mSku by lazy { mArgs.getString("sku") ?: "" }
    private val mAmount by lazy { mArgs.getLong("amount") }
    private val mCardName by lazy { mArgs.getString("cardName") }
    /**
     * These views are looked up through the dialog on first access, and lazy caches the result,
     * including null. Touching one before the dialog has content would therefore leave it null for
     * the rest of the fragment's life.
     */
    private val mButtonClose by lazy {
        dialog?.findViewById<AppCompatImageButton>(R.id.button_close)
    }
    private val mTitleTextView by lazy {
        dialog?.findViewById<TextView>(R.id.text)
    }

    private val mFrap by lazy {
        dialog?.findViewById<FloatingResizableActionPillCompact>(R.id.frap)
    }
    private val mLinearError by lazy {
        dialog?.findViewById<LinearLayout>(R.id.linear_error)
    }
    val mLinearRefundFailure by lazy {
        dialog?.findViewById<LinearLayout>(R.id.linear_refund_failure)
    }
    private val mLinearRefundSuccess by lazy {
        dialog?.findViewById<LinearLayout>(R.id.linear_refund_success)
    }
    private val mLinearReject by lazy {
        dialog?.findViewById<LinearLayout>(R.id.linear_reject)
    }
    val mLinearTimeout by lazy {
        dialog?.findViewById<LinearLayout>(R.id.linear_timeout)
    }
    val mLinearChoosePayment by lazy {
        dialog?.findViewById<LinearLayout>(R.id.linear_choose_payment)
    }
    private val mLinearBrewing by lazy {
        dialog?.findViewById<LinearLayout>(R.id.linear_brewing)
    }
    private val mImageBrewing by lazy {
        dialog?.findViewById<AppCompatImageView>(R.id.image_brewing)
    }
    private val mConstraintSelect by lazy {
        dialog?.findViewById<ConstraintLayout>(R.id.constraint_select)
    }
    val mTextRefundFailure by lazy {
        dialog?.findViewById<TextView>(R.id.text_order_refund_failure)
    }
    private val mTextReject by lazy {
        dialog?.findViewById<TextView>(R.id.text_order_reject)
    }
    private val mTextTimeout by lazy {
        dialog?.findViewById<TextView>(R.id.text_order_timeout)
    }
    private val mTextError by lazy {
        dialog?.findViewById<TextView>(R.id.error_message)
    }
    private val mUnionPaySelection by lazy {
        dialog?.findViewById<ConstraintLayout>(R.id.union_pay_selection)
    }
    private val mUnionPayRadioButton by lazy {
        dialog?.findViewById<SBRadioButton>(R.id.radio_button_union_pay)
    }
    private val mWeChatPaySelection by lazy {
        dialog?.findViewById<ConstraintLayout>(R.id.wechat_pay_selection)
    }
    private val mWeChatPayRadioButton by lazy {
        dialog?.findViewById<SBRadioButton>(R.id.radio_button_wechat_pay)
    }
    private val mAlipaySelection by lazy {
        dialog?.findViewById<ConstraintLayout>(R.id.alipay_pay_selection)
    }
    private val mAlipayRadioButton by lazy {
        dialog?.findViewById<SBRadioButton>(R.id.radio_button_alipay)
    }
    private val mUnionPayPromotionTextView by lazy {
        dialog?.findViewById<TextView>(R.id.union_pay_promotion)
    }
    private val mUnionPayIcon2ImageView by lazy {
        dialog?.findViewById<AppCompatImageView>(R.id.image_union_pay_icon_2)
    }

    private val mWechatPayPromotionTextView by lazy {
        dialog?.findViewById<TextView>(R.id.wechat_pay_promotion)
    }

    private val mAlipayPromotionTextView by lazy {
        dialog?.findViewById<TextView>(R.id.alipay_pay_promotion)
    }

    private val mOutSideView by lazy {
        dialog?.findViewById<View>(R.id.touch_outside)
    }

    /**
     * Holds the 15-second create-order timeout. It is cleared as soon as a response, an error or a
     * status result arrives, so the timeout panel cannot cover a later panel.
     */
    val mTimerDisposables by lazy { CompositeDisposable() }
    /**
     * Cleared together with the other subscription groups in onDismiss.
     */
    private val mGifLoaderDisposables by lazy { CompositeDisposable() }
    /**
     * Holds the order-status polling subscription. Clearing the group stops polling.
     */
    val mDisposables by lazy { CompositeDisposable() }

    private var progress = 0
    var isPendingPayment = false

    /**
     * The last entry of the server's preferred-method list. It stays null when the fetch fails or
     * the list is empty, and it is handed to getSelectedPayMethodIndex.
     */
    private var preferredPayMethodCode: String? = null

    /**
     * Borrowing lifecycleScope's context lets a bare launch inside this class follow the
     * fragment's lifecycle.
     */
    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    /**
     * Observable.timer emits once after 15 seconds and then completes. The action runs in the
     * completion handler, errors are ignored, and disposing before the 15 seconds cancels the
     * action.
     */
    private fun getTimer(action: () -> Unit): Disposable =
            Observable.timer(15L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe({ }, { }, {
                        action()
                    })

    /**
     * The timeout is cleared first. Otherwise a timer still pending could later swap the error
     * panel for the timeout panel.
     */
    fun handleError() {
        mTimerDisposables.clear()

        hideAllSheets()

        ViewFadeHelper.fadeView(mLinearError, 0, 1.0F, 200)
    }

    /**
     * Sets every panel, the chooser included, to GONE. Callers then fade in exactly one panel.
     */
    fun hideAllSheets() {
        mLinearError?.visibility = View.GONE
        mLinearRefundFailure?.visibility = View.GONE
        mLinearRefundSuccess?.visibility = View.GONE
        mLinearReject?.visibility = View.GONE
        mLinearTimeout?.visibility = View.GONE
        mLinearBrewing?.visibility = View.GONE
        mConstraintSelect?.visibility = View.GONE
        mLinearChoosePayment?.visibility = View.GONE
    }

    private fun initBinding() {
        // INVISIBLE keeps the selection area's layout space while the chooser list is shown.
        mConstraintSelect?.visibility = View.INVISIBLE
        mLinearChoosePayment?.visibility = View.VISIBLE
        mTitleTextView?.setText(mActivity.getString(R.string.choose_payment))

        // The radio buttons ignore taps, so every selection goes through the row listeners below.
        // Those listeners set the code and keep exactly one button checked.
        mUnionPayRadioButton?.isClickable = false
        mWeChatPayRadioButton?.isClickable = false
        mAlipayRadioButton?.isClickable = false

        mUnionPaySelection?.setOnClickListener {
            selectedPayMethodCode = "UNIONPAY"

            mUnionPayRadioButton?.setCheckedSilently(true, true)
            mWeChatPayRadioButton?.setCheckedSilently(false, true)
            mAlipayRadioButton?.setCheckedSilently(false, true)
        }

        mWeChatPaySelection?.setOnClickListener {
            selectedPayMethodCode = "WEPAY"

            mWeChatPayRadioButton?.setCheckedSilently(true, true)
            mUnionPayRadioButton?.setCheckedSilently(false, true)
            mAlipayRadioButton?.setCheckedSilently(false, true)
        }

        mAlipaySelection?.setOnClickListener {
            selectedPayMethodCode = "ALIPAY"

            mAlipayRadioButton?.setCheckedSilently(true, true)
            mUnionPayRadioButton?.setCheckedSilently(false, true)
            mWeChatPayRadioButton?.setCheckedSilently(false, true)
        }
        // A tap outside the sheet closes it.
        mOutSideView?.setOnClickListener {
            dismiss()
        }
        // Fetches the preference asynchronously. The method rows render only after this call
        // finishes, whether it succeeds or fails.
        updateUserPreferencePayMethodCode()

        mButtonClose?.setOnClickListener {
            dismiss()
        }
        // The refund-failure, reject and timeout panels each dial the hotline and then close the
        // sheet.
        mTextRefundFailure?.setOnClickListener {
            DialerHelper.dialHotline(mActivity)
            dismiss()
        }

        mTextReject?.setOnClickListener {
            DialerHelper.dialHotline(mActivity)
            dismiss()
        }

        mTextTimeout?.setOnClickListener {
            DialerHelper.dialHotline(mActivity)
            dismiss()
        }

        // The same drawable instance is shared with the pay handler, which starts its animation
        // when the brewing panel appears.
        val drawable = LogoWaveDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_fresh_new_logo))

        mImageBrewing?.setImageDrawable(drawable)

        mFrap?.setOnClickListener {
            if (selectedPayMethodCode == "WEPAY") {
                // Paying with "WEPAY" needs the app installed and its API supported. Otherwise the
                // error dialog shows and the sheet stays as it was.
                if (!FmPaymentManager.wxAppInstalled() || !FmPaymentManager.wxAppSupportAPI()) {
                    showWeChatPayError(mActivity, FmPaymentManager.wxAppInstalled())
                    return@setOnClickListener
                }
            }

            // Moves to the brewing panel and disables and hides the pay pill, so a second order
            // cannot start while one is in flight.
            mTitleTextView?.text = ""
            hideAllSheets()
            drawable.isAnimating = true
            mLinearBrewing?.visibility = View.VISIBLE
            progress = 0

            mFrap?.let {
                it.disable()
            }
            mFrap?.visibility = View.INVISIBLE

            // Replaces any earlier timer. If no create-order response arrives within 15 seconds,
            // the timeout panel fades in.
            mTimerDisposables.clear()
            mTimerDisposables.add(getTimer {
                hideAllSheets()
                ViewFadeHelper.fadeView(mLinearTimeout, 0, 1.0F, 200)
            })

            // The userAgent reads the "model" and "osVersion" entries already in the device map,
            // for example "Android <package>/<versionName> (<model>; <osVersion>)". deviceId and
            // id both carry the same UUID, and a null fingerprint becomes "".
            val data = DeviceInfo2.buildDeviceProperties(app).toMutableMap().apply {
                put(
                    "userAgent",
                    "Android ${app.packageInfo.packageName}/${app.packageInfo.versionName} (${this["model"]}; ${this["osVersion"]})"
                )
                put("app_version", app.packageInfo.versionName)
                put("appVersion", app.packageInfo.versionName)
                put("deviceId", DeviceInfo2.getDeviceUuid(app))
                put("deviceExternalCode", DeviceInfo2.getFingerprintCode() ?: "")
                put("id", DeviceInfo2.getDeviceUuid(app))
            }

            // Long.toInt keeps only the low 32 bits, so an amount above Int.MAX_VALUE would reach
            // the request changed.
            val requestBody = RequestBodyBuilder.buildPaymentBody(
                mAmount.toInt(),
                "svc-purchase",
                mSku,
                data,
                selectedPayMethodCode
            )
            launch {
                // purchaseOrderId is stored before handleCreateOrderResponse runs. That method
                // compares the response id against it, so the match holds unless the id is null. A
                // failed or empty response shows the error panel.
                val resource = resourceOf { CreateOrderFetch(this@OrderPurchaseBottomSheetDialogFragment, requestBody)() }
                val response = resource.data as SvcCreateOrderResponse?
                if (resource.status == State.SUCCESS && response != null) {
                    purchaseOrderId = response.data?.id
                    isPendingPayment = true
                    handleCreateOrderResponse(response)
                } else {
                    handleError()
                }
            }
        }
    }

    /**
     * Renders the pay methods from shared state. A null list falls back to the cached
     * svcPayMethods and triggers a reload. The observer is registered only while the fragment is
     * attached to an activity, but the direct render below runs in every case.
     */
    private fun initPayMethods() {
        val currentActivity = activity
        if (currentActivity != null) {
            // The observer is bound to this sheet's lifecycle and re-renders on every emission; a
            // null list shows the cached methods and starts a reload.
            GiftCardEntry.getInstance().svcPayMethodsLiveData.observe(this, Observer { payMethods ->
                if (payMethods == null) {
                    renderPayMethods(GiftCardEntry.getInstance().svcPayMethods)
                    GiftCardEntry.getInstance().loadSvcPayMethods()
                } else {
                    renderPayMethods(payMethods)
                }
            })
        }
        // Renders the current value at once instead of waiting for the observer's first dispatch.
        val payMethods = GiftCardEntry.getInstance().svcPayMethodsLiveData.value
        if (payMethods == null) {
            renderPayMethods(GiftCardEntry.getInstance().svcPayMethods)
            GiftCardEntry.getInstance().loadSvcPayMethods()
        } else {
            renderPayMethods(payMethods)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_order_purchase_bottom_sheet, container, false)

        // Forces the sheet fully open when it shows, so the whole chooser is visible without
        // dragging.
        dialog?.setOnShowListener {
            dialog?.findViewById<View>(MaterialR.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        if (savedInstanceState != null) {
            // A saved null id comes back as "". onSaveInstanceState skips writing a null id.
            purchaseOrderId = savedInstanceState.getString(PURCHASE_ORDER_ID) ?: ""
        }

        return view
    }

    /**
     * Disposing these groups stops polling and drops any pending card-detail request. When that
     * request is dropped, its callback never runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        mGifLoaderDisposables.clear()
        disposables.clear()
        mDisposables.clear()
    }

    override fun onMfaHighRiskDialogGotIt() {
        // no-op
    }

    /**
     * A dismissed high-risk dialog ends the purchase. The activity's pill is disabled, and the
     * sheet closes without throwing even if state has already been saved.
     */
    override fun onMfaHighRiskDialogDismissed() {
        (activity as? SvcPurchaseActivity)?.disableFrap()

        dismissAllowingStateLoss()
    }

    /**
     * Brings the chooser back unless verifyMfaCode has already succeeded and set the skip flag.
     */
    override fun onMfaLowRiskDialogDismissed() {
        if (!isMfaLowRiskSkipped) {
            reLoadPay()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        purchaseOrderId?.let {
            outState.putString(PURCHASE_ORDER_ID, it)
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs only on the first onStart. By then the dialog has its content, so the lazy view
        // lookups resolve.
        if (!isInitialized) {
            initBinding()
            isInitialized = true
            setPromotionChecked()
        }
    }

    /**
     * Becomes true only after a successful MFA verification. The shown code never resets it.
     */
    var isMfaLowRiskSkipped = false

    /**
     * Returns to the first chooser screen that initBinding set up and re-enables the pay pill. The
     * listeners stay in place from initBinding.
     */
    private fun reLoadPay() {
        hideAllSheets()
        mConstraintSelect?.visibility = View.INVISIBLE
        mLinearChoosePayment?.visibility = View.VISIBLE
        mTitleTextView?.setText(mActivity.getString(R.string.choose_payment))
        mFrap?.visibility = View.VISIBLE
        mFrap?.let {
            it.enable()
        }
    }

    /**
     * resetTimer runs whether or not the code request succeeds, because the Boolean is ignored.
     */
    override fun resendMfaCode(resetTimer: () -> Unit) = sendCodeMessage {
        resetTimer()
    }

    /**
     * Updated by each successful sendCodeMessage. Until that happens, verification sends "".
     */
    private var verifyCodeId: String = ""

    /**
     * Reports true only when the request succeeds and returns a non-null verifyCodeId. Any other
     * outcome reports false and leaves the previous id in place.
     */
    fun sendCodeMessage(status: (Boolean) -> Unit) {
        launch {
            val result = fetchBffResource { VerifyCodeFetch(this@OrderPurchaseBottomSheetDialogFragment)() }
            val response = result.data as GetVerifyCodeResponse?
            if (result.status == State.SUCCESS && response?.verifyCodeId != null) {
                verifyCodeId = response.verifyCodeId
                status(true)
            } else {
                status(false)
            }
        }
    }

    override fun verifyMfaCode(code: String, error: (String) -> Unit, dismiss: () -> Unit) {
        // The request carries the order id ("" if null), the user's code and the last
        // verifyCodeId.
        val request = VerifyCodeRequest(purchaseOrderId.orEmpty(), code, verifyCodeId)

        launch {
            val response = resourceOf { VerifyMfaCodeCall(this@OrderPurchaseBottomSheetDialogFragment, request)() }

            if (response.status == State.SUCCESS) {
                // Verified: closing the MFA dialog must not bring back the payment sheet
                isMfaLowRiskSkipped = true
                dismiss()
                // Payment is confirmed by polling, not by this verification result. A failure
                // calls error with an empty message.
                purchaseOrderId?.let { startOrderDetailJob(it) }
            } else {
                error("")
            }
        }
    }

    /**
     * intervalRange(0, 10, 0, 1s) emits 0 through 9, the first at once and then one per second.
     * time % 3 == 0 selects ticks 0, 3, 6 and 9, so four queries go out at 0s, 3s, 6s and 9s. Each
     * successful result is turned into a JsonObject by Gson and handed to handleOrderStatusPush,
     * which ignores other order ids. On completion or error the whole mDisposables group is
     * cleared.
     */
    private fun startOrderDetailJob(orderId: String) {
        val request = QueryOrderPayRequest(orderId)

        LogSink.d("order id $orderId")

        // Ticks once a second for ten seconds; the order status is queried on every third tick
        mDisposables.add(Observable.intervalRange(0L, 10L, 0L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe({ time ->
            if (time % 3L == 0L) {
                // The ticks already arrive on the main thread, so Main.immediate runs each query's
                // start without another dispatch.
                lifecycleScope.launch(Dispatchers.Main.immediate) {
                    val response = fetchBffResource { QueryOrderPayFetch(this@OrderPurchaseBottomSheetDialogFragment, request)() }

                    if (response.status == State.SUCCESS) {
                        response.data?.let {
                            handleOrderStatusPush(Gson().toJsonTree(it).asJsonObject)
                        }
                    }
                }
            }
        }, {
            mDisposables.clear()
        }, {
            mDisposables.clear()
        }))
    }

    /**
     * In Map plus, the right side wins. order_id, svc_card_id and svc_id therefore override any
     * same-named keys in preScreenProperties.
     */
    fun trackSvcPaySuccess(svcCardId: String, orderId: String?, svcId: String) {
        trackEvent(
            "SVCPaySuccess",
            preScreenProperties + mapOf("order_id" to orderId, "svc_card_id" to svcCardId, "svc_id" to svcId)
        )
    }

    /**
     * Each recognised method adds its row in list order and fills or hides its promotion label.
     * The row at the index from getSelectedPayMethodIndex gets performClick, which sets
     * selectedPayMethodCode. Unknown codes are skipped, and a null list leaves the chooser empty.
     * Example: [WECHATPAY, ALIPAY] with index 1 shows the WeChat row and then the Alipay row, and
     * selects "ALIPAY".
     */
    private fun renderPayMethods(payMethods: List<PayMethod>?) {
        val paymentSelections = ArrayList<View>()
        val selectedPayMethodIndex = GiftCardEntry.getInstance().getSelectedPayMethodIndex(payMethods, preferredPayMethodCode)
        payMethods?.forEachIndexed { index, method ->
            when (method.paymentMethodCode) {
                PayMethod.Payment.UNIONPAY.code -> {
                    mUnionPaySelection?.let { paymentSelections.add(it) }
                    val promotion = method.promotion
                    // icon holds the result of the apply block. It is null both when there is no
                    // promotion tag and when the second icon view is absent, and either case hides
                    // the label.
                    val icon = if (promotion?.promotionTag != null) {
                        mUnionPayPromotionTextView?.text = if (LanguageManager.isChineseLanguage(app)) method.promotion?.title_cn else method.promotion?.title_en
                        mUnionPayPromotionTextView?.visibility = View.VISIBLE
                        mUnionPayPromotionTextView?.setOnClickListener {
                            showPaymentPromotion(app, method.promotion)
                        }
                        mUnionPayIcon2ImageView?.apply {
                            // With a promotion shown, the second UnionPay icon is set to 25.6dp by
                            // 16dp.
                            layoutParams.width = DimensionUtils.dpToPx(25.6F)
                            layoutParams.height = DimensionUtils.dpToPxInt(16)
                        }
                    } else {
                        null
                    }
                    if (icon == null) {
                        mUnionPayPromotionTextView?.visibility = View.GONE
                    }
                    if (index == selectedPayMethodIndex) {
                        mUnionPaySelection?.performClick()
                    }
                }
                PayMethod.Payment.WECHATPAY.code -> {
                    mWeChatPaySelection?.let { paymentSelections.add(it) }
                    val promotion = method.promotion
                    // setOnClickListener returns Unit, so shown is non-null exactly when a
                    // promotion tag exists.
                    val shown = if (promotion?.promotionTag != null) {
                        mWechatPayPromotionTextView?.text = if (LanguageManager.isChineseLanguage(app)) method.promotion?.title_cn else method.promotion?.title_en
                        mWechatPayPromotionTextView?.visibility = View.VISIBLE
                        mWechatPayPromotionTextView?.setOnClickListener {
                            showPaymentPromotion(app, method.promotion)
                        }
                    } else {
                        null
                    }
                    if (shown == null) {
                        mWechatPayPromotionTextView?.visibility = View.GONE
                    }
                    if (index == selectedPayMethodIndex) {
                        mWeChatPaySelection?.performClick()
                    }
                }
                PayMethod.Payment.ALIPAY.code -> {
                    mAlipaySelection?.let { paymentSelections.add(it) }
                    val promotion = method.promotion
                    val shown = if (promotion?.promotionTag != null) {
                        mAlipayPromotionTextView?.text = if (LanguageManager.isChineseLanguage(app)) method.promotion?.title_cn else method.promotion?.title_en
                        mAlipayPromotionTextView?.visibility = View.VISIBLE
                        mAlipayPromotionTextView?.setOnClickListener {
                            showPaymentPromotion(app, method.promotion)
                        }
                    } else {
                        null
                    }
                    if (shown == null) {
                        mAlipayPromotionTextView?.visibility = View.GONE
                    }
                    if (index == selectedPayMethodIndex) {
                        mAlipaySelection?.performClick()
                    }
                }
            }
        }

        // Show the available payment options in the order they were returned
        mLinearChoosePayment?.removeAllViews()
        paymentSelections.forEach {
            mLinearChoosePayment?.addView(it)
        }
    }

    /**
     * A null promotion does nothing. Otherwise the title, content and call-to-action come from the
     * Chinese or the English fields, matching the app language.
     */
    private fun showPaymentPromotion(application: MainApplication, promotion: PayMethodPromotion?) {
        if (promotion != null) {
            showPaymentPromotionPopup(
                requireActivity(),
                if (LanguageManager.isChineseLanguage(application)) promotion.title_cn else promotion.title_en,
                if (LanguageManager.isChineseLanguage(application)) promotion.content_cn else promotion.content_en,
                if (LanguageManager.isChineseLanguage(application)) promotion.cta_cn else promotion.cta_en
            )
        }
    }

    private fun setPromotionChecked() {
        // Marks only the last unchecked sign-in promotion config as checked. A null account
        // service or an empty list does nothing.
        GiftCardEntry.getInstance().accountService?.findUnCheckedSignInPromotionConfigs()?.lastOrNull()?.let { info: PromotionConfigModelInfo ->
            GiftCardEntry.getInstance().accountService?.setPromotionConfigChecked(info.id)
        }
    }

    /**
     * Clears the timeout and goes on only when the response id equals purchaseOrderId. A payment
     * starts only when meta is present with statusCode 100. "UNIONPAY" and "ALIPAY" pass "00" as
     * doPay's second argument, "WEPAY" passes "". Any other case starts no payment, and the sheet
     * stays on the brewing panel.
     */
    fun handleCreateOrderResponse(response: SvcCreateOrderResponse) {
        mTimerDisposables.clear()

        val orderId = response.data?.id
        if (orderId != null && orderId == purchaseOrderId) {
            val fmCallback = object : IFmCallback() {
                override fun onFmPayFail(errorInfo: FmErrorMsg) {
                    // The error codes "6001", "3004" and "2004" close the sheet without a message.
                    // Any other code shows the wrong-transaction error panel.
                    when (errorInfo.errCode) {
                        "6001", "3004", "2004" -> {
                            dismissAllowingStateLoss()
                        }
                        else -> {
                            hideAllSheets()
                            mTextError?.text = getText(R.string.trans_error_wrong_transaction)
                            ViewFadeHelper.fadeView(mLinearError, 0, 1.0F, 200)
                        }
                    }
                }

                // An SDK success is not treated as final. The order status is polled to confirm
                // the payment.
                override fun onFmPaySuccess(fmPayResponse: FmPayResponse) {
                    purchaseOrderId?.let {
                        startOrderDetailJob(it)
                    }
                }
            }
            when (response.data?.paymentProvider) {
                "UNIONPAY", "ALIPAY" -> {
                    if (response.meta != null) {
                        if (response.meta?.statusCode == 100L) {
                            FmPaymentManager(mActivity).doPay(
                                Gson().toJson(response.meta),
                                "00",
                                fmCallback
                            )
                        }
                    }
                }
                "WEPAY" -> {
                    val jsonStr = Gson().toJson(response.meta)
                    if (response.meta != null) {
                        if (response.meta?.statusCode == 100L) {
                            FmPaymentManager(mActivity).doPay(jsonStr, "", fmCallback)
                        }
                    }
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    override fun onPurchaseStatusFailed(status: Int, data: JsonObject) {
        super.onPurchaseStatusFailed(status, data)
        // Status 3 shows the error panel, 4 and 5 the refund-success panel, and 6 the
        // refund-failure panel with text that includes the order id. Any other status leaves the
        // panels unchanged.
        when (status) {
            3 -> {
                hideAllSheets()
                mTextError?.text = getText(R.string.trans_error_wrong_transaction)
                ViewFadeHelper.fadeView(mLinearError, 0, 1.0F, 200)
            }
            4, 5 -> {
                hideAllSheets()
                ViewFadeHelper.fadeView(mLinearRefundSuccess, 0, 1.0F, 200)
            }
            6 -> {
                hideAllSheets()
                mTextRefundFailure?.text = DialerHelper.buildRefundFailureText(mActivity, purchaseOrderId)
                ViewFadeHelper.fadeView(mLinearRefundFailure, 0, 1.0F, 200)
            }
        }
    }

    companion object {
        private const val PURCHASE_ORDER_ID = "purchase_order_id"

        /**
         * The argument keys set here are the ones the mSku, mCardName and mAmount lazies read.
         */
        fun newInstance(sku: String, cardName: String?, amount: Long): OrderPurchaseBottomSheetDialogFragment {
            val fragment = OrderPurchaseBottomSheetDialogFragment()
            val args = Bundle()
            args.putString("sku", sku)
            args.putString("cardName", cardName)
            args.putLong("amount", amount)
            fragment.arguments = args
            return fragment
        }
    }

    private fun updateUserPreferencePayMethodCode() {
        launch {
            // The result is cast to a list of strings unchecked, and its last element becomes the
            // preferred code. initPayMethods runs even when the fetch fails, in which case the
            // preference stays null.
            val result = fetchBffResource { FetchPreferredPayMethodCall(this@OrderPurchaseBottomSheetDialogFragment)() }
            if (result.status == State.SUCCESS) {
                val payMethod = result.data as List<String>?
                preferredPayMethodCode = payMethod?.lastOrNull()
            }

            initPayMethods()
        }
    }

    /**
     * Refreshes the card amount, loads the new card, then finishes the host activity and navigates
     * to the card list.
     */
    override fun onPurchasePaidSuccess(data: JsonObject) {
        super.onPurchasePaidSuccess(data)

        // Refresh SR Kit card amount upon successful purchase auth
        lifecycleScope.launch {
            GiftCardEntry.getInstance().srKitService.fetchSRKitAmountAndRemind()

            loadSvcCardThen(data) {
                mActivity.finish()
                navigateToSvcCards(data)
            }
        }
    }

    /**
     * The callback runs once the request ends, whether with data, an unsuccessful HTTP status or
     * an error. Tracking and the repository update happen only when the body has data. A missing
     * "svcNo" sends an empty id.
     */
    private fun loadSvcCardThen(data: JsonObject, callback: () -> Unit) {
        val requestBody = ApiRequestFactory.idJsonBody(data.get("svcNo")?.asString ?: "")
        disposables.add(
            bFFApiService.getSvcCardDetail(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        val cardData = response.body()?.data
                        if (cardData != null) {
                            trackSvcPaySuccess(mSku, purchaseOrderId, data.get("svcNo")?.asString ?: "")
                            GiftCardRepository.applyDatum(cardData)
                        }
                        callback()
                    } else {
                        callback()
                    }
                }, {
                    callback()
                })
        )
    }

    private fun navigateToSvcCards(data: JsonObject) {
        // Opens the account home screen if the navigator is registered. It then handles a deep
        // link that carries the status JSON's string form as the data parameter.
        val homeNavigator = ServiceLocator.getService(HomeNavigator::class.java, "homeService")
        homeNavigator?.homeIntentForAccount(mActivity)?.let {
            ContextCompat.startActivity(mActivity, it, null)
        }
        DeepLinkManager.handleDeepLink(mActivity, "sbuxcn://svc-cards?data=$data")
    }

    override fun handleOrderStatusPush(data: JsonObject) {
        // A payload without "orderId" or "status" makes this access throw. Updates for any order
        // other than purchaseOrderId are ignored.
        val orderId = data.get("orderId").asString
        if (orderId != purchaseOrderId) return

        // The payment-done, completed and binding statuses count as success, and every other
        // status goes to onPurchaseStatusFailed with its number. Both paths clear the timeout
        // first.
        when (data.get("status").asInt) {
            QueryOrderPayResponse.Status.PAYMENT_DONE.code, QueryOrderPayResponse.Status.COMPLETED.code, QueryOrderPayResponse.Status.BINDING.code -> {
                mTimerDisposables.clear()

                onPurchasePaidSuccess(data)
            }
            else -> {
                mTimerDisposables.clear()

                onPurchaseStatusFailed(data.get("status").asInt, data)
            }
        }
    }
}
