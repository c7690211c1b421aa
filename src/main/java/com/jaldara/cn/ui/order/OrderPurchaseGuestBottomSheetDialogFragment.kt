/*
 * Runs the guest payment flow for buying a new card inside a bottom sheet: the user picks
 * UnionPay, WeChat Pay or Alipay, an order is paid through the matching SDK, and the sheet then
 * shows a success, error, refund, reject or timeout panel. Order events and WeChat Pay results
 * arrive through two broadcast receivers that are registered in onViewCreated and unregistered in
 * onDismiss. Each event handler checks that its id matches mOrderId and stops the polling in
 * mTimerDisposables before acting. After a payment succeeds, startOrderDetailJob polls the order
 * details until a final status arrives or the polling runs out. Every panel switch goes through
 * hideAllSheets first, so only one panel is visible at a time.
 */
package com.jaldara.cn.ui.order

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cn.taltatix.fmpaysdk.bean.FmErrorMsg
import cn.taltatix.fmpaysdk.bean.FmPayResponse
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import cn.taltatix.fmpaysdk.okhttp.IFmCallback

import com.afollestad.materialdialogs.DialogAction
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jakewharton.rxbinding2.view.clicks
import com.jaldara.cn.R
import com.jaldara.cn.common.api.PhoneSignUpApiService
import com.jaldara.cn.common.model.OmsCreateOrderSyncResponseBody
import com.jaldara.cn.common.model.RequestCommonData
import com.jaldara.cn.common.model.WechatPayOrderModel
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.OrderDetailHandler
import com.jaldara.cn.core.composite.OrderEventHandler
import com.jaldara.cn.core.composite.WXPayResponseHandler
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.custom.WaveDrawable
import com.jaldara.cn.core.receiver.OrderEventReceiver
import com.jaldara.cn.core.receiver.WXPayResponseReceiver
import com.jaldara.cn.core.service.PaymentConfigJobIntentService
import com.jaldara.cn.core.util.JobUtil
import com.jaldara.cn.core.util.OrderUtil
import com.jaldara.cn.core.util.PaymentConfigUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.uikit.widget.SBRadioButton
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class OrderPurchaseGuestBottomSheetDialogFragment : BaseBottomSheetDialogFragment(),
        OrderEventHandler,
        WXPayResponseHandler,
        OrderDetailHandler,
        NavigationProvider {

    /**
     * Guards onStart so the bindings and the screen event run once per fragment instance; the flag
     * is not saved, so a recreated fragment initializes again.
     */
    private var mInitialized: Boolean = false
    /**
     * The order being paid; every event handler compares incoming ids against it, and it survives
     * recreation through onSaveInstanceState and onCreateView.
     */
    internal var mOrderId: String? = null
    @Inject
    lateinit var phoneSignUpService: PhoneSignUpApiService

    /**
     * The cast runs on first access and the result is cached, so the host must be a BaseActivity
     * or the first use throws ClassCastException.
     */
    internal val mActivity by lazy { activity as BaseActivity }

    /**
     * Holds a reference to this fragment as its handler; the same instance must be used for both
     * registerReceiver and unregisterReceiver, which the lazy guarantees.
     */
    private val mReceiverOrderEvent : OrderEventReceiver by lazy { OrderEventReceiver(this) }

    private val mReceiverWXPayResponse : WXPayResponseReceiver by lazy { WXPayResponseReceiver(this) }

    /**
     * Argument values are read lazily from the bundle that newInstance builds, so the keys here
     * must match the keys used there.
     */
    internal val mSku by lazy {
        arguments.getString("sku")
    }

    internal val mAmount: Int by lazy {
        arguments.getInt("amount")
    }

    /**
     * Passed to ApiUtil.getOAuthHeader for the notifyPaid calls after a successful payment.
     */
    internal val mToken by lazy {
        arguments.getString("token")
    }

    /**
     * Every view lookup below reads from the dialog rather than the fragment view, so it must
     * first be accessed after the dialog has its content (from onStart on), and the first result
     * is cached for the fragment's lifetime.
     */
    private val mButtonClose by lazy {
        dialog.findViewById<AppCompatImageButton>(R.id.button_close)
    }

    internal val mTitleTextView by lazy {
        dialog.findViewById<TextView>(R.id.text)
    }

    internal val mFrap by lazy {
        dialog.findViewById<FloatingResizableActionPillCompact>(com.jaldara.uikit.R.id.frap)
    }

    internal val mLinearError by lazy {
        dialog.findViewById<LinearLayout>(R.id.linear_error)
    }

    private val mLinearRefundFailure by lazy {
        dialog.findViewById<LinearLayout>(R.id.linear_refund_failure)
    }

    private val mLinearRefundSuccess by lazy {
        dialog.findViewById<LinearLayout>(R.id.linear_refund_success)
    }

    private val mLinearReject by lazy {
        dialog.findViewById<LinearLayout>(R.id.linear_reject)
    }

    internal val mLinearTimeout by lazy {
        dialog.findViewById<LinearLayout>(R.id.linear_timeout)
    }

    private val mLinearChoosePayment by lazy {
        dialog.findViewById<LinearLayout>(R.id.linear_choose_payment)
    }

    internal val mLinearBrewing by lazy {
        dialog.findViewById<LinearLayout>(R.id.linear_brewing)
    }

    private val mImageBrewing by lazy {
        dialog.findViewById<AppCompatImageView>(R.id.image_brewing)
    }

    private val mConstraintSelect by lazy {
        dialog.findViewById<ConstraintLayout>(R.id.constraint_select)
    }

    private val mTextRefundFailure by lazy {
        dialog.findViewById<TextView>(R.id.text_order_refund_failure)
    }

    private val mTextReject by lazy {
        dialog.findViewById<TextView>(R.id.text_order_reject)
    }

    private val mTextTimeout by lazy {
        dialog.findViewById<TextView>(R.id.text_order_timeout)
    }

    private val mTextError by lazy {
        dialog.findViewById<TextView>(R.id.error_message)
    }

    private val mUnionPaySelection by lazy { dialog.findViewById<ConstraintLayout>(R.id.union_pay_selection) }
    private val mUnionPayRadioButton by lazy { dialog.findViewById<SBRadioButton>(R.id.radio_button_union_pay) }
    private val mWeChatPaySelection by lazy { dialog.findViewById<ConstraintLayout>(R.id.wechat_pay_selection) }
    private val mWeChatPayRadioButton by lazy { dialog.findViewById<SBRadioButton>(R.id.radio_button_wechat_pay) }
    private val mAlipaySelection by lazy { dialog.findViewById<ConstraintLayout>(R.id.alipay_pay_selection) }
    private val mAlipayRadioButton by lazy { dialog.findViewById<SBRadioButton>(R.id.radio_button_alipay) }
    private val mUnionPayNameTextView by lazy { dialog.findViewById<TextView>(R.id.union_pay_name) }
    private val mWeChatPayNameTextView by lazy { dialog.findViewById<TextView>(R.id.wechat_pay_name) }
    private val mAlipayNameTextView by lazy { dialog.findViewById<TextView>(R.id.alipay_name) }
    private val mUnionPayPromotionTextView by lazy { dialog.findViewById<TextView>(R.id.union_pay_promotion) }
    private val mWechatPayPromotionTextView by lazy { dialog.findViewById<TextView>(R.id.wechat_pay_promotion) }
    private val mAlipayPromotionTextView by lazy { dialog.findViewById<TextView>(R.id.alipay_pay_promotion) }

    private val mOutSideView by lazy { dialog.findViewById<View>(R.id.touch_outside) }

    /**
     * Holds only the order-detail polling, kept apart from the other subscriptions so that order
     * events can stop polling with clear() without dropping the click bindings.
     */
    internal val mTimerDisposables by lazy { CompositeDisposable() }
    /**
     * Stays -1 until onOrderVerified stores the status of a matching order.
     */
    private var mOrderStatus = -1
    /**
     * Provider key set by the selection row clicks; it uses the same strings as the payment config
     * names and the paymentProvider values in order responses, and stays UNIONPAY if no row is
     * clicked.
     */
    internal var mPayment = "UNIONPAY"
    private val mDisposables by lazy { CompositeDisposable() }

    /**
     * The show listener is set before the dialog is shown, so the sheet opens fully expanded
     * instead of at its peek height.
     */
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Expand the bottom sheet fully once the dialog is shown
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Restores the order id after recreation so that events arriving later still match the
        // order being paid.
        savedInstanceState?.let {
            mOrderId = it.getString("purchase_guest_order_id")
        }
        return inflater?.inflate(R.layout.fragment_order_purchase_bottom_sheet,
                container, false)
    }

    /**
     * Uses the same key that onCreateView reads; nothing is written while no order id exists.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mOrderId?.let {
            outState.putString("purchase_guest_order_id", it)
        }
    }

    /**
     * The receivers are registered here and released in onDismiss; the payment config job is
     * queued on every view creation so the stored config can be refreshed for later reads of
     * PaymentConfigUtil.
     */
    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerReceivers()
        JobUtil.enqueueWorkForPaymentConfigJob(app, Intent(app, PaymentConfigJobIntentService::class.java))
    }

    override fun onStart() {
        super.onStart()
        if (!mInitialized) {
            initBinding()
            sendGaScreenName(GaProvider.SCREEN_MSR_PURCHASE_PAYMENT)
            mInitialized = true
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when a receiver is not registered, so the
     * exception is swallowed, and the finally block still clears all three subscription groups
     * whatever happens.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        try {
            unregisterReceivers()
        } catch (ignore: IllegalArgumentException) {
        } finally {
            disposables.clear()
            mDisposables.clear()
            mTimerDisposables.clear()
        }
    }

    /**
     * Builds the payment chooser: binds the selection rows, applies the stored payment config,
     * wires the close and call actions, and hooks the pay button.
     */
    private fun initBinding() {
        mConstraintSelect.visibility = View.INVISIBLE
        mLinearChoosePayment.visibility = View.VISIBLE

        mTitleTextView.text = mActivity.getString(R.string.choose_payment)
        // Integer division turns minor units into whole units and drops any remainder, e.g. an
        // amount of 5000 shows "50" and 10050 shows "100".
        mFrap.setText(mActivity.getString(R.string.T_pay_for_new_card, (mAmount / 100).toString()))

        // The radio buttons do not take clicks themselves, so a row click is the only path that
        // changes the checked state and mPayment together.
        mUnionPayRadioButton.isClickable = false
        mWeChatPayRadioButton.isClickable = false
        mAlipayRadioButton.isClickable = false

        // RxBinding's clicks() installs the row's click listener, which is why the performClick
        // calls in the config loop below also run these handlers.
        disposables.add(mUnionPaySelection.clicks()
                .subscribe {
                    mPayment = "UNIONPAY"
                    mUnionPayRadioButton.setChecked(true, true)
                    mWeChatPayRadioButton.setChecked(false, true)
                    mAlipayRadioButton.setChecked(false, true)

                    mUnionPayNameTextView.setTypeface(null, Typeface.NORMAL)
                    mWeChatPayNameTextView.setTypeface(null, Typeface.NORMAL)
                    mAlipayNameTextView.setTypeface(null, Typeface.NORMAL)
                })

        disposables.add(mWeChatPaySelection.clicks()
                .subscribe {
                    mPayment = "WEPAY"
                    mWeChatPayRadioButton.setChecked(true, true)
                    mUnionPayRadioButton.setChecked(false, true)
                    mAlipayRadioButton.setChecked(false, true)

                    mUnionPayNameTextView.setTypeface(null, Typeface.NORMAL)
                    mWeChatPayNameTextView.setTypeface(null, Typeface.NORMAL)
                    mAlipayNameTextView.setTypeface(null, Typeface.NORMAL)
                })

        disposables.add(mAlipaySelection.clicks()
                .subscribe {
                    mPayment = "ALIPAY"
                    mAlipayRadioButton.setChecked(true, true)
                    mUnionPayRadioButton.setChecked(false, true)
                    mWeChatPayRadioButton.setChecked(false, true)

                    mUnionPayNameTextView.setTypeface(null, Typeface.NORMAL)
                    mWeChatPayNameTextView.setTypeface(null, Typeface.NORMAL)
                    mAlipayNameTextView.setTypeface(null, Typeface.NORMAL)
                })

        // When no config is stored the layout keeps all rows as inflated and the selection stays
        // at the default UNIONPAY.
        val configs = PaymentConfigUtil.getConfig(app)

        configs?.let {
            val paymentSelectionViewList = mutableListOf<View>()
            // Only enabled entries get a promotion line and a row; unknown names are ignored. A
            // featured entry is selected through performClick, so if several are featured, the
            // last one in config order stays selected.
            configs.forEach { config ->
                when (config.name) {
                    "WEPAY" -> {
                        if (config.enabled) {
                            // The promotion text follows the app language and is shown only when
                            // not blank; otherwise the promotion view keeps its layout visibility.
                            if (app.isChinese()) {
                                config.promotionZH
                            } else {
                                config.promotionEN
                            }.let {
                                if (!it.isNullOrBlank()) {
                                    mWechatPayPromotionTextView.text = it
                                    mWechatPayPromotionTextView.visibility = View.VISIBLE
                                }
                            }

                            paymentSelectionViewList.add(mWeChatPaySelection)
                            if (config.featured) {
                                mWeChatPaySelection.performClick()
                            }
                        }
                    }

                    "UNIONPAY" -> {
                        if (config.enabled) {
                            if (app.isChinese()) {
                                config.promotionZH
                            } else {
                                config.promotionEN
                            }.let {
                                if (!it.isNullOrBlank()) {
                                    mUnionPayPromotionTextView.text = it
                                    mUnionPayPromotionTextView.visibility = View.VISIBLE
                                }
                            }

                            paymentSelectionViewList.add(mUnionPaySelection)
                            if (config.featured) {
                                mUnionPaySelection.performClick()
                            }
                        }
                    }

                    "ALIPAY" -> {
                        if (config.enabled) {
                            if (app.isChinese()) {
                                config.promotionZH
                            } else {
                                config.promotionEN
                            }.let {
                                if (!it.isNullOrBlank()) {
                                    mAlipayPromotionTextView.text = it
                                    mAlipayPromotionTextView.visibility = View.VISIBLE
                                }
                            }

                            paymentSelectionViewList.add(mAlipaySelection)
                            if (config.featured) {
                                mAlipaySelection.performClick()
                            }
                        }
                    }

                    else -> {
                        Unit
                    }
                }
            }
            // Rebuilds the chooser so that it holds only the enabled rows, in the order they
            // appear in the config; disabled rows are dropped from the layout.
            mLinearChoosePayment.removeAllViews()
            paymentSelectionViewList.forEach {
                mLinearChoosePayment.addView(it)
            }
        }

        // Tapping outside and tapping close both log a different analytics label before
        // dismissing, which also unregisters the receivers and stops polling.
        disposables.add(mOutSideView.clicks().subscribe {
            sendGaEvent(GaProvider.CATEGORY_SVC, GaProvider.ACTION_PURCHASE_GIFT_CARD, GaProvider.LABEL_DIGITAL_SVC_PURCHASE_PAYMENT_METHOD_TAP_OUTSIDE)
            dismiss()
        })

        disposables.add(mButtonClose.clicks().subscribe {
            sendGaEvent(GaProvider.CATEGORY_SVC, GaProvider.ACTION_PURCHASE_GIFT_CARD, GaProvider.LABEL_DIGITAL_SVC_PURCHASE_PAYMENT_METHOD_TAP_ON_CLOSE)
            dismiss()
        })

        // The refund failure, reject and timeout panels share one action: start the call through
        // OrderUtil.callCCC, then close the sheet.
        disposables.add(mTextRefundFailure.clicks().subscribe {
            OrderUtil.callCCC(mActivity)
            dismiss()
        })

        disposables.add(mTextReject.clicks().subscribe {
            OrderUtil.callCCC(mActivity)
            dismiss()
        })

        disposables.add(mTextTimeout.clicks().subscribe {
            OrderUtil.callCCC(mActivity)
            dismiss()
        })

        // The same WaveDrawable instance that the brewing image shows is handed to the pay button
        // handler below.
        val mLogoWave = WaveDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_fresh_new_logo))
        mImageBrewing.setImageDrawable(mLogoWave)

        // Rx input events (Rx Java 2 binding library)
        disposables.add(mFrap.clicks().subscribe(LogoWaveClickHandler(this, mLogoWave)))
    }

    /**
     * Used when the WeChat app cannot take the payment; isInstalled only chooses the message text,
     * and the dialog cannot be cancelled by tapping outside or back.
     */
    internal fun showInstallWeChatDialog(isInstalled: Boolean) {
        UiUtil.getMdBuilder(mActivity).cancelable(false)
                .title(mActivity.getString(R.string.error))
                .content(if (isInstalled) mActivity.getString(R.string.trans_error_wechat_app_not_support_pay) else mActivity.getString(R.string.trans_error_wechat_app_not_installed))
                .positiveText(mActivity.getString(R.string.Download_now))
                .onPositive { _, _ ->
                    try {
                        // Tries the store app first and falls back to a web URL for the same
                        // package when no activity handles the market scheme.
                        mActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.tencent.mm")))
                    } catch (e: ActivityNotFoundException) {
                        mActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.tencent.mm")))
                    }
                }
                .negativeText(mActivity.getString(R.string.Cancel))
                .onNegative { _, _ -> }
                .iconRes(R.drawable.ic_info_green_24dp)
                .positiveColor(ContextCompat.getColor(context, R.color.apron_green))
                .btnSelector(R.drawable.md_negative_btn_selector, DialogAction.POSITIVE)
                .show()
    }

    /**
     * Called with polled order details; the listed failure statuses and the success status stop
     * polling before the sheet changes, and any other status leaves polling running for the next
     * tick.
     */
    override fun onUpdateOrderDetail(msg: JsonObject) {
        val orderData = msg.get("data").asJsonObject
        val orderStatus = orderData.get("status").asInt
        when (orderStatus) {
            // Status 7 stops polling and is passed on, but onPurchasePaidFailure has no branch for
            // it, so for 7 only the inherited handler runs and the visible panel stays as it is.
            3, 4, 5, 6, 7 -> {
                mTimerDisposables.clear()
                onPurchasePaidFailure(orderStatus, orderData)
            }

            11 -> {
                mTimerDisposables.clear()
                onPurchasePaidSuccess(orderData)
            }

            else -> Unit
        }
    }

    /**
     * Handles the synchronous create-order response: it stops any timer first, then starts a
     * payment only when the response id equals mOrderId and a provider is present; otherwise
     * nothing else happens.
     */
    fun onOrderCreatedSync(body: OmsCreateOrderSyncResponseBody) {
        mTimerDisposables.clear()
        val id = body.data.id
        val paymentProvider = body.data.paymentProvider
        if (id is String &&
                mOrderId is String &&
                id == mOrderId &&
                paymentProvider != null) {
            when (paymentProvider) {
                "WEPAY" -> {
                    // The prepay fields from the response meta are copied into a WeChat PayReq;
                    // the result comes back later through the receiver as onWXPayResponse.
                    val payReq = PayReq()
                    payReq.appId = body.meta.appId
                    payReq.partnerId = body.meta.partnerId
                    payReq.prepayId = body.meta.prepayId
                    payReq.nonceStr = body.meta.nonceStr
                    // The timestamp goes through toLong, so the request carries a whole-number
                    // string, e.g. 123.0 becomes "123".
                    payReq.timeStamp = body.meta.timeStamp.toLong().toString()
                    payReq.packageValue = body.meta.`package`
                    payReq.sign = body.meta.sign
                    app.iwxapi.sendReq(payReq)
                }

                "UNIONPAY", "ALIPAY" -> {
                    // The Fm SDK is called only when statusCode is exactly 100; any other value,
                    // or null, returns without changing the sheet.
                    val statusCode = body.meta.statusCode
                    if (statusCode != null && statusCode == 100L) {
                        // The whole meta object is serialized back to JSON with Gson and passed
                        // unchanged to doPay.
                        FmPaymentManager.getInstance(mActivity).doPay(Gson().toJson(body.meta), "00", object : IFmCallback {
                            override fun onFmPayFail(errorMsg: FmErrorMsg) {
                                // The three listed error codes close the sheet; every other code
                                // switches to the error panel.
                                when (errorMsg.errCode) {
                                    "2004", "3004", "6001" -> dismissAllowingStateLoss()
                                    else -> {
                                        hideAllSheets()

                                        mTextError.text = getText(R.string.trans_error_wrong_transaction)
                                        UiUtil.animateView(mLinearError, View.VISIBLE, 1f, 200)
                                    }
                                }
                            }

                            // Success notifies the server without waiting and ignores both its
                            // result and errors, then starts polling, which decides the final
                            // panel; with no order id nothing happens.
                            override fun onFmPaySuccess(payResponse: FmPayResponse) {
                                mOrderId?.let {
                                    val requestBody = RequestCommonData(mapOf("orderId" to it))
                                    phoneSignUpService.notifyPaid(ApiUtil.getOAuthHeader(mToken), requestBody)
                                            .subscribeOn(Schedulers.io())
                                            .subscribe({}, {})
                                    startOrderDetailJob(it)
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Older JSON form of the create-order event that handles only WeChat Pay. JsonObject.get
     * returns null for a missing member, so a missing id or meta field makes this throw instead of
     * skipping the payment.
     */
    @Deprecated("Using onOrderCreatedSync instead")
    override fun onOrderCreated(msg: JsonObject) {
        mTimerDisposables.clear()
        val id = msg.
                get("data").
                asJsonObject.
                get("id").
                asString
        if (id is String &&
                mOrderId is String &&
                id == mOrderId) {
            val meta = msg.get("meta").asJsonObject
            val payReq = PayReq()
            payReq.appId = meta.get("appId").asString
            payReq.partnerId = meta.get("partnerId").asString
            payReq.prepayId = meta.get("prepayId").asString
            payReq.nonceStr = meta.get("nonceStr").asString
            payReq.timeStamp = meta.get("timeStamp").asString
            payReq.packageValue = meta.get("package").asString
            payReq.sign = meta.get("sign").asString
            app.iwxapi.sendReq(payReq)
        }
    }

    /**
     * Unlike the other handlers it does not compare ids, so any reject event received while the
     * sheet is open shows the reject panel.
     */
    override fun onOrderRejected(msg: JsonObject) {
        mTimerDisposables.clear()
        hideAllSheets()
        UiUtil.animateView(mLinearReject, View.VISIBLE, 1f, 10)
    }

    /**
     * Review events are received but change nothing.
     */
    override fun onOrderReview(msg: JsonObject) = Unit

    /**
     * The timer is cleared before the id check, so even an event for another order stops the
     * current polling.
     */
    override fun onOrderVerified(msg: JsonObject) {
        mTimerDisposables.clear()
        val data = msg.get("data").asJsonObject
        val id = data.get("id").asString
        if (mOrderId is String &&
                id == mOrderId) {
            val orderStatus = data.get("status").asInt
            mOrderStatus = orderStatus
            // Status 2 counts as paid here, while onUpdateOrderDetail treats 11 as paid; every
            // other status goes to the failure path.
            if (orderStatus == 2) {
                onPurchasePaidSuccess(data)
            } else {
                onPurchasePaidFailure(orderStatus, data)
            }
        }

    }

    /**
     * Receives the WeChat Pay result relayed by WXPayResponseReceiver. ERR_OK notifies the server
     * and starts polling for the final status; ERR_COMM and ERR_USER_CANCEL close the sheet; any
     * other code, or null, is ignored.
     */
    override fun onWXPayResponse(errorCode: Int?) {
        when (errorCode) {
            BaseResp.ErrCode.ERR_OK -> {
                mOrderId?.let {
                    val requestBody = RequestCommonData(mapOf("orderId" to it))
                    // The notify result and any error are both ignored; the polling started right
                    // after is what reports the outcome.
                    phoneSignUpService.notifyPaid(ApiUtil.getOAuthHeader(mToken),
                            requestBody)
                            .subscribeOn(Schedulers.io())
                            .subscribe({
                                // ignore
                            }, {
                                // ignore
                            })

                    startOrderDetailJob(it)
                }
            }

            BaseResp.ErrCode.ERR_COMM -> {
                dismissAllowingStateLoss()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The inherited handler always runs first. Status 3 shows the generic error panel, 4 and 5 the
     * refund success panel, 6 the refund failure panel with its order-specific text; any other
     * status leaves the panels unchanged.
     */
    override fun onPurchasePaidFailure(orderStatus: Int, data: JsonObject) {
        super<OrderEventHandler>.onPurchasePaidFailure(orderStatus, data)
        when (orderStatus) {
            3 -> {
                hideAllSheets()
                mTextError.text = getText(R.string.trans_error_wrong_transaction)
                UiUtil.animateView(mLinearError, View.VISIBLE, 1f, 200)
            }

            4, 5 -> {
                hideAllSheets()
                UiUtil.animateView(mLinearRefundSuccess, View.VISIBLE, 1f, 200)
            }

            6 -> {
                hideAllSheets()
                mTextRefundFailure.text = OrderUtil.getTimeoutRefundFailureText(mActivity, mOrderId)
                UiUtil.animateView(mLinearRefundFailure, View.VISIBLE, 1f, 200)
            }
        }
    }

    /**
     * The token member is required: a missing one makes get return null and the call throws before
     * anything is stored. The details dialog is added to the activity before this sheet is
     * dismissed, so it stays open after the sheet closes.
     */
    override fun onPurchasePaidSuccess(data: JsonObject) {
        super<OrderEventHandler>.onPurchasePaidSuccess(data)
        mTimerDisposables.clear()
        val accessToken = data.get("token").asString
        UserPrefsUtil.setPhoneSignUpAccessToken(MobileApp.instance(), accessToken)
        showOrderDetailsDialog(data)
        dismissAllowingStateLoss()
    }

    /**
     * The tag check stops a second success dialog from being added when the success path runs more
     * than once. Members read with ?. and ?: "" are optional, while id, cardNum, completeTime and
     * totalAmount must be present or construction throws. An unknown or missing provider is
     * labelled as WeChat Pay.
     */
    private fun showOrderDetailsDialog(data: JsonObject) {
        // Show order details dialog fragment
        if (mActivity.supportFragmentManager.findFragmentByTag("ORDER_PURCHASE_SUCCESS") !is OrderPurchaseSuccessDialogFragment) {
            val order = WechatPayOrderModel(
                    orderId = data.get("id").asString,
                    cardNum = data.get("cardNum").asString,
                    createdAt = data.get("createdAt")?.asString ?: "",
                    createdBy = data.get("createdBy")?.asString ?: "",
                    completeTime = data.get("completeTime").asString,
                    prepayId = data.get("prepayId")?.asString ?: "",
                    paymentProvider = mActivity.getString(when (data.get("paymentProvider")?.asString) {
                        "ALIPAY" -> R.string.AliPay
                        "UNIONPAY" -> R.string.UnionPay
                        "WEPAY" -> R.string.Wechat_Pay
                        else -> R.string.Wechat_Pay
                    }),
                    starbucksId = data.get("starbucksId")?.asString ?: "",
                    resourceId = data.get("type")?.asString ?: "",
                    sku = data.get("sku")?.asString ?: "",
                    status = data.get("status")?.asString ?: "",
                    totalAmount = data.get("totalAmount").asDouble,
                    ticket = data.get("ticketNum")?.asString ?: "",
                    authCode = data.get("authCode")?.asString ?: ""
            )
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state, which can happen when results arrive in the background.
            OrderPurchaseSuccessDialogFragment.newInstance(order, true).also { frag ->
                mActivity.supportFragmentManager.beginTransaction().add(frag, "ORDER_PURCHASE_SUCCESS").commitAllowingStateLoss()
            }
        }
    }

    /**
     * Both receivers are registered on the activity, not the fragment, with the default category
     * added to each filter; they must be released in onDismiss or they keep a reference to this
     * fragment.
     */
    private fun registerReceivers() {
        val intentFilter1 = IntentFilter("OMS_MESSAGE_ACTION_FILTER")
        intentFilter1.addCategory(Intent.CATEGORY_DEFAULT)
        mActivity.registerReceiver(mReceiverOrderEvent, intentFilter1)
        val intentFilter2 = IntentFilter("WX_PAY_RESPONSE")
        intentFilter2.addCategory(Intent.CATEGORY_DEFAULT)
        mActivity.registerReceiver(mReceiverWXPayResponse, intentFilter2)
    }

    private fun unregisterReceivers() {
        mActivity.unregisterReceiver(mReceiverOrderEvent)
        mActivity.unregisterReceiver(mReceiverWXPayResponse)
    }

    /**
     * Every panel change calls this first, so exactly one panel is shown afterwards, including
     * after the chooser and selection views have been hidden.
     */
    internal fun hideAllSheets() {
        mLinearError.visibility = View.GONE
        mLinearRefundFailure.visibility = View.GONE
        mLinearRefundSuccess.visibility = View.GONE
        mLinearReject.visibility = View.GONE
        mLinearTimeout.visibility = View.GONE
        mLinearBrewing.visibility = View.GONE
        mConstraintSelect.visibility = View.GONE
        mLinearChoosePayment.visibility = View.GONE
    }

    /**
     * The request body is built once and reused for every poll.
     */
    private fun startOrderDetailJob(orderId: String) {
        val requestBody = ApiUtil.getOmsOrderDetailsRequestBody(orderId)
        // Poll the order details every 3 seconds, 15 times, then show the timeout sheet
        mTimerDisposables.add(Observable.intervalRange(0, 15,
                    0, 3,
                    TimeUnit.SECONDS)
                    .doOnNext(object : OrderDetailPollHandler(this@OrderPurchaseGuestBottomSheetDialogFragment, requestBody) {})
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({}, {}, {
                        // Shows the timeout panel without animation, unlike the other result
                        // panels.
                        hideAllSheets()
                        mLinearTimeout.visibility = View.VISIBLE
                    }))
    }

    /**
     * Runs cb on the main thread 15 seconds after subscription; disposing the returned Disposable
     * before then cancels the callback.
     */
    internal fun getTimer(cb: () -> Unit): Disposable = Observable.timer(15, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe({}, {}, {
                cb()
            })

    companion object {
        const val TAG = "TAG_ORDER_PURCHASE_GUEST"

        // Packs the three values that the lazy argument properties read; the amount is in the
        // units that initBinding divides by 100 for display.
        fun newInstance(sku: String, amount: Int, token: String) = OrderPurchaseGuestBottomSheetDialogFragment()
                .also {
                    it.arguments = Bundle().apply {
                        putString("sku", sku)
                        putInt("amount", amount)
                        putString("token", token)
                    }
                }
    }
}
