/*
 * A bottom-sheet checkout for a single SRKit card: the user picks a payment method, the sheet
 * creates an order on the server, and it may first run an SMS code check for low-risk orders. It
 * then passes the returned payment payload to FmPaymentManager and polls the order until a final
 * status picks a success or failure view. A tap on the pay pill (mFrap) starts the flow, which
 * runs through order creation, onOrderCreatedSync, the payment callback, startOrderDetailJob, and
 * finally onUpdateOrderDetail or onUpdateLastOrderDetail. mOrderId ties these steps together,
 * because responses for any other order id are ignored. Three disposable groups keep the 15-second
 * timeout timer, the polling ticks and the other requests apart, so each can be stopped on its
 * own.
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
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.base.BaseActivity
import com.jaldara.cn.giftcard.common.model.CardInfo
import com.jaldara.cn.giftcard.common.model.DeviceForOrderPay
import com.jaldara.cn.giftcard.common.model.OrderPayProduct
import com.jaldara.cn.giftcard.common.model.OrderPayResult
import com.jaldara.cn.giftcard.common.model.OrderPurchaseRequest
import com.jaldara.cn.giftcard.common.model.QueryOrderRequest
import com.jaldara.cn.giftcard.common.model.SkuOrderDetail
import com.jaldara.cn.giftcard.common.model.SkuOrderDetailResponse
import com.jaldara.cn.giftcard.common.model.srkitoms.OrderPayResponse
import com.jaldara.cn.giftcard.common.model.srkitoms.VerifyCodeRequest
import com.jaldara.cn.giftcard.ui.srkit.SRKitDetailActivity
import com.jaldara.cn.services.model.PayMethod
import com.jaldara.cn.services.model.PayMethodPromotion
import com.jaldara.uikit.widget.SBRadioButton
import cn.taltatix.fmpaysdk.bean.FmErrorMsg
import cn.taltatix.fmpaysdk.bean.FmPayResponse
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import cn.taltatix.fmpaysdk.okhttp.IFmCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import ui.extensions.orZero
import timber.log.Timber
import app.mvvm.extension.fetchBffResource
import app.util3.ApiRequestFactory
import app.util3.LanguageManager
import app.util3.DimensionUtils.dpToPx as dp2px
import app.util3.DimensionUtils.dpToPxInt as dp2pxInt
import o.x.a.l0.f.nav.showPaymentPromotionPopup
import app.analytics.tracking.trackPage
import app.giftcard.order.injection.applyDatum
import app.giftcard.recharge.api.GiftCardDetailApi
import app.giftcard.recharge.api.SrkitApi
import app.giftcard.recharge.api.VerifyCodeApi
import app.giftcard.terms.LogoWaveDrawable
import app.giftcard.download.DeviceInfoBuilder
import app.giftcard.download.EventTracker
import app.giftcard.download.DialerHelper
import app.giftcard.download.ViewFadeHelper
import app.giftcard.entrance.GiftCardEntry
import delivery.HomeNavigator
import app.pay.dialog.showWeChatPayError
import app.peltebex.MfaDialogs
import app.peltebex.MfaHighRiskListener
import app.peltebex.MfaLowRiskListener
import app.floor.widget.disable
import app.floor.widget.enable
import app.giftcard.cache.GiftCardRepository
import app.shared.service.locator.ServiceLocator

/**
 * The MFA-related overrides below (code resend, code verify and the two dialog dismissals) are how
 * the risk dialogs report back to this sheet.
 */
@SuppressLint("RxSubscribeOnError")
open class SRKitPurchaseBottomSheetDialogFragment : Hilt_SRKitPurchaseBottomSheetDialogFragment(), MfaLowRiskListener, MfaHighRiskListener {

    companion object {
        const val TAG = "TAG_ORDER_PURCHASE"

        const val SKU = "sku"
        const val PAY_METHOD = "pay_method"
        const val GIFT_CARD_NAME = "gift_name"
        const val TRANSACTION_HISTORY_TAB_INDEX = 3

        /**
         * A null cardName becomes "" and amount defaults to 0. The dismiss callback is kept as a
         * plain field on the instance rather than in the arguments Bundle.
         */
        fun newInstance(sku: String, cardName: String?, amount: Long =0 , from1111: Boolean = false, dismissCallback: ()-> Unit = {}): SRKitPurchaseBottomSheetDialogFragment {
            val fragment = SRKitPurchaseBottomSheetDialogFragment()
            attachArguments(fragment, CardInfo(sku, cardName?: "", amount), from1111, dismissCallback)
            return fragment
        }

        /**
         * Generic so subclasses can share the same argument keys. The literal keys "cardName" and
         * "amount" must match the ones the lazy fields mCardName and mAmount read back.
         */
        fun <T : SRKitPurchaseBottomSheetDialogFragment> attachArguments(fragment: T, cardInfo: CardInfo, from1111: Boolean, dismissCallback: ()-> Unit): T {
            val args = Bundle()
            args.putString(SKU, cardInfo.sku)
            args.putString("cardName", cardInfo.skuName)
            args.putLong("amount", cardInfo.amount)
            args.putBoolean("from1111", from1111)
            fragment.arguments = args
            fragment.dismissCallback = dismissCallback
            return fragment
        }

    }

    /**
     * Invoked at the end of onDismiss, after the sheet's subscriptions have been cleared.
     */
    var dismissCallback: ()-> Unit = {}
    /**
     * The cast fails if arguments is null, so the fragment must be built through newInstance or
     * attachArguments.
     */
    private val mArgs by lazy { arguments as Bundle }
    private val mActivity by lazy { requireActivity() }
    private val mSku by lazy { mArgs.getString(SKU, "") }
    private val mAmount by lazy { mArgs.getLong("amount") }
    private val mCardName by lazy { mArgs.getString("cardName", "") }
    /**
     * Every view lookup is lazy against the dialog. The first access caches its result, including
     * null if the dialog or view is not there yet, so these must first be read once the dialog
     * content exists (initBinding runs from onStart).
     */
    private val mButtonClose by lazy { dialog?.findViewById<AppCompatImageButton>(R.id.button_close) }
    private val mTitleTextView by lazy { dialog?.findViewById<TextView>(R.id.text) }
    private val mFrap by lazy { dialog?.findViewById<FloatingResizableActionPillCompact>(R.id.frap) }
    private val mLinearError by lazy { dialog?.findViewById<LinearLayout>(R.id.linear_error) }

    private val mLinearRefundFailure by lazy { dialog?.findViewById<LinearLayout>(R.id.linear_refund_failure) }
    private val mLinearRefundSuccess by lazy { dialog?.findViewById<LinearLayout>(R.id.linear_refund_success) }
    private val mLinearReject by lazy { dialog?.findViewById<LinearLayout>(R.id.linear_reject) }
    val mLinearTimeout by lazy { dialog?.findViewById<LinearLayout>(R.id.linear_timeout) }
    private val mLinearPayError by lazy { dialog?.findViewById<LinearLayout>(R.id.linear_double11_error) }
    private val mPayErrorDouble11 by lazy { dialog?.findViewById<TextView>(R.id.text_order_double11_error) }
    private val mLinearChoosePayment by lazy { dialog?.findViewById<LinearLayout>(R.id.linear_choose_payment) }
    private val mLinearBrewing by lazy { dialog?.findViewById<LinearLayout>(R.id.linear_brewing) }
    private val mImageBrewing by lazy { dialog?.findViewById<AppCompatImageView>(R.id.image_brewing) }
    private val mImageBrewingText by lazy { dialog?.findViewById<TextView>(R.id.image_brewing_text) }
    private val mConstraintSelect by lazy { dialog?.findViewById<ConstraintLayout>(R.id.constraint_select) }

    private val mTextRefundFailure by lazy { dialog?.findViewById<TextView>(R.id.text_order_refund_failure) }
    private val mTextReject by lazy { dialog?.findViewById<TextView>(R.id.text_order_reject) }
    private val mTextTimeout by lazy { dialog?.findViewById<TextView>(R.id.text_order_timeout) }
    private val mTextError by lazy { dialog?.findViewById<TextView>(R.id.error_message) }
    private val mTextErrorSub by lazy { dialog?.findViewById<TextView>(R.id.sub_error_message) }

    // pay methods
    private val mUnionPaySelection by lazy { dialog?.findViewById<ConstraintLayout>(R.id.union_pay_selection) }
    private val mUnionPayRadioButton by lazy { dialog?.findViewById<SBRadioButton>(R.id.radio_button_union_pay) }
    private val mWeChatPaySelection by lazy { dialog?.findViewById<ConstraintLayout>(R.id.wechat_pay_selection) }
    private val mWeChatPayRadioButton by lazy { dialog?.findViewById<SBRadioButton>(R.id.radio_button_wechat_pay) }
    private val mAlipaySelection by lazy { dialog?.findViewById<ConstraintLayout>(R.id.alipay_pay_selection) }
    private val mAlipayRadioButton by lazy { dialog?.findViewById<SBRadioButton>(R.id.radio_button_alipay) }

    // promotion
    private val mUnionPayPromotionTextView by lazy { dialog?.findViewById<TextView>(R.id.union_pay_promotion) }
    private val mUnionPayIcon2ImageView by lazy { dialog?.findViewById<AppCompatImageView>(R.id.image_union_pay_icon_2) }
    private val mWechatPayPromotionTextView by lazy { dialog?.findViewById<TextView>(R.id.wechat_pay_promotion) }
    private val mAlipayPromotionTextView by lazy { dialog?.findViewById<TextView>(R.id.alipay_pay_promotion) }
    private val mOutSideView by lazy { dialog?.findViewById<View>(R.id.touch_outside) }
    /**
     * Holds the 15-second timeout timer. Every handler that reaches a result clears it so the
     * timeout sheet cannot replace that result later.
     */
    val mTimerDisposables = CompositeDisposable()
    /**
     * In the shown code it is only cleared, in onDismiss.
     */
    private val mGifLoaderDisposables = CompositeDisposable()
    /**
     * The first code from the server's preferred-method list, or null if that fetch failed. It
     * feeds the initial row selection.
     */
    var userPreferencePayMethodCode : String? = null

    /**
     * Keeps initBinding to one run per instance, even though onStart fires each time the sheet
     * becomes visible.
     */
    var mInitialized: Boolean = false

    /**
     * Starts at -1, is set to 0 when pay is tapped, then takes the numeric order status from each
     * query (a null status records 0).
     */
    private var mOrderStatus: Int = -1
    /**
     * Set from the create-order response and restored from saved state. onOrderCreatedSync,
     * onUpdateOrderDetail and onUpdateLastOrderDetail act only when a response's orderId equals
     * it.
     */
    var mOrderId: String? = ""
    /**
     * Stays Alipay until a row click changes it.
     */
    private var mPayment: String = SkuOrderDetail.Payment.ALIPAY.code
    var mHidable: Boolean = false

    /**
     * The id returned when a verification SMS is sent. verifyMfaCode sends it back with the
     * entered code.
     */
    private var mVerifyCodeId: String = ""
    /**
     * Set once a code has been verified. The low-risk dismiss callback reads it to decide whether
     * to go back to method selection.
     */
    var isVerify = false
    /**
     * The last order detail from a successful poll. The final timeout query falls back to it if
     * that query itself fails.
     */
    private var mOrder: SkuOrderDetailResponse? = null

    /**
     * Holds the polling interval. Clearing it stops further ticks but not a query already in
     * flight, since those go into disposables.
     */
    private val mDisposables = CompositeDisposable()

    @Inject
    lateinit var bFFApiService: GiftCardDetailApi

    @Inject
    lateinit var sRKitBffApiService: VerifyCodeApi

    @Inject
    lateinit var giftCardUnifiedBffApiService: SrkitApi

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_order_purchase_bottom_sheet, container, false)

        // Forces the sheet fully expanded once shown, so the whole payment layout is visible
        // instead of a partly collapsed state.
        dialog?.setOnShowListener { _ ->
            val bottomSheet =
                dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // getString with a "" default means a Bundle without the key sets mOrderId to "" rather
        // than leaving it untouched.
        savedInstanceState?.run {
            getString("purchase_order_id", "")?.let {
                mOrderId = it
            }
        }

        return view
    }

    /**
     * Acts only when the host is EventSRKitDetailActivity, hiding its pill after an order-creation
     * error.
     */
    private fun disablePayButton() {
        if (activity is EventSRKitDetailActivity) {
            (activity as? EventSRKitDetailActivity)?.hideDoubleElevenPill()
        }
    }

    /**
     * Clears the image, request and polling subscriptions so none of them touch the views after
     * the sheet is gone, then notifies the caller.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mGifLoaderDisposables.clear()
        disposables.clear()
        mDisposables.clear()
        dismissCallback()
    }

    /**
     * A high-risk refusal ends the flow. The pill is disabled on whichever host activity type is
     * present, and the sheet closes with state loss allowed because this can fire after state has
     * been saved.
     */
    override fun onMfaHighRiskDialogDismissed() {
        (activity as? EventSRKitDetailActivity)?.disableFrap()
        (activity as? SRKitDetailActivity)?.disableFrap()
        dismissAllowingStateLoss()
    }

    /**
     * Nothing to do here. The dismiss callback handles closing.
     */
    override fun onMfaHighRiskDialogGotIt() {
    }

    /**
     * If the user leaves the code dialog without a verified code, the sheet goes back to method
     * selection so they can try again. After a verified code, the payment flow has already
     * continued.
     */
    override fun onMfaLowRiskDialogDismissed() {
        if (!isVerify) {
            reLoadPay()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mOrderId?.let { outState.putString("purchase_order_id", it) }
    }

    /**
     * The dialog views only exist from this point, so the one-time wiring happens here rather than
     * in onCreateView. The promotion-config check also runs only once per instance.
     */
    override fun onStart() {
        super.onStart()
        // Order pay button, alipay, wechat pay button LIST
        if (!mInitialized) {
            initBinding()
            mInitialized = true
            setPromotionChecked()
        }
    }

    /**
     * resetTimer runs only when a new verifyCodeId was obtained. On failure the dialog's countdown
     * is left as it was.
     */
    override fun resendMfaCode(resetTimer: () -> Unit) {
        sendCodeMessage {
            if (it) {
                resetTimer()
            }
        }
    }

    /**
     * Sends mOrderId, the code and mVerifyCodeId. resultCode 200 with data continues straight into
     * payment. isVerify is set before dismiss() so that, if dismissing reports back through
     * onMfaLowRiskDialogDismissed, the sheet does not return to selection. A 200 response without
     * data does nothing. A non-200 body shows its msg, an HTTP failure shows the HTTP message, and
     * a thrown error shows the server-problem text, or "" if the fragment is detached.
     */
    override fun verifyMfaCode(
        code: String,
        error: (String) -> Unit,
        dismiss: () -> Unit
    ) {
        disposables.add(
            sRKitBffApiService.verifyCode(VerifyCodeRequest(mOrderId.orEmpty(), code, mVerifyCodeId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccessful) {
                        if (it.body()?.resultCode == 200) {
                            it.body()?.data?.run {
                                onOrderCreatedSync(this)
                                isVerify = true
                                dismiss()
                            }
                        } else {
                            error(it.body()!!.msg)
                        }
                    } else {
                        error(it.message())
                    }
                }, {
                    error(context?.resources?.getString(R.string.err_server_problem) ?: "")
                })
        )
    }

    override val commonProperties: Map<String, Any?>
        get() = emptyMap()

    /**
     * The radio buttons are made non-clickable so every tap lands on the row container, which sets
     * mPayment and checks exactly one radio. The select area is INVISIBLE, so it keeps its layout
     * space, while the method list is shown.
     */
    private fun initBinding() {
        mConstraintSelect?.visibility = View.INVISIBLE
        mLinearChoosePayment?.visibility = View.VISIBLE
        mTitleTextView?.text = mActivity.getString(R.string.choose_payment)
        mUnionPayRadioButton?.isClickable = false
        mWeChatPayRadioButton?.isClickable = false
        mAlipayRadioButton?.isClickable = false
        // Each row's click handler is also what initUnionPayView, initWeChatPayView and
        // initAliPayView trigger through performClick for the preselected row.
        mUnionPaySelection?.setOnClickListener {
            mPayment = SkuOrderDetail.Payment.UNIONPAY.code
            mUnionPayRadioButton?.setCheckedSilently(true, true)
            mWeChatPayRadioButton?.setCheckedSilently(false, true)
            mAlipayRadioButton?.setCheckedSilently(false, true)
        }
        mWeChatPaySelection?.setOnClickListener {
            mPayment = SkuOrderDetail.Payment.WECHATPAY.code
            mWeChatPayRadioButton?.setCheckedSilently(true, true)
            mUnionPayRadioButton?.setCheckedSilently(false, true)
            mAlipayRadioButton?.setCheckedSilently(false, true)
        }
        mAlipaySelection?.setOnClickListener {
            mPayment = SkuOrderDetail.Payment.ALIPAY.code
            mAlipayRadioButton?.setCheckedSilently(true, true)
            mUnionPayRadioButton?.setCheckedSilently(false, true)
            mWeChatPayRadioButton?.setCheckedSilently(false, true)
        }
        // The method rows are built only after this asynchronous preference fetch finishes, so the
        // preselection can use the server preference.
        updateUserPreferencePayMethodCode()
        mOutSideView?.setOnClickListener {
            dismiss()
        }
        mButtonClose?.setOnClickListener {
            dismiss()
        }
        // The refund-failure, reject and timeout sheets each offer the hotline. Tapping dials it
        // and closes the sheet.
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
        initOrderPayClick()
    }

    /**
     * On any non-success status the preference stays null, and initPayMethods still runs so the
     * rows are built anyway.
     */
    private fun updateUserPreferencePayMethodCode() {
        lifecycleScope.launch {
            val resource = fetchBffResource { updatePayMethodCoroutine() }
            if (resource.status == State.SUCCESS) {
                userPreferencePayMethodCode = resource.data?.firstOrNull()
            }
            initPayMethods()
        }
    }

    /**
     * Renders the current method list immediately (the live value, or the cached srKitPayMethods
     * with a reload), and also observes the live data with the activity as owner so later loads
     * re-render. The list may be built more than once. That is harmless because each build clears
     * the container first.
     */
    private fun initPayMethods() {
        activity?.let {
            GiftCardEntry.getInstance().srKitPayMethodsLiveData.observe(it, Observer { list ->
                if (list == null) {
                    initPayMethods(GiftCardEntry.getInstance().srKitPayMethods)
                    GiftCardEntry.getInstance().loadSrKitPayMethods()
                } else {
                    initPayMethods(list)
                }
            })
        }
        GiftCardEntry.getInstance().srKitPayMethodsLiveData.value?.let {
            initPayMethods(it)
        } ?: run {
            initPayMethods(GiftCardEntry.getInstance().srKitPayMethods)
            GiftCardEntry.getInstance().loadSrKitPayMethods()
        }
    }

    /**
     * Rows are re-added in list order and unknown codes are skipped, so methods absent from the
     * list disappear. A null list leaves the container empty. For example, [WECHATPAY, ALIPAY]
     * with selected index 1 shows WeChat then Alipay and clicks the Alipay row, setting mPayment
     * to Alipay. If no recognised row has the selected index, mPayment keeps its previous value.
     */
    private fun initPayMethods(list: List<PayMethod>?) {
        val views = ArrayList<View>()
        val selectedPayMethodIndex = GiftCardEntry.getInstance()
            .getSelectedPayMethodIndex(list, userPreferencePayMethodCode)
        list?.forEachIndexed { index, payMethod ->
            when (payMethod.paymentMethodCode) {
                PayMethod.Payment.UNIONPAY.code -> initUnionPayView(views, payMethod, index, selectedPayMethodIndex)
                PayMethod.Payment.WECHATPAY.code -> initWeChatPayView(views, payMethod, index, selectedPayMethodIndex)
                PayMethod.Payment.ALIPAY.code -> initAliPayView(views, payMethod, index, selectedPayMethodIndex)
            }
        }
        mLinearChoosePayment?.removeAllViews()
        views.forEach {
            mLinearChoosePayment?.addView(it)
        }
    }

    /**
     * The promotion label appears only when the method has a promotionTag, with its title in
     * Chinese or English to match the app language. With a promotion, the second UnionPay icon is
     * resized to 25.6dp by 16dp.
     */
    private fun initUnionPayView(views: MutableList<View>, payMethod: PayMethod, index: Int, selectedIndex: Int) {
        mUnionPaySelection?.let { views.add(it) }
        payMethod.promotion?.promotionTag?.let {
            mUnionPayPromotionTextView?.text = if (LanguageManager.isChineseLanguage(app)) {
                payMethod.promotion?.title_cn
            } else {
                payMethod.promotion?.title_en
            }
            mUnionPayPromotionTextView?.visibility = View.VISIBLE
            mUnionPayPromotionTextView?.setOnClickListener {
                showPaymentPromotion(app, payMethod.promotion)
            }
            mUnionPayIcon2ImageView?.apply {
                layoutParams.width = dp2px(25.6F)
                layoutParams.height = dp2pxInt(16)
            }
        } ?: run {
            mUnionPayPromotionTextView?.visibility = View.GONE
        }
        if (index == selectedIndex) {
            mUnionPaySelection?.performClick()
        }
    }

    /**
     * Same as the UnionPay row, without the icon resize.
     */
    private fun initWeChatPayView(views: MutableList<View>, payMethod: PayMethod, index: Int, selectedIndex: Int) {
        mWeChatPaySelection?.let { views.add(it) }
        payMethod.promotion?.promotionTag?.let {
            mWechatPayPromotionTextView?.text = if (LanguageManager.isChineseLanguage(app)) {
                payMethod.promotion?.title_cn
            } else {
                payMethod.promotion?.title_en
            }
            mWechatPayPromotionTextView?.visibility = View.VISIBLE
            mWechatPayPromotionTextView?.setOnClickListener {
                showPaymentPromotion(app, payMethod.promotion!!)
            }
        } ?: run {
            mWechatPayPromotionTextView?.visibility = View.GONE
        }
        if (index == selectedIndex) {
            mWeChatPaySelection?.performClick()
        }
    }

    /**
     * Same as the WeChat row, for Alipay.
     */
    private fun initAliPayView(views: MutableList<View>, payMethod: PayMethod, index: Int, selectedIndex: Int) {
        mAlipaySelection?.let { views.add(it) }
        payMethod.promotion?.promotionTag?.let {
            mAlipayPromotionTextView?.text = if (LanguageManager.isChineseLanguage(app)) {
                payMethod.promotion?.title_cn
            } else {
                payMethod.promotion?.title_en
            }
            mAlipayPromotionTextView?.visibility = View.VISIBLE
            mAlipayPromotionTextView?.setOnClickListener {
                showPaymentPromotion(app, payMethod.promotion!!)
            }
        } ?: run {
            mAlipayPromotionTextView?.visibility = View.GONE
        }
        if (index == selectedIndex) {
            mAlipaySelection?.performClick()
        }
    }

    /**
     * A null promotion shows nothing. Otherwise the title, content and call-to-action each use the
     * Chinese or English variant.
     */
    private fun showPaymentPromotion(app: MainApplication, promotion: PayMethodPromotion?) {
        promotion?.let {
            val activity = requireActivity()
            showPaymentPromotionPopup(
                activity,
                if (LanguageManager.isChineseLanguage(app)) it.title_cn else it.title_en,
                if (LanguageManager.isChineseLanguage(app)) it.content_cn else it.content_en,
                if (LanguageManager.isChineseLanguage(app)) it.cta_cn else it.cta_en
            )
        }
    }

    /**
     * Returns null when the list is null, no method matches, or the match has no promotion.
     */
    private fun getPromotionTag(list: List<PayMethod>?, payment: PayMethod.Payment): String? {
        return list?.firstOrNull { it.paymentMethodCode == payment.code }?.promotion?.promotionTag
    }

    /**
     * The logo drawable is created once and animated while an order is pending. promoTag lives
     * outside the click listener, so each known payment branch overwrites it. A mPayment value
     * matching no branch would send the previous value, which starts as "".
     */
    private fun initOrderPayClick() {
        val mLogoWave = LogoWaveDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_fresh_new_logo))
        mImageBrewing?.setImageDrawable(mLogoWave)
        var promoTag: String? = ""
        mFrap?.setOnClickListener {
            val payMethods = GiftCardEntry.getInstance().srKitPayMethodsLiveData.value
            when (mPayment) {
                SkuOrderDetail.Payment.UNIONPAY.code -> {
                    promoTag = getPromotionTag(payMethods, PayMethod.Payment.UNIONPAY)
                }
                SkuOrderDetail.Payment.WECHATPAY.code -> {
                    // If WeChat is missing or too old, only the error is shown and the sheet stays
                    // on selection. Nothing below runs.
                    if (!FmPaymentManager.wxAppInstalled() || !FmPaymentManager.wxAppSupportAPI()) {
                        showWeChatPayError(mActivity, FmPaymentManager.wxAppInstalled())
                        return@setOnClickListener
                    }
                    promoTag = getPromotionTag(payMethods, PayMethod.Payment.WECHATPAY)
                }
                SkuOrderDetail.Payment.ALIPAY.code -> {
                    promoTag = getPromotionTag(payMethods, PayMethod.Payment.ALIPAY)
                }
            }
            // Switches to the brewing view and resets per-order state. Disabling and hiding the
            // pill stops a second order while this one is pending.
            mTitleTextView?.text = ""
            hideAllSheets()
            mLogoWave.isAnimating = true
            mLinearBrewing?.visibility = View.VISIBLE
            mOrderStatus = 0
            mOrder = null
            mFrap?.disable()
            mFrap?.visibility = View.INVISIBLE
            // Only one timeout may be pending, so any previous timer is dropped first. Only result
            // handlers clear the new one. Otherwise, 15 seconds later, the timeout sheet replaces
            // whatever is shown.
            mTimerDisposables.clear()
            // show the timeout sheet if the order is not created in time
            mTimerDisposables.add(getTimer {
                hideAllSheets()
                ViewFadeHelper.fadeView(mLinearTimeout, 0, 1F, 200)
            })
            val customerId = app.session.customerId
            val device = DeviceInfoBuilder.buildDeviceForOrderPay(app)
            val requestBody = getSRKitOmsPurchaseCreateOrderRequestBody(
                promoTag,
                mPayment,
                CardInfo(mSku, mCardName, mAmount),
                device,
                customerId
            )
            // SUCCESS with data pays, and SUCCESS without data shows the error sheet.
            // ERROR_LOW_RISK sends an SMS code, whose result goes to SmsSentCallback. Any other
            // resultCode is mapped by handleOrderPayError. An HTTP failure shows the
            // server-problem message, and a thrown error shows the network message.
            disposables.add(
                sRKitBffApiService.orderPayWithValidation(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ res ->
                        if (res.isSuccessful) {
                            res.body()?.let { data ->
                                when (data.resultCode) {
                                    OrderPayResult.SUCCESS.code -> {
                                        data.data?.let {
                                            // mOrderId must be set before onOrderCreatedSync,
                                            // which only pays when the response id equals it.
                                            mOrderId = it.orderId
                                            onOrderCreatedSync(it)
                                        } ?: run {
                                            EventTracker.trackEventWithPair("log_srkit_purchase_data_lost", "status" to "create order fail")
                                            handleError()
                                        }
                                    }
                                    OrderPayResult.ERROR_LOW_RISK.code -> {
                                        EventTracker.trackEvent(
                                            "log_srkit_purchase_low_risk",
                                            mapOf(
                                                "status" to "create order fail",
                                                "message" to data.msg,
                                                "orderid" to data.data?.orderId
                                            )
                                        )
                                        // The id is kept because verifyMfaCode sends it with the
                                        // entered code. Without data the error sheet is shown
                                        // instead.
                                        data.data?.let {
                                            mOrderId = it.orderId
                                            // a verification code is required before paying
                                            sendCodeMessage(SmsSentCallback(this@SRKitPurchaseBottomSheetDialogFragment))
                                        } ?: handleError()
                                    }
                                    else -> {
                                        mImageBrewingText?.text = ""
                                        handleOrderPayError(data.resultCode, data.msg)
                                        disablePayButton()
                                    }
                                }
                            }
                        } else {
                            EventTracker.trackEventWithPair("log_srkit_purchase_data_lost", "status" to "create order fail")
                            showOrderPayError(R.string.err_server_problem)
                        }
                    }, {
                        EventTracker.trackEventWithPair("log_srkit_purchase_data_lost", "status" to "create order fail")
                        showOrderPayError(R.string.network_connect_in_error)
                    })
            )
        }
    }

    /**
     * Wraps the card in a request with a single product entry that repeats the sku, name and
     * amount. The order-level amount equals that entry's amount.
     */
    private fun getSRKitOmsPurchaseCreateOrderRequestBody(
        promoTag: String?,
        payment: String,
        info: CardInfo,
        device: DeviceForOrderPay,
        customerId: String
    ): OrderPurchaseRequest {
        return OrderPurchaseRequest(
            promoTag,
            customerId,
            payment,
            info.amount.toInt(),
            8,
            device,
            listOf(OrderPayProduct(1, info.sku, info.skuName, info.amount.toInt()))
        )
    }

    /**
     * Clears the timer first so the timeout sheet cannot later cover the error sheet.
     */
    fun handleError() {
        mTimerDisposables.clear()
        hideAllSheets()
        ViewFadeHelper.fadeView(mLinearError, 0, 1F, 200)
    }

    /**
     * For sold-out, buy-limit and tier errors the server message wins, with a local string as
     * fallback. ERROR and ERROR_VERIFICATION_FAIL show only a non-null message. With a null
     * message this method shows nothing, and the still-running timer decides the next sheet. High
     * risk returns to the method list and opens the high-risk dialog. Unknown codes show the
     * generic error sheet.
     */
    private fun handleOrderPayError(resultCode: Int, message: String?) {
        when (resultCode) {
            OrderPayResult.ERROR_SOLD_OUT.code -> {
                message?.let { showOrderPayError(it) } ?: showOrderPayError(R.string.pay_error_reward_card_sold)
                EventTracker.trackEventWithPair("log_srkit_purchase_sold_out", "message" to message)
            }
            OrderPayResult.ERROR_BUY_TIMES_REACHED.code -> {
                message?.let { showOrderPayError(it) } ?: showOrderPayError(R.string.pay_error_buy_limitd)
                EventTracker.trackEventWithPair("log_srkit_purchase_times_reached", "message" to message)
            }
            OrderPayResult.ERROR_TIER_UNREACHED.code -> {
                message?.let { showOrderPayError(it) } ?: showOrderPayError(R.string.pay_error_level_limitd)
                EventTracker.trackEventWithPair("log_srkit_purchase_tier_unreached", "message" to message)
            }
            OrderPayResult.ERROR.code -> {
                message?.let { showOrderPayError(it) }
                EventTracker.trackEvent(
                    "log_srkit_purchase_error",
                    mapOf("message" to message, "status" to "create order fail")
                )
            }
            OrderPayResult.ERROR_VERIFICATION_FAIL.code -> {
                message?.let { showOrderPayError(it) }
                EventTracker.trackEventWithPair("log_srkit_purchase_verification_fail", "status" to "create order fail")
            }
            OrderPayResult.ERROR_HIGH_RISK.code -> {
                hideAllSheets()
                mLinearChoosePayment?.visibility = View.VISIBLE
                with(MfaDialogs) { showHighRiskDialogInFragment() }
                EventTracker.trackEventWithPair("log_srkit_purchase_high_risk", "message" to message)
            }
            else -> {
                handleError()
                EventTracker.trackEvent(
                    "log_srkit_purchase_error",
                    mapOf("message" to message, "status" to "create order fail")
                )
            }
        }
    }

    /**
     * Every state panel, including the method list, is set GONE. Callers then reveal exactly the
     * one they need.
     */
    fun hideAllSheets() {
        mLinearError?.visibility = View.GONE
        mLinearRefundFailure?.visibility = View.GONE
        mLinearRefundSuccess?.visibility = View.GONE
        mLinearReject?.visibility = View.GONE
        mLinearTimeout?.visibility = View.GONE
        mLinearPayError?.visibility = View.GONE
        mLinearBrewing?.visibility = View.GONE
        mConstraintSelect?.visibility = View.GONE
        mLinearChoosePayment?.visibility = View.GONE
    }

    /**
     * Puts the sheet back into the selection state that initBinding sets up, and shows and
     * re-enables the pay pill.
     */
    private fun reLoadPay() {
        hideAllSheets()
        mConstraintSelect?.visibility = View.INVISIBLE
        mLinearChoosePayment?.visibility = View.VISIBLE
        mTitleTextView?.text = mActivity.getString(R.string.choose_payment)
        mFrap?.visibility = View.VISIBLE
        mFrap?.enable()
    }

    /**
     * Clears the timer and shows the pay-error panel. It does not call hideAllSheets, so any other
     * visible panel stays visible.
     */
    private fun showOrderPayError(message: String) {
        mImageBrewingText?.text = ""
        mTimerDisposables.clear()
        mLinearPayError?.visibility = View.VISIBLE
        mPayErrorDouble11?.text = message
    }

    private fun showOrderPayError(@StringRes errorId: Int) {
        showOrderPayError(getString(errorId))
    }

    /**
     * Worked timing: ticks 0, 1, 2 and 3 fire at 0s, 2s, 4s and 6s. Ticks 0–2 run
     * normalOrderQueryLoop and tick 3 runs timeoutOrderQueryAction. Completion or error of the
     * interval clears mDisposables.
     */
    private fun startOrderDetailJob(orderId: String) {
        val request = QueryOrderRequest(orderId)
        Timber.d("order id $orderId")
        // query the order up to four times, the last query decides the result
        mDisposables.add(
            Observable.intervalRange(0L, 4L, 0L, 2L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe({ s ->
                    Timber.d("[queryOrder]order id $orderId s $s")
                    disposables.add(
                        if (s != null && s == 3L) {
                            EventTracker.trackEventWithPair("log_srkit_queryorder_timeout")
                            timeoutOrderQueryAction(request, s)
                        } else {
                            normalOrderQueryLoop(request, s)
                        }
                    )

                }, {
                    mDisposables.clear()
                }, {
                    mDisposables.clear()
                }
                )
        )
    }

    /**
     * Stores and applies each successful result. Polling continues only while the status is NONE,
     * WAIT_PAYMENT or PAYMENT_DONE. Any other status, or a failed request, stops it. A non-success
     * response leaves polling running.
     */
    private fun normalOrderQueryLoop(
        request: QueryOrderRequest,
        s: Long?
    ) = giftCardUnifiedBffApiService.queryOrder(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.from(mActivity.mainLooper))
        .subscribe({
            if (it.isSuccess()) {
                it.body()?.data?.let { data ->
                    Timber.d("[queryOrder]order status: ${data.orderDetail.status} s $s")
                    // update order detail and loop job
                    mOrder = data
                    onUpdateOrderDetail(data)

                    // if order status not none, wait payment or payment done, cancel all job
                    when (data.orderDetail.status) {
                        SkuOrderDetail.Status.NONE.code,
                        SkuOrderDetail.Status.WAIT_PAYMENT.code,
                        SkuOrderDetail.Status.PAYMENT_DONE.code -> {

                        }
                        else -> mDisposables.clear()
                    }
                }

            }

        }, {
            mDisposables.clear()
        })

    /**
     * This final query always stops polling. If it fails, the last successful poll (mOrder)
     * decides the outcome. With no earlier success, no result is shown here.
     */
    private fun timeoutOrderQueryAction(request: QueryOrderRequest, s: Long) =
        giftCardUnifiedBffApiService.queryOrder(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.from(mActivity.mainLooper))
            .subscribe({
                if (it.isSuccess()) {
                    it.body()?.data?.let { data ->
                        Timber.d("[queryOrder]order status: ${data.orderDetail.status} s $s")
                        // check order's result, do not try again
                        onUpdateLastOrderDetail(data)
                    }
                }

                mDisposables.clear()
            }, {
                mOrder?.run {
                    onUpdateLastOrderDetail(this)
                }
                mDisposables.clear()
            })


    /**
     * Responses for another order id are ignored. The three pending statuses leave the brewing
     * view in place. COMPLETED and BINDING count as success, and every other status counts as
     * failure.
     */
    private fun onUpdateOrderDetail(data: SkuOrderDetailResponse) {
        if (mOrderId != null && data.orderDetail.orderId == mOrderId) {
            mOrderStatus = data.orderDetail.status?.toInt().orZero()
            EventTracker.trackEventWithPair("log_srkit_order_status", "status" to data.orderDetail.status)
            when (data.orderDetail.status) {
                SkuOrderDetail.Status.NONE.code,
                SkuOrderDetail.Status.WAIT_PAYMENT.code,
                SkuOrderDetail.Status.PAYMENT_DONE.code -> {

                }
                SkuOrderDetail.Status.COMPLETED.code,
                SkuOrderDetail.Status.BINDING.code -> {
                    mTimerDisposables.clear()
                    onPurchasePaidSuccess(data)
                }
                else -> {
                    mTimerDisposables.clear()
                    onPurchasePaidFailure(data.orderDetail.status)
                }
            }
        }
    }

    /**
     * Unlike onUpdateOrderDetail, PAYMENT_DONE counts as success here, while NONE, WAIT_PAYMENT
     * and every other status count as failure, since no later query follows.
     */
    private fun onUpdateLastOrderDetail(data: SkuOrderDetailResponse) {
        if (mOrderId != null && data.orderDetail.orderId == mOrderId) {
            mOrderStatus = data.orderDetail.status?.toInt().orZero()
            when (data.orderDetail.status) {
                SkuOrderDetail.Status.PAYMENT_DONE.code,
                SkuOrderDetail.Status.COMPLETED.code,
                SkuOrderDetail.Status.BINDING.code -> {
                    mTimerDisposables.clear()
                    onPurchasePaidSuccess(data)
                }
                else -> {
                    mTimerDisposables.clear()
                    onPurchasePaidFailure(data.orderDetail.status)
                }
            }
        }
    }

    /**
     * Success needs both a SUCCESS status and a non-null verifyCodeId. Only then is mVerifyCodeId
     * replaced.
     */
    private fun sendCodeMessage(status: ((Boolean) -> Unit)) {
        lifecycleScope.launch {
            fetchBffResource { sendVerifyCodeCoroutine() }.let {
                val id = it.data?.verifyCodeId
                if(it.status == State.SUCCESS && id != null){
                    mVerifyCodeId = id
                    status(true)
                }else{
                    status(false)
                }
            }
        }
    }

    /**
     * Observable.timer emits once after 15 seconds on the main thread and then completes. The
     * action runs on completion, so disposing earlier cancels it.
     */
    private fun getTimer(action: () -> Unit) =
        Observable.timer(15L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe({}, {}, {
                action()
            })

    /**
     * Prefers the parent fragment and falls back to the activity. Returns null if neither provides
     * analytics.
     */
    private fun getAnalyticsContext(): AnalyticsContext? {
        return (parentFragment as? AnalyticsContext) ?: (activity as? AnalyticsContext)
    }

    /**
     * The timer is cleared because the payment SDK now owns the flow. Payment starts only when the
     * response id equals mOrderId and paySDK.statusCode is "100". Otherwise, or for any other
     * method code, nothing further happens here. Alipay and UnionPay pass "00" to doPay and WeChat
     * passes "".
     */
    private fun onOrderCreatedSync(data: OrderPayResponse) {
        mTimerDisposables.clear()
        val paySDK = data.paysdk
        val orderId = data.orderId
        val method = paySDK.paymentMethodCode
        if (orderId != null && mOrderId != null && orderId == mOrderId) {
            val callback = object : IFmCallback() {
                override fun onFmPayFail(errorMsg: FmErrorMsg) {
                    EventTracker.trackEvent(
                        "log_srkit_fmpay_fail",
                        mapOf("errCode" to errorMsg.errCode, "message" to errorMsg.errMsg)
                    )

                    // These three error codes close the sheet without showing an error. Any other
                    // failure shows the wrong-transaction message.
                    when (errorMsg.errCode) {
                        "2004", "3004", "6001" -> {
                            dismissAllowingStateLoss()
                            return
                        }
                    }

                    hideAllSheets()
                    mTextError?.text = getText(R.string.trans_error_wrong_transaction)
                    ViewFadeHelper.fadeView(mLinearError, 0, 1F, 200)
                }

                // The analytics event is sent only when the host is a BaseActivity. Its name
                // switches to "SrkitPaySuccess" when the fragment tag contains
                // "SRKitDetailActivity". Polling starts only when mOrderId is non-null.
                override fun onFmPaySuccess(payResponse: FmPayResponse) {
                    mOrderId?.let {
                        if (mActivity is BaseActivity) {
                            val analyticsDataMap = mapOf(Pair("order_id", mOrderId))
                            var eventName = "NewMember_PrivilegesPurchase_PaySuccess"
                            if (tag?.contains("SRKitDetailActivity") == true) {
                                eventName = "SrkitPaySuccess"
                            }
                            getAnalyticsContext()?.trackEvent(
                                eventName,
                                analyticsDataMap
                            )
                        }
                        startOrderDetailJob(it)
                    }


                }
            }
            if (method == SkuOrderDetail.Payment.ALIPAY.code || method == SkuOrderDetail.Payment.UNIONPAY.code) {
                if (paySDK.statusCode == "100") {
                    val payManager = FmPaymentManager(mActivity)
                    // The whole paysdk object is serialised to JSON as the SDK payload.
                    payManager.doPay(Gson().toJson(paySDK), "00", callback)
                }
            } else if (method == SkuOrderDetail.Payment.WECHATPAY.code) {
                if (paySDK.statusCode == "100") {
                    val payManager = FmPaymentManager(mActivity)
                    payManager.doPay(Gson().toJson(paySDK), "", callback)
                }
            }
        }

    }

    /**
     * Subclass hook, empty by default. It is called with the raw status string after the failure
     * sheet is shown.
     */
    open fun afterPurchasePaidFail(s: String?) {

    }

    /**
     * Cancelled, payment-failed, refunded and refund-failed each get their own text. Any other
     * status, including null, uses the generic failure text. The sub-message is hidden.
     */
    private fun onPurchasePaidFailure(s: String?) {
        hideAllSheets()
        val message = when (s) {
            SkuOrderDetail.Status.CANCELLED.code -> {
                getText(R.string.srkit_purchase_failed_6)
            }
            SkuOrderDetail.Status.PAYMENT_FAILED.code -> {
                getText(R.string.srkit_purchase_failed_10)
            }
            SkuOrderDetail.Status.REFUNDED.code -> {
                getText(R.string.srkit_purchase_failed_11)
            }
            SkuOrderDetail.Status.REFUNDED_FAILED.code -> {
                getText(R.string.srkit_purchase_failed_12)
            }
            else -> {
                getText(R.string.srkit_purchase_failed)
            }
        }
        mTextError?.text = message
        mTextErrorSub?.visibility = View.GONE
        ViewFadeHelper.fadeView(mLinearError, 0, 1F, 200)

        afterPurchasePaidFail(s)

    }

    /**
     * Runs in the fragment's lifecycle scope, so it stops if the fragment is destroyed. The SRKit
     * amount refresh is called before the card fetch, and afterPurchasePaidSuccess runs only from
     * the fetch's completion callback.
     */
    private fun onPurchasePaidSuccess(data: SkuOrderDetailResponse) {
        lifecycleScope.launch {
            GiftCardEntry.getInstance().srKitService.fetchSRKitAmountAndRemind()
            fetchAndSaveCard(data) {
                afterPurchasePaidSuccess(data)
            }
        }
    }

    /**
     * Does nothing if the fragment is detached, or if the "homeService" navigator or its intent is
     * null. Otherwise it tracks the page (screen name or "") and opens home with the purchase data
     * in the extras.
     */
    open fun afterPurchasePaidSuccess(data: SkuOrderDetailResponse) {
        activity?.let {
            val screenName = getAnalyticsContext()?.commonProperty?.screenName
            getAnalyticsContext()?.trackPage(screenName ?: "")
            val homeService = ServiceLocator.getService(HomeNavigator::class.java, "homeService")
            homeService?.revampHomeIntentForOrder(it)?.apply {
                putExtra("intent_activity_from", "srkit")
                putExtra("srkit", true)
                putExtra("purchase_data", data)
            }?.let { target ->
                ContextCompat.startActivity(it, target, null)
            }
        }
    }

    /**
     * The subscriber is called exactly once on every path: at once when there is no svcno, or
     * after the request on success, HTTP failure or error. The card is saved only on HTTP success
     * with data.
     */
    private fun fetchAndSaveCard(
        data: SkuOrderDetailResponse,
        subscriber: () -> Unit
    ) {
        data.orderDetail.svcno?.let { svcno ->
            disposables.add(
                bFFApiService.getSvcCardDetail(ApiRequestFactory.idJsonBody(svcno))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.isSuccessful) {
                            it.body()?.data?.run {
                                GiftCardRepository.applyDatum(this)
                            }

                        }
                        subscriber()
                    }, {
                        subscriber()
                    })
            )
        } ?: subscriber()
    }

    /**
     * Marks only the first unchecked sign-in promotion config as checked. Does nothing when
     * accountService is null or there are none.
     */
    private fun setPromotionChecked() {
        // check new promotion config
        GiftCardEntry.getInstance().accountService?.findUnCheckedSignInPromotionConfigs()
            ?.firstOrNull()?.run {
                GiftCardEntry.getInstance().accountService?.setPromotionConfigChecked(id)
            }
    }

}
