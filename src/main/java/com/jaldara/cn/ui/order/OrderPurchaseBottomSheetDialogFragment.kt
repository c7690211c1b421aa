/*
 * Runs the purchase flow for one card in a bottom sheet. The flow is: choose a payment method,
 * create the order, pay through FmPaymentManager, notify the server, poll for the result, then
 * show a success or failure panel. initBinding builds the method rows from the stored payment
 * configs and wires every click; mPayment records the chosen method. onOrderCreatedSync hands the
 * order's meta to the payment SDK, and order events (onUpdateOrderDetail, onOrderVerified,
 * onOrderRejected) pick the panel to show. mOrderId ties all these events to the one order this
 * sheet tracks. Four CompositeDisposables and one Realm live with the sheet; onDismiss clears the
 * disposables and closes the Realm, so no Realm work may follow dismissal.
 */
package com.jaldara.cn.ui.order

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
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
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jakewharton.rxbinding2.view.clicks
import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.OmsApiService
import com.jaldara.cn.common.extension.findUnCheckedSignInPromotionConfigs
import com.jaldara.cn.common.extension.setPromotionConfigChecked
import com.jaldara.cn.common.factory.RealmInstanceFactory
import com.jaldara.cn.common.model.OmsCreateOrderSyncResponseBody
import com.jaldara.cn.common.model.WechatPayOrderModel
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.OrderDetailHandler
import com.jaldara.cn.core.composite.OrderEventHandler
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.custom.WaveDrawable
import com.jaldara.cn.core.extension.saveGiftCardFromDatumWithLocalData
import com.jaldara.cn.core.service.PaymentConfigJobIntentService
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.DeviceInfoUtil
import com.jaldara.cn.core.util.JobUtil
import com.jaldara.cn.core.util.OrderUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.uikit.widget.SBRadioButton

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Acts as its own order-event, order-detail and navigation handler, so the host can push server
 * order messages straight into this sheet.
 */
@SuppressLint("RxSubscribeOnError")
class OrderPurchaseBottomSheetDialogFragment : BaseBottomSheetDialogFragment(), OrderEventHandler, OrderDetailHandler, NavigationProvider {

    companion object {

        const val TAG = "TAG_ORDER_PURCHASE"

        /**
         * Stores the sku, the optional card name and the amount under the keys that the lazy mSku,
         * mCardName and mAmount read back. The amount defaults to 0L. The arguments are required:
         * mArgs casts them and throws if they are null.
         */
        fun newInstance(sku: String, cardName: String?, amount: Long = 0L): OrderPurchaseBottomSheetDialogFragment {
            val frag = OrderPurchaseBottomSheetDialogFragment()
            val args = Bundle()
            args.putString("sku", sku)
            args.putString("cardName", cardName)
            args.putLong("amount", amount)
            frag.arguments = args
            return frag
        }
    }

    @Inject
    lateinit var omsApiService: OmsApiService

    @Inject
    lateinit var amsApiService: AmsApiService

    /**
     * Inflates the layout and also restores the tracked order id. Payment-config job work is
     * queued on every view creation, including after recreation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentView = inflater.inflate(R.layout.fragment_order_purchase_bottom_sheet, container, false)
        // The sheet's view only exists once the dialog is shown, so the expand happens in the show
        // listener. STATE_EXPANDED opens the sheet at full height instead of the peek height.
        dialog!!.setOnShowListener {
            val bottomSheet = dialog!!.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Restores the id under the same key that onSaveInstanceState writes. Without it, order
        // events arriving after recreation would fail the id match and be dropped.
        savedInstanceState?.let {
            mOrderId = it.getString("purchase_order_id")
        }
        JobUtil.enqueueWorkForPaymentConfigJob(getApp(), Intent(getApp(),
                PaymentConfigJobIntentService::class.java))

        return fragmentView
    }

    /**
     * Writes the id only when one exists. A sheet that was never given an order restores with
     * mOrderId still null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mOrderId?.let {
            outState.putString("purchase_order_id", mOrderId)
        }
    }

    /**
     * onStart runs each time the sheet becomes visible. This flag keeps initBinding from
     * subscribing the clicks twice or replaying the preselection clicks.
     */
    private var mInitialized = false

    override fun onStart() {
        super.onStart()
        if (!mInitialized) {
            initBinding()
            sendGaScreenName("SVC - payment method")
            mInitialized = true
            setPromotionChecked()
        }
    }

    /**
     * Marks only the first unchecked sign-in promotion config as checked. Nothing happens when the
     * list is empty.
     */
    private fun setPromotionChecked() {
        val configs = mRealm.findUnCheckedSignInPromotionConfigs()
        configs.firstOrNull()?.let {
            mRealm.setPromotionConfigChecked(it.id)
        }
    }

    /**
     * clear() disposes every subscription in each container and keeps the container usable.
     * mTimerDisposables is not among the three cleared here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mGifLoaderDisposables.clear()
        disposables.clear()
        mDisposables.clear()
        mRealm.close()
    }

    /**
     * One Realm instance is created per fragment object at construction and closed in onDismiss. A
     * sheet shown again after dismissal would hold a closed Realm.
     */
    private val mRealm = RealmInstanceFactory.create()

    private val mArgs by lazy { arguments as Bundle }
    /**
     * The host must be a BaseActivity, or the first access throws ClassCastException.
     */
    internal val mActivity by lazy { activity as BaseActivity }
    internal val mSku by lazy { mArgs.getString("sku") }
    internal val mAmount by lazy { mArgs.getLong("amount") }
    internal val mCardName by lazy { mArgs.getString("cardName") }
    /**
     * Every view below is looked up on the dialog with dialog!!. They may only be read after the
     * dialog exists, and the first lookup is cached for the sheet's lifetime.
     */
    private val mButtonClose by lazy { dialog!!.findViewById<AppCompatImageButton>(R.id.imgbtn_menu_back) }
    internal val mTitleTextView by lazy { dialog!!.findViewById<TextView>(R.id.text) }
    internal val mFrap by lazy { dialog!!.findViewById<FloatingResizableActionPillCompact>(com.jaldara.uikit.R.id.frap) }
    internal val mLinearError by lazy { dialog!!.findViewById<LinearLayout>(R.id.linear_error) }
    private val mLinearRefundFailure by lazy { dialog!!.findViewById<LinearLayout>(R.id.linear_refund_failure) }
    private val mLinearRefundSuccess by lazy { dialog!!.findViewById<LinearLayout>(R.id.linear_refund_success) }
    private val mLinearReject by lazy { dialog!!.findViewById<LinearLayout>(R.id.linear_reject) }
    internal val mLinearTimeout by lazy { dialog!!.findViewById<LinearLayout>(R.id.linear_timeout) }
    private val mLinearChoosePayment by lazy { dialog!!.findViewById<LinearLayout>(R.id.linear_choose_payment) }
    internal val mLinearBrewing by lazy { dialog!!.findViewById<LinearLayout>(R.id.linear_brewing) }
    private val mImageBrewing by lazy { dialog!!.findViewById<AppCompatImageView>(R.id.image_brewing) }
    private val mConstraintSelect by lazy { dialog!!.findViewById<ConstraintLayout>(R.id.constraint_select) }
    private val mTextRefundFailure by lazy { dialog!!.findViewById<TextView>(R.id.text_order_refund_failure) }
    private val mTextReject by lazy { dialog!!.findViewById<TextView>(R.id.text_order_reject) }
    private val mTextTimeout by lazy { dialog!!.findViewById<TextView>(R.id.text_order_timeout) }
    private val mTextError by lazy { dialog!!.findViewById<TextView>(R.id.error_message) }
    private val mUnionPaySelection by lazy { dialog!!.findViewById<ConstraintLayout>(R.id.union_pay_selection) }
    private val mUnionPayRadioButton by lazy { dialog!!.findViewById<SBRadioButton>(R.id.radio_button_union_pay) }
    private val mWeChatPaySelection by lazy { dialog!!.findViewById<ConstraintLayout>(R.id.wechat_pay_selection) }
    private val mWeChatPayRadioButton by lazy { dialog!!.findViewById<SBRadioButton>(R.id.radio_button_wechat_pay) }
    private val mAlipaySelection by lazy { dialog!!.findViewById<ConstraintLayout>(R.id.alipay_pay_selection) }
    private val mAlipayRadioButton by lazy { dialog!!.findViewById<SBRadioButton>(R.id.radio_button_alipay) }
    private val mUnionPayPromotionTextView by lazy { dialog!!.findViewById<TextView>(R.id.union_pay_promotion) }
    private val mWechatPayPromotionTextView by lazy { dialog!!.findViewById<TextView>(R.id.wechat_pay_promotion) }
    private val mAlipayPromotionTextView by lazy { dialog!!.findViewById<TextView>(R.id.alipay_pay_promotion) }
    private val mOutSideView by lazy { dialog!!.findViewById<View>(R.id.touch_outside) }
    /**
     * Holds the 15-second timers that getTimer builds. Every order event and the sync create
     * callback clear it.
     */
    internal val mTimerDisposables by lazy { CompositeDisposable() }

    /**
     * Must run after the dialog is shown, because it reads the dialog's views. The radio buttons
     * are made non-clickable so that only a row tap can change the choice, which keeps mPayment
     * and the checked state in step.
     */
    private fun initBinding() {
        mConstraintSelect.visibility = View.INVISIBLE
        mLinearChoosePayment.visibility = View.VISIBLE
        mTitleTextView.text = mActivity.getString(R.string.choose_payment)
        mUnionPayRadioButton.isClickable = false
        mWeChatPayRadioButton.isClickable = false
        mAlipayRadioButton.isClickable = false
        // Each row click sets mPayment to that method's code and checks exactly one radio button,
        // unchecking the other two. The initial selection below also goes through these handlers.
        disposables.add(mUnionPaySelection.clicks().subscribe {
            mPayment = "UNIONPAY"
            mUnionPayRadioButton.setChecked(true, true)
            mWeChatPayRadioButton.setChecked(false, true)
            mAlipayRadioButton.setChecked(false, true)

        })
        disposables.add(mWeChatPaySelection.clicks().subscribe {
            mPayment = "WEPAY"
            mWeChatPayRadioButton.setChecked(true, true)
            mUnionPayRadioButton.setChecked(false, true)
            mAlipayRadioButton.setChecked(false, true)
        })
        disposables.add(mAlipaySelection.clicks().subscribe {
            mPayment = "ALIPAY"
            mAlipayRadioButton.setChecked(true, true)
            mUnionPayRadioButton.setChecked(false, true)
            mWeChatPayRadioButton.setChecked(false, true)
        })

        // Walks the configs in stored order and matches names case-insensitively through
        // uppercase(). Each recognised method adds its row to methods whether enabled or not; a
        // disabled row is set GONE. Names other than the three are skipped.
        val configs = getApp().executor.findPaymentConfigs()
        val methods = mutableListOf<View>()

        configs.forEach {
            // The last used method from prefs, read again on each pass. A blank value means none
            // was stored.
            val que = AppPrefsUtil.getUsedPaymentMethod(getApp())
            when(it.name.uppercase()) {
                "WEPAY" -> {
                    methods.add(mWeChatPaySelection)
                    if (it.enabled) {
                        // findLast picks the latest matching entry in list order when several
                        // promotions are live. The launch window is inclusive at both ends, and
                        // each comparison builds its own Date.
                        val promotion = it.promotions.findLast { p ->
                            p.launchStart <= Date() &&
                                    p.launchEnd >= Date() &&
                                    p.appliedTo.contains("svc-purchase")
                        }
                        if (promotion != null) {
                            // Shows the labelZH or labelEN text depending on the app's language
                            // setting.
                            mWechatPayPromotionTextView.text = if (getApp().isChinese()) promotion.labelZH else promotion.labelEN
                            mWechatPayPromotionTextView.visibility = View.VISIBLE
                            // The promotion consumer receives the methods list while it is still
                            // being filled. It sees whatever rows have been added by the time of
                            // the tap.
                            disposables.add(mWechatPayPromotionTextView.clicks()
                                    .subscribe(PromotionDetailsConsumer1(promotion, methods, this)))
                        }
                        // The stored method takes precedence over the featured flag. For example,
                        // with que "ALIPAY" and WEPAY featured, only the ALIPAY row is clicked.
                        // With que blank and two featured methods, both are clicked and the later
                        // one in config order wins mPayment. If no row is clicked, mPayment keeps
                        // its default "WEPAY" with no radio checked.
                        if (que.isNotBlank()) {
                            if (que == "WEPAY") {
                                mWeChatPaySelection.performClick()
                            }
                        } else {
                            if (it.featured) {
                                mWeChatPaySelection.performClick()
                            }
                        }
                        mWeChatPaySelection.visibility = View.VISIBLE
                    } else {
                        mWeChatPaySelection.visibility = View.GONE
                    }
                }
                "UNIONPAY" -> {
                    methods.add(mUnionPaySelection)
                    if (it.enabled) {
                        val promotion = it.promotions.findLast { p ->
                            p.launchStart <= Date() &&
                                    p.launchEnd >= Date() &&
                                    p.appliedTo.contains("svc-purchase")
                        }
                        if (promotion != null) {
                            mUnionPayPromotionTextView.text = if (getApp().isChinese()) promotion.labelZH else promotion.labelEN
                            mUnionPayPromotionTextView.visibility = View.VISIBLE
                            disposables.add(mUnionPayPromotionTextView.clicks()
                                    .subscribe(PromotionDetailsConsumer2(promotion, methods, this)))
                        }
                        if (que.isNotBlank()) {
                            if (que == "UNIONPAY") {
                                mUnionPaySelection.performClick()
                            }
                        } else {
                            if (it.featured) {
                                mUnionPaySelection.performClick()
                            }
                        }
                        mUnionPaySelection.visibility = View.VISIBLE
                    } else {
                        mUnionPaySelection.visibility = View.GONE
                    }
                }
                "ALIPAY" -> {
                    methods.add(mAlipaySelection)
                    if (it.enabled) {
                        val promotion = it.promotions.findLast { p ->
                            p.launchStart <= Date() &&
                                    p.launchEnd >= Date() &&
                                    p.appliedTo.contains("svc-purchase")
                        }
                        if (promotion != null) {
                            mAlipayPromotionTextView.text = if (getApp().isChinese()) promotion.labelZH else promotion.labelEN
                            mAlipayPromotionTextView.visibility = View.VISIBLE
                            disposables.add(mAlipayPromotionTextView.clicks()
                                    .subscribe(PromotionDetailsConsumer3(promotion, methods, this)))
                        }
                        if (que.isNotBlank()) {
                            if (que == "ALIPAY") {
                                mAlipaySelection.performClick()
                            }
                        } else {
                            if (it.featured) {
                                mAlipaySelection.performClick()
                            }
                        }
                        mAlipaySelection.visibility = View.VISIBLE
                    } else {
                        mAlipaySelection.visibility = View.GONE
                    }
                }

            }
        }

        // Empties the container and re-adds only the rows collected above. Row order therefore
        // follows the config list, and methods absent from the configs are not shown.
        mLinearChoosePayment.removeAllViews()
        methods.forEach {
            mLinearChoosePayment.addView(it)
        }

        disposables.add(mOutSideView.clicks().subscribe {
            sendGaEvent("SVC", "Purchase gift card", "SVC purchase payment method - Tap outside modal to close")
            dismiss()
        })

        disposables.add(mButtonClose.clicks().subscribe {
            dismiss()
        })

        // The refund-failure, reject and timeout panels share one action: tapping their text calls
        // OrderUtil.callCCC and closes the sheet.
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
        // The same WaveDrawable backs the brewing image and is handed to the confirm consumer, so
        // both work on one drawable instance.
        val mLogoWave = WaveDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_fresh_new_logo))
        mImageBrewing.setImageDrawable(mLogoWave)

        disposables.add(mFrap.clicks().subscribe(ConfirmPurchaseConsumer(this, mLogoWave)))
    }


    /**
     * Builds a non-cancelable error dialog. The message depends on weChatInstalled: true gives the
     * "does not support pay" text, false gives the "not installed" text.
     */
    internal fun showInstallWeChatDialog(weChatInstalled: Boolean) {
        UiUtil.getMdBuilder(mActivity)
                .cancelable(false)
                .title(mActivity.getString(R.string.error))
                .content(if (weChatInstalled) mActivity.getString(R.string.trans_error_wechat_app_not_support_pay) else mActivity.getString(R.string.trans_error_wechat_app_not_installed))
                .positiveText(mActivity.getString(R.string.Download_now))
                .onPositive(MaterialDialog.SingleButtonCallback { _, _ ->
                    try {
                        // Tries the market: URI first. If no activity handles it, the catch opens
                        // the same package's web store page instead.
                        mActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.tencent.mm")))
                    } catch (anfe: ActivityNotFoundException) {
                        mActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.tencent.mm")))
                    }

                })
                .negativeText(mActivity.getString(R.string.Cancel))
                .onNegative(WeChatInstallDialogCallback)
                .iconRes(R.drawable.ic_info_green_24dp)
                .positiveColor(ContextCompat.getColor(mActivity, R.color.apron_green))
                .btnSelector(R.drawable.md_negative_btn_selector, DialogAction.POSITIVE)
                .show()
    }

    /**
     * Ignores messages for any other order, and all messages while mOrderId is null. Status 2
     * leads to success and 3 through 6 to failure. Any other status is recorded in mOrderStatus
     * but leaves the timers and panels untouched.
     */
    override fun onUpdateOrderDetail(msg: JsonObject) {
        val data = msg["data"].asJsonObject
        val id = data["id"].asString
        // The is String check doubles as the null test and smart-casts mOrderId for the
        // comparison.
        if (mOrderId is String && id == mOrderId) {
            val status = data["status"].asInt
            mOrderStatus = status
            when (status) {
                2 -> {
                    mTimerDisposables.clear()
                    onPurchasePaidSuccess(data)
                }
                3, 4, 5, 6 -> {
                    mTimerDisposables.clear()
                    onPurchasePaidFailure(status, data)
                }
            }
        }
    }

    private val mGifLoaderDisposables by lazy { CompositeDisposable() }
    /**
     * The id of the one order this sheet follows. It is null until assigned and is saved across
     * recreation.
     */
    internal var mOrderId: String? = null
    /**
     * -1 until an order event records a status.
     */
    internal var mOrderStatus: Int = -1
    /**
     * The payment code of the selected row. It keeps "WEPAY" when no row is ever clicked.
     */
    internal var mPayment: String = "WEPAY"
    /**
     * Stops any running timer first, even when the body turns out to belong to another order. The
     * provider field picks the SDK call. Only a meta statusCode of exactly 100 proceeds; null or
     * any other value returns silently and leaves the sheet as it is.
     */
    internal fun onOrderCreatedSync(body: OmsCreateOrderSyncResponseBody) {
        mTimerDisposables.clear()
        val data = body.data
        val id = data.id
        val method = data.paymentProvider
        // Only the order this sheet is waiting for is paid
        if (id !is String || mOrderId !is String || id != mOrderId) return
        when (method) {
            "WEPAY" -> {
                // The whole meta object is serialised with Gson and passed to doPay as its first
                // argument.
                val req = Gson().toJson(body.meta)
                val code = body.meta.statusCode
                if (code == null || code != 100L) return
                // The second doPay argument is "" for WEPAY and "00" for UNIONPAY and ALIPAY; the
                // SDK call is otherwise the same.
                FmPaymentManager(mActivity).doPay(req, "", object : IFmCallback() {
                    override fun onFmPaySuccess(p0: FmPayResponse) {
                        mOrderId?.let {
                            // The notifyPaid request and the detail polling start together.
                            // Polling does not wait for the notifyPaid response.
                            val body = ApiUtil.getOmsNotifyPaidRequestBody(it)
                            disposables.add(omsApiService.notifyPaid(body)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            OnFmPaySuccessResponseConsumer,
                                            OnFmPaySuccessErrorConsumer
                                    ))
                            startOrderDetailJob(it)
                        }
                    }

                    override fun onFmPayFail(err: FmErrorMsg) {
                        // These three error codes cancel the order on the server and close the
                        // sheet. Any other code keeps the sheet open on the error panel. The
                        // state-loss dismiss lets the SDK callback close the sheet even after
                        // state is saved.
                        when (err.errCode) {
                            "2004", "3004", "6001" -> {
                                mOrderId?.let {
                                    val body = ApiUtil.getOmsCancelOrderRequestBody(it, DeviceInfoUtil.getDeviceInfo(getApp()))
                                    disposables.add(omsApiService.cancelOrder(body)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                    CancelOrderResponseIgnorer,
                                                    CancelOrderErrorIgnorer
                                            ))
                                }
                                dismissAllowingStateLoss()
                            }
                            else -> {
                                // Hides every panel before showing the error one, so only one
                                // panel is visible at a time.
                                hideAllSheets()
                                mTextError.text = getText(R.string.trans_error_wrong_transaction)
                                UiUtil.animateView(mLinearError, View.VISIBLE, 1F, 200)
                            }
                        }
                    }
                })
            }
            "UNIONPAY", "ALIPAY" -> {
                val code = body.meta.statusCode
                if (code == null || code != 100L) return
                FmPaymentManager(mActivity).doPay(Gson().toJson(body.meta), "00", object : IFmCallback() {
                    override fun onFmPaySuccess(p0: FmPayResponse) {
                        mOrderId?.let {
                            val body = ApiUtil.getOmsNotifyPaidRequestBody(it)
                            disposables.add(omsApiService.notifyPaid(body)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            OnFmPaySuccessResponseConsumer,
                                            OnFmPaySuccessErrorConsumer
                                    ))
                            startOrderDetailJob(it)
                        }
                    }

                    override fun onFmPayFail(err: FmErrorMsg) {
                        when (err.errCode) {
                            "2004", "3004", "6001" -> {
                                mOrderId?.let {
                                    val body = ApiUtil.getOmsCancelOrderRequestBody(it, DeviceInfoUtil.getDeviceInfo(getApp()))
                                    disposables.add(omsApiService.cancelOrder(body)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                    CancelOrderResponseIgnorer,
                                                    CancelOrderErrorIgnorer
                                            ))
                                }
                                dismissAllowingStateLoss()
                            }
                            else -> {
                                hideAllSheets()
                                mTextError.text = getText(R.string.trans_error_wrong_transaction)
                                UiUtil.animateView(mLinearError, View.VISIBLE, 1F, 200)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Superseded by onOrderCreatedSync; it now only stops the timers.
     */
    @Deprecated(message = "Using onOrderCreatedSync instead")
    override fun onOrderCreated(msg: JsonObject) {
        mTimerDisposables.clear()
    }

    /**
     * Reads nothing from the message and compares no order id. Any rejection stops the timers and
     * shows the reject panel.
     */
    override fun onOrderRejected(msg: JsonObject) {
        mTimerDisposables.clear()
        hideAllSheets()
        UiUtil.animateView(mLinearReject, View.VISIBLE, 1F, 10)
    }

    /**
     * Review messages leave the sheet unchanged.
     */
    override fun onOrderReview(msg: JsonObject) {
    }

    /**
     * Timers are cleared before the id check, so a message for another order still stops them.
     * Unlike onUpdateOrderDetail, every status other than 2 counts as failure. For example, status
     * 1 reaches onPurchasePaidFailure, which has no branch for it, so only the base call and the
     * analytics event run.
     */
    override fun onOrderVerified(msg: JsonObject) {
        mTimerDisposables.clear()
        val data = msg["data"].asJsonObject
        val id = data["id"].asString
        if (mOrderId == null || id != mOrderId) return
        val status = data["status"].asInt
        mOrderStatus = status
        when (status) {
            2 -> {
                onPurchasePaidSuccess(data)
            }
            else -> {
                onPurchasePaidFailure(status, data)
            }
        }
    }

    private var mHidable = false

    /**
     * Holds the detail-polling subscription that startOrderDetailJob starts.
     */
    internal val mDisposables by lazy { CompositeDisposable() }

    /**
     * intervalRange(0, 15, 0, 3 s) emits 0 to 14 on the main thread. The first tick is immediate
     * and the last comes at 14 × 3 = 42 s. Each tick goes to OrderDetailTickConsumer with the
     * prebuilt request body.
     */
    private fun startOrderDetailJob(id: String) {
        val body = ApiUtil.getOmsOrderDetailsRequestBody(id)
        d("order id $id")
        mDisposables.add(
                Observable.intervalRange(0, 15, 0, 3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .subscribe(
                                OrderDetailTickConsumer(this, id, body),
                                {
                                    // On error or completion the whole container is cleared, which
                                    // also disposes any other subscription added to mDisposables.
                                    mDisposables.clear()
                                },
                                {
                                    mDisposables.clear()
                                }
                        )
        )
    }

    /**
     * Emits once after 15 s on the main thread and runs cb when the timer completes. Disposing the
     * returned Disposable before then means cb never runs.
     */
    internal fun getTimer(cb: () -> Unit): Disposable {
        return Observable.timer(15, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(
                        GetTimerTickConsumer,
                        GetTimerErrorConsumer,
                        GetTimerAction(cb)
                )
    }

    /**
     * Status 3 shows the wrong-transaction error, 4 and 5 show refund success, and 6 shows refund
     * failure with text built from mOrderId. Every status, matched or not, first runs the base
     * handler and the failure analytics event.
     */
    override fun onPurchasePaidFailure(status: Int, data: JsonObject) {
        super.onPurchasePaidFailure(status, data)
        sendGaEvent(GaEnum.svc_purchase_failed)
        when (status) {
            3 -> {
                hideAllSheets()
                mTextError.text = getText(R.string.trans_error_wrong_transaction)
                UiUtil.animateView(mLinearError, View.VISIBLE, 1F, 200)
            }
            4, 5 -> {
                hideAllSheets()
                UiUtil.animateView(mLinearRefundSuccess, View.VISIBLE, 1F, 200)
            }
            6 -> {
                hideAllSheets()
                mTextRefundFailure.text = OrderUtil.getTimeoutRefundFailureText(mActivity, mOrderId)
                UiUtil.animateView(mLinearRefundFailure, View.VISIBLE, 1F, 200)
            }

        }
    }

    /**
     * Closing waits for the card fetch. The callback stops the timers, opens the success dialog
     * and then dismisses, so the success dialog is added before this sheet goes.
     */
    override fun onPurchasePaidSuccess(data: JsonObject) {
        super.onPurchasePaidSuccess(data)
        fetchAndSaveCard(data) {
            mHidable = false
            mTimerDisposables.clear()
            showOrderDetailsDialog(data)
            dismissAllowingStateLoss()
        }
    }

    /**
     * A missing cardNum is sent as "". cb runs after the card is saved only when the response is
     * successful and has data. A failed response or empty data skips it, and a thrown error hands
     * cb to FetchAndSaveCardErrorConsumer.
     */
    private fun fetchAndSaveCard(data: JsonObject, cb: () -> Unit) {
        val cardNum = data["cardNum"]?.asString ?: ""
        val req = ApiUtil.getAmsGetGiftOrMsrCardRequestBody(cardNum)
        disposables.add(amsApiService.getGiftCard(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            if (it.isSuccessful) {
                                it.body()?.data?.let {
                                    mRealm.saveGiftCardFromDatumWithLocalData(it)
                                    cb.invoke()
                                }
                            }
                        },
                        FetchAndSaveCardErrorConsumer(cb)
                ))
    }

    /**
     * Skips the work if a success dialog with this tag is already attached, so a repeated success
     * event opens only one. The data must carry id, completeTime and totalAmount, which are read
     * without null fallback; the other fields default to "".
     */
    private fun showOrderDetailsDialog(data: JsonObject) {
        if (mActivity.supportFragmentManager.findFragmentByTag("ORDER_PURCHASE_SUCCESS") !is OrderPurchaseSuccessDialogFragment) {
            val orderId = data["id"].asString
            val cardNum = data["cardNum"]?.asString ?: ""
            val createdAt = data["createdAt"]?.asString ?: ""
            val createdBy = data["createdBy"]?.asString ?: ""
            val completeTime = data["completeTime"].asString
            // An unknown or missing provider falls back to the WEPAY label.
            val method = when (data["paymentProvider"]?.asString) {
                "WEPAY" -> R.string.Wechat_Pay
                "UNIONPAY" -> R.string.UnionPay
                "ALIPAY" -> R.string.AliPay
                else -> R.string.Wechat_Pay
            }
            val paymentName = mActivity.getString(method)
            val prepayId = data["prepayId"]?.asString ?: ""
            val starbucksId = data["starbucksId"]?.asString ?: ""
            val type = data["type"]?.asString ?: ""
            val sku = data["sku"]?.asString ?: ""
            val status = data["status"]?.asString ?: ""
            val totalAmount = data["totalAmount"].asDouble
            val ticketNum = data["ticketNum"]?.asString ?: ""
            val authCode = data["authCode"]?.asString ?: ""
            val order = WechatPayOrderModel(orderId, createdAt, createdBy, completeTime, prepayId,
                    paymentName, starbucksId, cardNum, type, sku, status, null, totalAmount,
                    ticketNum, authCode)
            sendGaEvent(GaEnum.svc_purchase_successful)
            val frag = OrderPurchaseSuccessDialogFragment.newInstance(order)
            mActivity
                    .supportFragmentManager
                    .beginTransaction()
                    .add(frag, "ORDER_PURCHASE_SUCCESS")
                    .commitAllowingStateLoss()
        }
    }

    /**
     * Sets every panel GONE, including the method list and the selection area. Each caller then
     * makes exactly one panel visible.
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
}
