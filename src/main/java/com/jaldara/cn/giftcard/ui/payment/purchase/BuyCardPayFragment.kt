/*
 * Runs a gift card purchase inside a bottom-sheet dialog: the user picks a payment method, the
 * backend creates an order, a payment SDK collects payment, and order-status polling decides which
 * result panel to show. Control flows from the confirm button through payWithSelectedMethod,
 * getOrderInfo and startPayment to the SDK callback, then through startOrderDetailJob,
 * handleQueryOrderPayResponse and handleOrderUpdate to onPaymentSuccess or showOrderStatusError. A
 * low-risk order result first asks for a verification code: sendCodeMessage stores verifyCodeId,
 * the dialog calls verifyMfaCode, and a verified code re-enters startPayment. purchaseOrderId must
 * be set before payment starts and filters later responses, mTimerDisposables carries the pending
 * 15-second timeout that results cancel, and panels are switched by hiding all of them and then
 * showing one. Most of the small classes at the top wrap single calls and callbacks as callables
 * that reach into the fragment's public members.
 */
package com.jaldara.cn.giftcard.ui.payment.purchase

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.GetVerifyCodeResponse
import com.jaldara.cn.giftcard.common.model.srkitoms.GetVerifyCodeRequest
import com.jaldara.cn.giftcard.common.model.srkitoms.QueryOrderPayRequest
import com.jaldara.cn.giftcard.common.model.srkitoms.QueryOrderPayResponse
import com.jaldara.cn.giftcard.common.model.srkitoms.VerifyCodeRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import app.giftcard.download.ViewFadeHelper
import app.mvvm.extension.bffResourceOf
import app.mvvm.extension.resourceOf
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import cn.taltatix.fmpaysdk.bean.FmErrorMsg
import cn.taltatix.fmpaysdk.bean.FmPayResponse
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import cn.taltatix.fmpaysdk.okhttp.IFmCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.core.MainApplication
import app.logging.Logger
import app.util3.DeviceInfo2
import app.util3.ApiRequestFactory
import app.peltebex.MfaDialogs
import app.peltebex.MfaHighRiskListener
import app.peltebex.MfaLowRiskListener
import app.giftcard.recharge.api.GiftCardDetailApi
import app.giftcard.recharge.api.SrkitApi
import app.giftcard.recharge.api.VerifyCodeApi
import com.jaldara.cn.giftcard.common.model.OrderPayResult
import com.jaldara.cn.giftcard.common.model.PayOrderModel
import com.jaldara.cn.giftcard.common.order.OrderStatusListener
import app.giftcard.download.DialerHelper
import app.giftcard.download.RequestBodyBuilder
import app.giftcard.terms.LogoWaveDrawable
import app.giftcard.databinding.PayMethodLayoutBinding
import app.pay.dialog.showWeChatPayError
import app.giftcard.cache.GiftCardRepository
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.cn.services.payment.model.PayMethodItem
import com.jaldara.cn.services.payment.model.SvcCreateOrderResponse
import app.payment.passcode.PayMethodViewModel
import com.jaldara.cn.services.payment.ui.fragment.PayMethodFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Function object whose invoke does nothing, usable wherever a () -> Unit callback is required but
 * no action is wanted.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}

/**
 * Adapts a zero-argument reset action to a (Boolean) -> Unit status callback: resetTimer runs only
 * when the reported status is false, and a true status is ignored.
 */
class ResetTimerCallback(
    private val resetTimer: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) {
            resetTimer()
        }
    }
}

/**
 * Wraps the verification-code request as a suspend callable so it can be passed to bffResourceOf,
 * as sendCodeMessage does.
 */
class SendVerifyCodeCoroutine(
    private val fragment: BuyCardPayFragment
) {
    suspend operator fun invoke(): Response<BffResponseWrapper<GetVerifyCodeResponse>> {
        // The code is requested for the fragment's current purchaseOrderId, so this must run after
        // getOrderInfo has stored the order id; before that the request carries the initial empty
        // string.
        val request = GetVerifyCodeRequest(fragment.purchaseOrderId)
        return fragment.giftCardUnifiedBffApiService.getVerifyCode(request)
    }
}

/**
 * Submits the user's verification code and, once it is accepted, moves straight on to payment;
 * error and dismiss are the dialog callbacks passed through verifyMfaCode.
 */
class VerifyMfaCodeJob(
    private val fragment: BuyCardPayFragment,
    private val verifyCodeRequest: VerifyCodeRequest,
    private val error: (String) -> Unit,
    private val dismiss: () -> Unit
) {
    /**
     * Declared as an extension on CoroutineScope, so callers must bring the job into scope with
     * with(...) and invoke it on a scope receiver, as verifyMfaCode does.
     */
    suspend operator fun CoroutineScope.invoke() {
        val resource = resourceOf { fragment.sRKitBffApiService.svcVerifyCode(verifyCodeRequest) }
        if (resource.status == State.SUCCESS) {
            // Only a successful call whose body reports resultCode 200 counts as verified; any
            // other resultCode reports the body's msg, or an empty string when it is null.
            if (resource.data?.resultCode == 200) {
                resource.data?.let {
                    fragment.lowRiskHandled = true
                    dismiss()
                    // The verify response is treated as the created order, so startPayment's id
                    // check against purchaseOrderId still applies here.
                    fragment.startPayment(it)
                }
            } else {
                error(resource.data?.msg.orEmpty())
            }
        } else {
            // Any non-success state, such as a failed call, reports a generic server-problem
            // string rather than a message from the body.
            val errorMsg = fragment.requireContext().resources.getString(R.string.err_server_problem)
            error(errorMsg)
        }
    }
}

/**
 * Returns the raw Retrofit response so bffResourceOf can unwrap status and data itself.
 */
class QueryOrderPayCoroutine(
    private val fragment: BuyCardPayFragment,
    private val body: QueryOrderPayRequest
) {
    suspend operator fun invoke(): Response<BffResponseWrapper<QueryOrderPayResponse>> =
        fragment.giftCardUnifiedBffApiService.queryOrderPay(body)
}

/**
 * Runs one order-status query for tick s and passes the result on; from s of 9 upward it also puts
 * the timeout text on the refund-failure panel and clears the shared disposables, whether or not
 * the query succeeded.
 */
class OrderDetailPollJob(
    private val s: Long,
    private val fragment: BuyCardPayFragment,
    private val body: QueryOrderPayRequest
) {
    suspend operator fun CoroutineScope.invoke() {
        val resource = bffResourceOf { QueryOrderPayCoroutine(fragment, body)() }
        if (resource.status == State.SUCCESS) {
            resource.data?.let {
                if (s >= 9) {
                    fragment.hideAllSheets()
                    fragment.mTextRefundFailure.text = fragment.getText(R.string.time_out)
                    ViewFadeHelper.fadeView(fragment.mLinearRefundFailure, 0, 1f, 200)
                    fragment.disposables.clear()
                }
                // The response is handed on even after the timeout branch, so handleOrderUpdate
                // still sees the final status.
                fragment.handleQueryOrderPayResponse(it, s)
            }
        } else {
            if (s >= 9) {
                fragment.hideAllSheets()
                fragment.mTextRefundFailure.text = fragment.getText(R.string.time_out)
                ViewFadeHelper.fadeView(fragment.mLinearRefundFailure, 0, 1f, 200)
                fragment.disposables.clear()
            }
        }
    }
}

/**
 * Status callback for sending a verification code: true resets lowRiskHandled so the next low-risk
 * dismissal returns to the chooser, cancels the pending timeout and opens the low-risk dialog;
 * false shows the generic error panel.
 */
class PayResultCallback(
    private val fragment: BuyCardPayFragment
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            fragment.lowRiskHandled = false
            fragment.mTimerDisposables.clear()
            fragment.showLowRiskContent()
        } else {
            fragment.handleError()
        }
    }
}

/**
 * Each invoke returns a new empty CompositeDisposable; HandlerFactory and ViewModelFactory below
 * behave the same way.
 */
object ClockFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}

object HandlerFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}

object ViewModelFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}

/**
 * Serves as its own coroutine scope, so every launch below is tied to the fragment and cancelled
 * in onDestroy; it also implements the order-status and both risk-dialog listener interfaces so
 * those dialogs call back into it.
 */
@NBSInstrumented
class BuyCardPayFragment :
    Hilt_BuyCardPayFragment(), OrderStatusListener, MfaLowRiskListener, MfaHighRiskListener,
    CoroutineScope {

    /**
     * Throws if the fragment was created without arguments; newInstance always sets them.
     */
    val mArgs: Bundle by lazy { arguments as Bundle }
    val mActivity: FragmentActivity by lazy { requireActivity() }

    /**
     * Missing keys fall back to an empty SKU and an amount of 0.
     */
    val mSku: String by lazy { mArgs.getString(ARGS_SKU) ?: "" }
    val mAmount: Long by lazy { mArgs.getLong(ARGS_AMOUNT) }

    /**
     * Set in onCreateView; all the lazy view fields below read it, so touching any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PayMethodLayoutBinding
    val mButtonClose: AppCompatImageButton by lazy { binding.closeButton }
    val mTitleTextView: TextView by lazy { binding.titleText }
    val mConfirmButton: AppCompatButton by lazy { binding.footerButton }

    /**
     * These panels are looked up once on first access and then cached by lazy, so they stay bound
     * to the layout inflated at that time.
     */
    val mLinearError: LinearLayout by lazy { binding.root.findViewById<LinearLayout>(R.id.linear_error) }
    val mLinearRefundFailure: LinearLayout by lazy { binding.root.findViewById<LinearLayout>(R.id.linear_refund_failure) }
    val mLinearRefundSuccess: LinearLayout by lazy { binding.root.findViewById<LinearLayout>(R.id.linear_refund_success) }
    val mLinearReject: LinearLayout by lazy { binding.root.findViewById<LinearLayout>(R.id.linear_reject) }
    val mLinearTimeout: LinearLayout by lazy { binding.root.findViewById<LinearLayout>(R.id.linear_timeout) }
    val mLinearChoosePayment: LinearLayout by lazy { binding.root.findViewById<LinearLayout>(R.id.pay_method_fragment_container) }
    val mLinearBrewing: LinearLayout by lazy { binding.root.findViewById<LinearLayout>(R.id.linear_brewing) }
    val mImageBrewing: AppCompatImageView by lazy { binding.root.findViewById<AppCompatImageView>(R.id.image_brewing) }
    val mTextRefundFailure: TextView by lazy { binding.root.findViewById<TextView>(R.id.text_order_refund_failure) }
    val mTextReject: TextView by lazy { binding.root.findViewById<TextView>(R.id.text_order_reject) }
    val mTextTimeout: TextView by lazy { binding.root.findViewById<TextView>(R.id.text_order_timeout) }
    val mTextError: TextView by lazy { binding.root.findViewById<TextView>(R.id.error_message) }

    /**
     * Holds the pending 15-second timeout from getTimer; clearing it is how a result cancels the
     * timeout sheet.
     */
    val mTimerDisposables: CompositeDisposable by lazy { CompositeDisposable() }
    val mGifLoaderDisposables: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Holds the order-status polling subscription started by startOrderDetailJob.
     */
    val mDisposables: CompositeDisposable by lazy { CompositeDisposable() }

    private var isLoading: Boolean = false
    /**
     * Guards initBinding so the chooser child fragment and click listeners are set up on the first
     * onStart only, not each time the fragment returns to the foreground.
     */
    private var started: Boolean = false
    /**
     * Once set by a successful code verification it stays true until PayResultCallback resets it,
     * and while true onMfaLowRiskDialogDismissed skips reLoadPay.
     */
    var lowRiskHandled: Boolean = false

    @Inject
    lateinit var bFFApiService: GiftCardDetailApi

    @Inject
    lateinit var sRKitBffApiService: VerifyCodeApi

    @Inject
    lateinit var giftCardUnifiedBffApiService: SrkitApi

    /**
     * Id of the order created by getOrderInfo; startPayment rejects responses for other ids and
     * handleOrderUpdate ignores polled orders with a different id. It is the only state saved
     * across recreation.
     */
    var purchaseOrderId: String = ""
    /**
     * Set by sendCodeMessage and sent back with the user's code in verifyMfaCode; a failed resend
     * keeps the previous value.
     */
    private var verifyCodeId: String = ""

    /**
     * First method reported by the chooser; it stays null until a selection arrives, and
     * payWithSelectedMethod then falls back to WEPAY.
     */
    private var selectedPayMethod: PayMethodItem.PayMethod? = null

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others, and Main.immediate runs
     * UI updates without a re-dispatch when already on the main thread.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate

    /**
     * Callbacks to the host: onOrderIdReady comes from parseOrderDetail after a successful order,
     * possibly with an empty svcNo, and onDismissed comes from the close button, hotline taps,
     * certain SDK failure codes and the high-risk dialog.
     */
    interface PaymentResultListener {
        fun onOrderIdReady(svcNo: String)
        fun onDismissed()
    }

    /**
     * Set only by newInstance and kept in a plain field rather than in arguments, so after system
     * recreation it is null and every resultListener?. call does nothing.
     */
    private var resultListener: PaymentResultListener? = null

    /**
     * Paired with the restore in onCreateView under the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("purchase_order_id", purchaseOrderId)
    }

    /**
     * Disposing all subscriptions and cancelling the scope stops pending timeouts, polling and
     * network callbacks from touching views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()

        mGifLoaderDisposables.clear()
        mTimerDisposables.clear()
        disposables.clear()
        mDisposables.clear()

        coroutineContext.cancel()
    }

    /**
     * Creates the order on the backend and routes by its result code: success starts payment, low
     * risk asks for a verification code, high risk returns to the chooser with a dialog, and
     * anything else, or a thrown exception, shows the error panel.
     */
    fun getOrderInfo(paymentType: String) {
        val device = DeviceInfo2.buildDeviceProperties(app).apply {
            // Produces a value of the form Android <package>/<version> (<model>; <osVersion>) from
            // the device properties already in the map.
            put(
                "userAgent",
                "Android ${app.packageInfo.packageName}/${app.packageInfo.versionName} " +
                        "(${get("model")}; ${get("osVersion")})"
            )
            put("app_version", app.packageInfo.versionName)
            put("appVersion", app.packageInfo.versionName)
            // deviceId and id both carry the device UUID; a missing fingerprint code is sent as an
            // empty string.
            put("deviceId", DeviceInfo2.getDeviceUuid(app))
            put("deviceExternalCode", DeviceInfo2.getFingerprintCode() ?: "")
            put("id", DeviceInfo2.getDeviceUuid(app))
        }
        // mAmount is narrowed with toInt here and in initBinding, so a Long beyond Int range would
        // wrap.
        val request = RequestBodyBuilder.buildPaymentBody(
            mAmount.toInt(),
            "svc-purchase",
            mSku,
            device,
            paymentType
        )

        launch {
            try {
                val response = sRKitBffApiService.svcOrderPay(request)
                when (response.resultCode) {
                    OrderPayResult.SUCCESS.code -> {
                        response.data?.let {
                            // The id must be stored before startPayment, which compares the
                            // response id with purchaseOrderId and otherwise shows the error
                            // panel.
                            purchaseOrderId = it.id
                            startPayment(response)
                        } ?: handleError()
                    }

                    OrderPayResult.ERROR_LOW_RISK.code -> {
                        response.data?.let {
                            purchaseOrderId = it.id
                            // The 15-second timeout is cancelled only once the code is sent; if
                            // sending fails, the timeout keeps running and later shows the timeout
                            // sheet.
                            sendCodeMessage { success ->
                                if (success) {
                                    mTimerDisposables.clear()
                                    showLowRiskContent()
                                }
                            }
                        } ?: handleError()
                    }

                    // Cancels the timeout and restores the chooser with an enabled confirm button
                    // before showing the high-risk dialog, whose dismissal notifies
                    // resultListener.
                    OrderPayResult.ERROR_HIGH_RISK.code -> {
                        mTimerDisposables.clear()
                        hideAllSheets()
                        mLinearChoosePayment.visibility = View.VISIBLE
                        mConfirmButton.visibility = View.VISIBLE
                        mConfirmButton.isEnabled = true
                        with(MfaDialogs) { showHighRiskDialogInFragment() }
                    }

                    else -> handleError()
                }
            } catch (e: Exception) {
                handleError()
            }
        }
    }

    /**
     * Inflates the layout, makes the dialog's bottom sheet open fully expanded, and restores
     * purchaseOrderId when the fragment is recreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The tracing begin and end calls here and in the other lifecycle methods bracket the
        // superclass work for performance instrumentation.
        NBSFragmentSession.fragmentOnCreateViewBegin(
            BuyCardPayFragment::class.java.name,
            "com.jaldara.cn.giftcard.ui.payment.purchase.BuyCardPayFragment",
            container
        )
        binding = DataBindingUtil.inflate(inflater, R.layout.payment_buy_card_pay, container, false)

        // The sheet view exists only once the dialog is shown, so expansion happens in the show
        // listener; if the view is not found, the listener returns without changes.
        dialog?.setOnShowListener {
            val bottomSheet =
                dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return@setOnShowListener
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }

        if (savedInstanceState != null) {
            purchaseOrderId = savedInstanceState.getString("purchase_order_id") ?: ""
        }
        val view: View = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            BuyCardPayFragment::class.java.name,
            "com.jaldara.cn.giftcard.ui.payment.purchase.BuyCardPayFragment"
        )
        return view
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(
                BuyCardPayFragment::class.java.name,
                "com.jaldara.cn.giftcard.ui.payment.purchase.BuyCardPayFragment"
            )
        super.onStart()
        if (!started) {
            initBinding()
            started = true
        }
        NBSFragmentSession.fragmentStartEnd(
            BuyCardPayFragment::class.java.name,
            "com.jaldara.cn.giftcard.ui.payment.purchase.BuyCardPayFragment"
        )
    }

    /**
     * Shows the chooser, embeds the payment-method child fragment and wires every click handler.
     */
    fun initBinding() {
        mLinearChoosePayment.visibility = View.VISIBLE
        mTitleTextView.text = mActivity.getString(R.string.choose_payment)
        // The chooser reports only the selection and the load outcome back; the confirm button is
        // hidden on a load error and shown on a load success.
        val paymentFragment = PayMethodFragment.createSvc(
            mAmount.toInt(),
            object : PayMethodViewModel.PayListener {
                override fun onSvcSelectionChanged(
                    payMethods: List<PayMethodItem.PayMethod>,
                    promotions: List<SvcModel>?
                ) {
                    // Only the first reported method is kept; an empty list leaves the previous
                    // selection in place.
                    if (payMethods.isNullOrEmpty().not() && payMethods != null) {
                        selectedPayMethod = payMethods[0]
                    }
                }

                override fun onError(e: Exception) {
                    mConfirmButton.visibility = View.INVISIBLE
                    handleError()
                }

                override fun onSuccess() {
                    mConfirmButton.visibility = View.VISIBLE
                }
            })

        childFragmentManager.beginTransaction().apply {
            add(R.id.pay_method_fragment_container, paymentFragment)
            commit()
        }

        mButtonClose.setOnClickListener {
            resultListener?.onDismissed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The refund-failure and reject texts dial the hotline and then dismiss, while the timeout
        // text only dials and leaves the sheet open.
        mTextRefundFailure.setOnClickListener {
            DialerHelper.dialHotline(requireActivity())
            resultListener?.onDismissed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        mTextReject.setOnClickListener {
            DialerHelper.dialHotline(requireActivity())
            resultListener?.onDismissed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        mTextTimeout.setOnClickListener {
            DialerHelper.dialHotline(mActivity)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mConfirmButton.setOnClickListener {
            payWithSelectedMethod()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Starts a purchase with the selected method after checking that the wallet app needed for
     * WEPAY is installed and supports the required API; if not, it shows that error and changes
     * nothing else.
     */
    fun payWithSelectedMethod() {
        val paymentType: String = selectedPayMethod?.paymentType ?: "WEPAY"
        if (paymentType == "WEPAY" && (!FmPaymentManager.wxAppInstalled() ||
                    !FmPaymentManager.wxAppSupportAPI())
        ) {
            showWeChatPayError(mActivity, FmPaymentManager.wxAppInstalled())
            return
        }
        // Swaps the chooser for the animated brewing view and disables the confirm button, so the
        // same order cannot be submitted again while it is in flight.
        mTitleTextView.text = ""
        hideAllSheets()
        val logoWaveDrawable =
            LogoWaveDrawable(
                ContextCompat.getDrawable(mActivity, R.drawable.ic_fresh_new_logo)
            )
        mImageBrewing.setImageDrawable(logoWaveDrawable)
        logoWaveDrawable.isAnimating = true
        mLinearBrewing.visibility = View.VISIBLE
        mConfirmButton.isEnabled = false
        mConfirmButton.visibility = View.INVISIBLE
        // Clearing first keeps at most one timeout pending; if no result cancels it within 15
        // seconds, the timeout sheet replaces the brewing view.
        mTimerDisposables.clear()
        mTimerDisposables.add(
            getTimer {
                hideAllSheets()
                mLinearTimeout.visibility = View.VISIBLE
            }
        )
        getOrderInfo(paymentType)
    }

    /**
     * Hands the created order to the payment SDK after cancelling the order-creation timeout; a
     * missing data block or id, or an id different from purchaseOrderId, shows the error panel
     * instead.
     */
    fun startPayment(response: SvcCreateOrderResponse) {
        mTimerDisposables.clear()
        val data = response.data
        val id = data?.id
        if (data == null || id == null || id != purchaseOrderId) {
            handleError()
            return
        }
        val callback = object : IFmCallback() {
            override fun onFmPayFail(errorMsg: FmErrorMsg) {
                // Error codes 2004, 6001 and 3004 close the sheet through resultListener, or do
                // nothing when no listener is set; any other code shows the wrong-transaction
                // error.
                when (errorMsg.errCode) {
                    "2004", "6001", "3004" -> {
                        resultListener ?: return
                        resultListener?.onDismissed()
                    }

                    else -> {
                        hideAllSheets()
                        mTextError.text = getText(R.string.trans_error_wrong_transaction)
                        ViewFadeHelper.fadeView(mLinearError, 0, 1.0f, 200)
                    }
                }
            }

            // The SDK's success only starts status polling; the order is confirmed from the
            // backend, not from this callback.
            override fun onFmPaySuccess(payResponse: FmPayResponse) {
                startOrderDetailJob(purchaseOrderId)
            }
        }
        // The SDK is called only when meta exists with statusCode 100; WEPAY passes an empty
        // second argument, and ALIPAY or UNIONPAY pass "00". Any other provider starts no payment.
        when (data.paymentProvider) {
            "WEPAY" -> {
                val gson: String = NBSGsonInstrumentation.toJson(Gson(), response.meta)

                if (response.meta != null && response.meta?.statusCode == 100L) {
                    FmPaymentManager(mActivity).doPay(gson, "", callback)
                }
            }

            "ALIPAY", "UNIONPAY" -> {
                if (response.meta != null && response.meta?.statusCode == 100L) {
                    FmPaymentManager(mActivity)
                        .doPay(NBSGsonInstrumentation.toJson(Gson(), response.meta), "00", callback)
                }
            }
        }
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            BuyCardPayFragment::class.java.name,
            "com.jaldara.cn.giftcard.ui.payment.purchase.BuyCardPayFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            BuyCardPayFragment::class.java.name,
            "com.jaldara.cn.giftcard.ui.payment.purchase.BuyCardPayFragment"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(BuyCardPayFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(BuyCardPayFragment::class.java.name)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(
            BuyCardPayFragment::class.java.name,
            isVisible
        )
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, BuyCardPayFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Reads the order fields from the polled status JSON and reports svcNo to resultListener;
     * svcNo falls back to an empty string, but a missing orderId, payment, orderTime or total
     * throws.
     */
    fun parseOrderDetail(jsonObject: JsonObject) {
        val svcNo: String =
            if (jsonObject.has("svcNo")) jsonObject.get("svcNo").asString else ""
        val orderId = jsonObject["orderId"].asString
        val payment = jsonObject["payment"].asString
        val orderTime = jsonObject["orderTime"].asString
        val total = jsonObject["total"].asDouble

        PayOrderModel(orderId, svcNo, payment, orderTime, total)

        val response: QueryOrderPayResponse =
            NBSGsonInstrumentation.fromJson(
                Gson(),
                jsonObject.toString(),
                QueryOrderPayResponse::class.java
            )
        resultListener?.onOrderIdReady(svcNo)
    }

    /**
     * Starts status polling for the paid order; each result goes through
     * handleQueryOrderPayResponse, and on completion a new 15-second timeout is armed that shows
     * the timeout sheet unless handleOrderUpdate clears it first.
     */
    fun startOrderDetailJob(orderId: String) {
        val requestModel = QueryOrderPayRequest(orderId)
        Timber.d("order id $orderId")
        // polls for ten seconds and queries the order on every third tick
        mDisposables
            .add(
                Observable.intervalRange(0L, 10L, 0L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe({ count ->
                        Timber.d("order id $orderId s $count")
                        // Ticks run from 0 through 9, one second apart and starting at once, so
                        // queries go out at ticks 0, 3, 6 and 9, four in total.
                        if (count % 3L == 0L) {
                            launch {
                                try {
                                    // A response without body data ends that tick silently;
                                    // exceptions from the call or from parsing in the handlers are
                                    // caught below.
                                    val response = giftCardUnifiedBffApiService.queryOrderPay(requestModel).body()?.data ?: return@launch
                                    handleQueryOrderPayResponse(response, count)
                                } catch (e: Exception) {
                                    // a failed query is left to the next tick
                                }
                            }
                        }
                    }, {
                        // Clearing mDisposables disposes this same subscription when it errors or
                        // completes.
                        mDisposables.clear()
                    }, {
                        mDisposables.clear()
                        mTimerDisposables.add(
                            getTimer {
                                hideAllSheets()
                                mLinearTimeout.visibility = View.VISIBLE
                            }
                        )
                    })
            )
    }

    /**
     * Routes a polled status by tick: COMPLETED is accepted on any tick, PAYMENT_DONE and BINDING
     * only when count exceeds 4 (that is, on ticks 6 and 9), and every other status, including a
     * missing one, goes straight to handleOrderUpdate.
     */
    fun handleQueryOrderPayResponse(response: QueryOrderPayResponse, count: Long) {
        // The typed response is converted through Gson into a JsonObject so later steps can read
        // fields by name.
        val json = NBSGsonInstrumentation.toJson(Gson(), response, QueryOrderPayResponse::class.java)
        val jsonObject = JsonParser().parse(json) as JsonObject
        val status = jsonObject.get("status")?.asInt
        when (status) {
            QueryOrderPayResponse.Status.COMPLETED.code -> handleOrderUpdate(jsonObject)

            // a paid or binding order is only taken after the first polls
            QueryOrderPayResponse.Status.PAYMENT_DONE.code,
            QueryOrderPayResponse.Status.BINDING.code -> {
                if (count > 4L) {
                    handleOrderUpdate(jsonObject)
                }
            }

            else -> handleOrderUpdate(jsonObject)
        }
    }

    fun handleOrderUpdate(jsonObject: JsonObject) {
        // Results for any order other than purchaseOrderId are dropped without touching the
        // timeout; a missing orderId or status throws, which the coroutine in startOrderDetailJob
        // catches.
        if (jsonObject["orderId"].asString != purchaseOrderId) return
        val status = jsonObject["status"].asInt
        // Both branches cancel the pending timeout first, so the timeout sheet cannot replace the
        // result shown.
        if (status == QueryOrderPayResponse.Status.PAYMENT_DONE.code ||
            status == QueryOrderPayResponse.Status.COMPLETED.code ||
            status == QueryOrderPayResponse.Status.BINDING.code
        ) {
            mTimerDisposables.clear()
            onPaymentSuccess(jsonObject)
        } else {
            mTimerDisposables.clear()
            showOrderStatusError(status, jsonObject)
        }
    }

    /**
     * Maps each failure status to a sheet and its text; statuses without a branch change no sheet.
     * Each branch dereferences view with !!, so this must run while the fragment's view exists.
     */
    override fun showOrderStatusError(status: Int, jsonObject: JsonObject) {
        super.showOrderStatusError(status, jsonObject)
        when (status) {
            QueryOrderPayResponse.Status.WAIT_PAYMENT.code -> {
                showErrorSheet(mLinearError) {
                    view!!.findViewById<TextView>(R.id.sub_error_message).visibility = View.GONE
                    mTextError.text = getText(R.string.srkit_purchase_failed)
                }
            }

            QueryOrderPayResponse.Status.TRANSACTION_FAIL.code -> {
                showErrorSheet(mLinearError) {
                    view!!.findViewById<TextView>(R.id.sub_error_message).visibility = View.GONE
                    view!!.findViewById<TextView>(R.id.error_message).text =
                        getText(R.string.trans_error_wrong_transaction)
                }
            }

            QueryOrderPayResponse.Status.TRANSACTION_ERROR.code -> {
                // TRANSACTION_ERROR shows the refund-success panel as it is, with no text changes.
                showErrorSheet(view?.findViewById<View>(R.id.linear_refund_success)!!)
            }

            QueryOrderPayResponse.Status.CANCELLED.code -> {
                showErrorSheet(mLinearError) {
                    view!!.findViewById<TextView>(R.id.sub_error_message).visibility = View.GONE
                    view!!.findViewById<TextView>(R.id.error_message).text =
                        getText(R.string.trans_error_order_cancel)
                }
            }

            QueryOrderPayResponse.Status.PAYMENT_FAILED.code -> {
                showErrorSheet(mLinearError) {
                    view!!.findViewById<TextView>(R.id.sub_error_message).visibility = View.GONE
                    view!!.findViewById<TextView>(R.id.error_message).text =
                        getText(R.string.trans_error_order_pay_failure)
                }
            }

            // REFUNDED and REFUNDED_FAILED share the refund-failure panel and differ only in the
            // three texts written before it fades in.
            QueryOrderPayResponse.Status.REFUNDED.code -> {
                showErrorSheet(view?.findViewById<View>(R.id.linear_refund_failure)!!) {
                    view!!.findViewById<TextView>(R.id.order_error).text =
                        getString(R.string.trans_error_order_exception)
                    view!!.findViewById<TextView>(R.id.order_refund_fail).text =
                        getString(R.string.trans_error_order_refund)
                    view!!.findViewById<TextView>(R.id.text_order_refund_failure).text =
                        getString(R.string.trans_error_order_refund_call_customer_service)
                }
            }

            QueryOrderPayResponse.Status.REFUNDED_FAILED.code -> {
                showErrorSheet(view?.findViewById<View>(R.id.linear_refund_failure)!!) {
                    view!!.findViewById<TextView>(R.id.order_error).text =
                        getString(R.string.trans_error_order_exception)
                    view!!.findViewById<TextView>(R.id.order_refund_fail).text =
                        getString(R.string.trans_error_order_refunded_failure)
                    view!!.findViewById<TextView>(R.id.text_order_refund_failure).text =
                        getString(R.string.trans_error_order_refund_failure_call_customer_service)
                }
            }

            QueryOrderPayResponse.Status.BINDING_CARD_FAILED.code -> {
                showErrorSheet(mLinearError) {
                    view!!.findViewById<TextView>(R.id.sub_error_message).visibility = View.GONE
                    view!!.findViewById<TextView>(R.id.error_message).text =
                        getText(R.string.trans_error_bind_card_failure)
                }
            }
        }
    }

    /**
     * Cancels the timeout before showing the generic error panel, so a later timeout cannot cover
     * the error.
     */
    fun handleError() {
        mTimerDisposables.clear()
        hideAllSheets()
        ViewFadeHelper.fadeView(mLinearError, 0, 1.0f, 200)
    }

    /**
     * Returns a one-shot main-thread timer that runs cb on completion; its single emission and any
     * error are ignored, and disposing the result before it fires skips cb.
     */
    fun getTimer(cb: () -> Unit): Disposable {
        // gives up waiting for the order after 15 seconds
        return Observable.timer(
            15L,
            TimeUnit.SECONDS,
            AndroidSchedulers.mainThread()
        ).subscribe({ }, { }) {
            cb()
        }
    }

    /**
     * Refreshes the card data in the background and reports the order at once; parseOrderDetail
     * does not wait for fetchGiftCardInfo, so onOrderIdReady may arrive before the repository
     * update.
     */
    override fun onPaymentSuccess(jsonObject: JsonObject) {
        super.onPaymentSuccess(jsonObject)
        fetchGiftCardInfo(jsonObject) {
            isLoading = false
            mTimerDisposables.clear()
        }
        parseOrderDetail(jsonObject)
    }

    /**
     * Looks up the card by svcNo (empty when absent) on the IO scheduler and delivers on the main
     * thread; each outcome (an unsuccessful response, a body without data, a stored datum or an
     * error) ends in cb.
     */
    fun fetchGiftCardInfo(jsonObject: JsonObject, cb: () -> Unit) {
        val giftCardRequest = ApiRequestFactory.idJsonBody(jsonObject.get("svcNo")?.asString ?: "")
        disposables.add(
            bFFApiService
                .getSvcCardDetail(giftCardRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (!response.isSuccessful) {
                        cb()
                    } else {
                        response.body()?.data?.let {
                            GiftCardRepository.updateWithDatum(it)
                            cb()
                        } ?: cb()
                    }
                }, {
                    cb()
                })
        )
    }

    /**
     * Builds the check from purchaseOrderId, the user's code and the verifyCodeId from the last
     * successful send, then runs VerifyMfaCodeJob on this scope; any thrown exception reaches
     * error with its message, or an empty string.
     */
    override fun verifyMfaCode(code: String, error: (String) -> Unit, dismiss: () -> Unit) {
        val request = VerifyCodeRequest(purchaseOrderId, code, verifyCodeId)

        launch {
            try {
                // The job sets lowRiskHandled before dismiss(), so onMfaLowRiskDialogDismissed, if
                // the dismissal triggers it, does not reopen payment choice.
                with(VerifyMfaCodeJob(this@BuyCardPayFragment, request, error, dismiss)) {
                    // with brings the job into scope so its CoroutineScope extension invoke can be
                    // called with the launch scope as receiver.
                    this@launch.invoke()
                }
            } catch (t: Exception) {
                error(t.message ?: "")
            }
        }
    }

    /**
     * Requests a new code for the current order and restarts the dialog's countdown only when the
     * send succeeds.
     */
    override fun resendMfaCode(resetTimer: () -> Unit) {
        sendCodeMessage { success ->
            if (success) {
                resetTimer()
            }
        }
    }

    /**
     * Takes no action; the high-risk flow reports to resultListener only on dismissal.
     */
    override fun onMfaHighRiskDialogGotIt() {
    }

    override fun onMfaHighRiskDialogDismissed() {
        resultListener?.onDismissed()
    }

    /**
     * A dismissal without a verified code returns the sheet to the payment chooser.
     */
    override fun onMfaLowRiskDialogDismissed() {
        if (!lowRiskHandled) {
            reLoadPay()
        }
    }

    /**
     * Restores the chooser and re-enables confirm; selectedPayMethod is kept, so confirming again
     * reuses the previous method.
     */
    fun reLoadPay() {
        hideAllSheets()
        mLinearChoosePayment.visibility = View.VISIBLE
        mTitleTextView.text = mActivity.getString(R.string.choose_payment)
        mConfirmButton.visibility = View.VISIBLE
        mConfirmButton.isEnabled = true
    }

    /**
     * Opens the low-risk dialog with the session phone number masked and highlighted in the
     * content text.
     */
    fun showLowRiskContent() {
        val rawPhone = MainApplication.instance.session.cellphone
        // Characters 3 through 6 are replaced, so 12345678901 becomes 123 *** 8901; a number
        // shorter than 7 characters makes replaceRange throw, and a null number fails the cast.
        val hiddenPhone = (rawPhone as CharSequence).replaceRange(3, 7, " *** ").toString()
        val lowRiskContent = resources.getString(R.string.srkit_low_risk_content)
        // Every %@ is replaced, but only the first one is styled below.
        val lowRiskContentWithPhone = lowRiskContent.replace("%@", hiddenPhone, ignoreCase = false)
        val lowRiskContentText = SpannableString(lowRiskContentWithPhone).apply {
            val styleSpan = StyleSpan(Typeface.BOLD)
            val colorSpan = ForegroundColorSpan(Color.BLACK)
            // the masked phone number sits where "%@" was
            val start = lowRiskContent.indexOf("%@")
            // The index comes from the unreplaced template and still matches, because the text
            // before the first %@ is unchanged; without a placeholder no span is set.
            if (start >= 0) {
                setSpan(colorSpan, start, start + hiddenPhone.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(styleSpan, start, start + hiddenPhone.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        with(MfaDialogs) {
            showLowRiskDialogInFragment(
                resources.getString(R.string.srkit_low_risk_title),
                lowRiskContentText
            )
        }
    }

    /**
     * Asks the backend to send a verification code for purchaseOrderId and reports through status
     * on the main thread; only a success that carries a verifyCodeId counts, and that id is stored
     * for verifyMfaCode.
     */
    fun sendCodeMessage(status: (Boolean) -> Unit) {
        launch {
            val resource = bffResourceOf { SendVerifyCodeCoroutine(this@BuyCardPayFragment)() }

            val data = resource.data as GetVerifyCodeResponse?
            if (resource.status == State.SUCCESS && data?.verifyCodeId != null) {
                verifyCodeId = data.verifyCodeId
                status(true)
            } else {
                status(false)
            }
        }
    }

    /**
     * prepare runs after the other sheets are hidden and before the fade, so texts are set before
     * the panel appears; the fade goes from 0 to 1 over 200.
     */
    fun showErrorSheet(view: View, prepare: () -> Unit = {}) {
        hideAllSheets()
        prepare()
        ViewFadeHelper.fadeView(view, 0, 1.0f, 200)
    }

    /**
     * Hides all seven panels, including the chooser and the brewing view; callers then show the
     * one panel they need.
     */
    fun hideAllSheets() {
        mLinearError.visibility = View.GONE
        mLinearRefundFailure.visibility = View.GONE
        mLinearRefundSuccess.visibility = View.GONE
        mLinearReject.visibility = View.GONE
        mLinearTimeout.visibility = View.GONE
        mLinearBrewing.visibility = View.GONE
        mLinearChoosePayment.visibility = View.GONE
    }

    companion object {
        private const val ARGS_SKU = "sku"
        private const val ARGS_AMOUNT = "amount"

        /**
         * The listener is attached to the instance, while sku and amount go into arguments, which
         * are what survive recreation.
         */
        fun newInstance(
            sku: String, amount: Long, resultListener: PaymentResultListener
        ): BuyCardPayFragment {
            return BuyCardPayFragment().apply {
                this.resultListener = resultListener
                arguments = Bundle().apply {
                    putString(ARGS_SKU, sku)
                    putLong(ARGS_AMOUNT, amount)
                }
            }
        }
    }

}
