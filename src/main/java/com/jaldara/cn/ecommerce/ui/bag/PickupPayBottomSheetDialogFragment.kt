/*
 * Shows a bottom-sheet dialog for paying a pickup order again, built from an ECommerceRePayBody
 * that supplies the price, store and order code. An embedded PayMethodFragment reports the user's
 * selection through onSvcSelectionChanged, which sets payMethodType and switches between a pay and
 * a charge button. Tapping pay asks the activity-scoped ECommercePayViewModel to resubmit; its
 * pickupPay result becomes a PrePayOrder handed back to PayMethodFragment.startPay. If that flow
 * reports cancel, the order is polled through ECommercePickupOrderDetailViewModel until it reads
 * as paid or the last tick passes. initView must run before initObserver because the observers use
 * the pay-method fragment that initView creates.
 */
package com.jaldara.cn.ecommerce.ui.bag

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupPayRes
import com.jaldara.cn.ecommerce.common.model.ECommerceRePayBody
import com.jaldara.cn.ecommerce.common.model.PickupReSubmitBody
import com.jaldara.cn.ecommerce.ui.order.ECommercePickupOrderDetailActivity
import com.jaldara.cn.ecommerce.ui.order.ECommercePickupOrderDetailViewModel
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.cn.services.payment.model.PayMethodItem
import com.jaldara.cn.services.payment.model.PaymentStoreConfig
import com.jaldara.cn.services.payment.model.PrePayOrder
import com.jaldara.cn.services.payment.ui.fragment.PayMethodFragment

import java.util.concurrent.TimeUnit

import app.pay.dialog.AppAlertDialog
import app.peltebex.MfaDialogs
import app.peltebex.MfaHighRiskListener as HighRiskListener
import app.peltebex.MfaLowRiskListener as LowRiskListener
import app.progressoverlay.ProgressOverlay
import app.util2.setVisible
import app.ecommerce.databinding.ButtonLayoutBinding
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.util2.ECommerceTracker
import app.ecommerce.ECommerceEntry
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util.formatYuan
import app.ecommerce.util.loadImage
import app.giftcard.recharge.BusinessType
import app.logging.Logger
import app.payment.error.PaymentException
import app.payment.passcode.PayMethodViewModel
import app.util3.PayChannelMapper
import app.util3.onNoDoubleClick
import app.analytics.tracking.AnalyticsContext
import app.account.profile.PriceFormatter
import kotlin.math.roundToInt

/**
 * Lifecycle overrides wrap the super calls in instrumentation session hooks; the source
 * constructor argument is not stored in a property.
 */
@NBSInstrumented
class PickupPayBottomSheetDialogFragment(
    private val body : ECommerceRePayBody,
    private val type :String,
    source : String
) : Hilt_PickupPayBottomSheetDialogFragment(), PayMethodViewModel.PayListener, ECommerceNavigator,
    HighRiskListener, LowRiskListener, AnalyticsContext, ProgressOverlay {

    /**
     * Scoped to the hosting activity, so its LiveData state is shared with that activity rather
     * than owned by this dialog.
     */
    private val payViewModel by activityViewModels<ECommercePayViewModel>()
    /**
     * Scoped to this fragment; it serves only the order-status polling started by startPolling.
     */
    private val pickupOrderViewModel by viewModels<ECommercePickupOrderDetailViewModel>()
    private lateinit var binding : ButtonLayoutBinding
    /**
     * Assigned in initPayMethodFragment. The pickupPay observer and onSvcSelectionChanged read it,
     * so either one running before initView would throw UninitializedPropertyAccessException.
     */
    private lateinit var paymethodFragment : PayMethodFragment
    /**
     * The first entry of the latest selection; it is read only for the method title in
     * payment-success tracking.
     */
    private var selectedPayMethod : PayMethodItem.PayMethod ?= null

    /**
     * Holds the index of the latest polling tick (0 to 6), not a count of seconds; the pickupOrder
     * observer compares it with 6 to detect the final poll.
     */
    private var elapsedSeconds : Long = 0

    private var payRes : ECommercePickupPayRes? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(this::class.java.name);
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so that the transparent bottom-sheet theme
        // applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        NBSFragmentSession.fragmentOnCreateEnd(this::class.java.name);
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initObserver()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(this::class.java.name,
            "com.jaldara.cn.ecommerce.ui.bag.PickupPayBottomSheetDialogFragment",container);
       
        // With lifecycleOwner set, LiveData bound in the layout updates only while this fragment's
        // lifecycle is active.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_payment_method, container, false)
        binding.lifecycleOwner = this
        val view = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(this::class.java.name,
            "com.jaldara.cn.ecommerce.ui.bag.PickupPayBottomSheetDialogFragment");
        return view

    }

    fun initObserver() {
        // Any exception from showing or hiding the overlay is logged rather than rethrown.
        payViewModel.loadingState.observe(this, Observer {
            try {
                if (it) {
                    showProgressOverlay(this)
                } else {
                    dismissProgressOverlay(this)
                }
            }catch (e: Exception){
                Logger.baseInfo(e.message ?: "")
            }
        })
        payViewModel.pickupPay.observe(this, Observer {
            payRes = it
            // Missing response fields fall back to empty strings or 0, so startPay always receives
            // a PrePayOrder, even when the response is null.
            val prePayOrder = PrePayOrder(
                it?.appId ?: "",
                it?.partnerId ?: 0,
                it?.prePayOrderId ?: "",
                it?.meta?.stationId ?: "",
                it?.meta?.storeId ?: ""
            )
            try {
                dismissProgressOverlay(this)
            }catch (e: Exception){
                Logger.baseInfo(e.message ?: "")
            }

            paymethodFragment.startPay(
                prePayOrder,
                object : PayMethodFragment.PaymentCallback {
                    override fun onSuccess() {
                        Logger.baseInfo("onPayCancel")
                    }

                    override fun onCancel() {
                        // Cancelling the payment flow does not close the sheet; it begins polling
                        // the order by body.code so that the pickupOrder observer can decide the
                        // outcome.
                        startPolling(body.code)
                    }

                    override fun onResult(e: PaymentException) {
                        // The callback can arrive after the fragment is detached; both guards
                        // return without showing a toast.
                        if(!isAdded){
                            return
                        }
                        val activity = activity ?: return
                        // Codes 203, 223 and 508 show the exception's own message, 600 and 606 map
                        // to fixed string resources, and any other code shows the unknown-error
                        // text.
                        val message = when (e.code) {
                            "203" -> {
                                e.message
                            }
                            "223" -> {
                                e.message
                            }
                            "508" -> {
                                e.message
                            }
                            "600" -> {
                                activity.resources.getString(R.string.e_commerce_coupon_overdue)
                            }
                            "606" -> {
                                activity.resources.getString(R.string.e_commerce_order_overtime)
                            }
                            else -> {
                                activity.resources.getString(R.string.e_commerce_unknown_error)
                            }
                        }
                        Toast.makeText(
                            activity,
                            message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                })

        })
        pickupOrderViewModel.pickupOrder.observe(this, Observer { pickupOrder ->
            val success = pickupOrder?.paymentStatus == "2"
            if (success) {
                try {
                    dismissProgressOverlay(this)
                }catch (e: Exception){
                    Logger.baseInfo(e.message ?: "")
                }
                CartManager.loadingState.postValue(true)
                ECommerceTracker.trackPaymentSuccess(
                    pickupOrder?.orderCode, "", selectedPayMethod?.title, true,
                    "EC_MOP"
                )
                // Stopping the timer first prevents later ticks from fetching the order again
                // after the sheet has been dismissed and navigation has started.
                timerDisposable?.dispose()
                dismissAndFinishOrder()
                val activity = requireActivity() as AppCompatActivity
                gotoPickupOrderStatus(
                    activity,
                    pickupOrder?.orderCode ?: "",
                    11
                )
            } else {
                // the last polling tick has passed without the order being paid
                if (elapsedSeconds == 6L) {
                    // Unpaid results before the final tick do nothing. On tick 6 (about 12 s after
                    // start) the overlay and timer are stopped, and the alert's button opens the
                    // order detail and finishes the activity.
                    try {
                        dismissProgressOverlay(this)
                    }catch (e: Exception){
                        Logger.baseInfo(e.message ?: "")
                    }
                    timerDisposable?.dispose()
                    val activity = activity ?: return@Observer
                    AppAlertDialog(activity) {
                        titleRes = R.string.e_commerce_unknown_error
                        positiveRes = R.string.e_commerce_got_it
                        onPositiveClick = {
                            val code = pickupOrder?.orderCode ?: ""
                            this@PickupPayBottomSheetDialogFragment.gotoOrderDetail(
                                activity,
                                code
                            )
                            activity.finish()
                        }
                    }
                }
            }
        })

        // Every emission shows the low-risk dialog, whatever its value; verifyRequiredState below
        // shows the high-risk dialog only on true. The user's answers come back through
        // resendMfaCode, verifyMfaCode and the dismiss listeners.
        payViewModel.verifyCodeIdState.observe(this, Observer {
            with(MfaDialogs) { showLowRiskDialogInFragment(getString(R.string.e_commerce_low_risk_title), getString(R.string.e_commerce_low_risk_content)) }
        })
        payViewModel.verifyRequiredState.observe(this, Observer {
            if (it) {
                with(MfaDialogs) { showHighRiskDialogInFragment(getString(R.string.e_commerce_high_risk_title), getString(R.string.e_commerce_high_risk_content)) }
            }
        })
    }

    /**
     * Holds the polling subscription. It is disposed on payment success, after the final tick and
     * in onDestroy.
     */
    private var timerDisposable : io.reactivex.disposables.Disposable? = null

    fun initView() {
        initPayMethodFragment()
        binding.ivClose.onNoDoubleClick {
            dismiss()
        }
        // Appends the formatted price to the layout's initial label; onSvcSelectionChanged later
        // replaces this text.
        binding.tvPay.text = binding.tvPay.text.toString() + body.price.formatYuan()
        binding.tvPay.onNoDoubleClick {
            // Sends the current payMethodType, which stays 0 until onSvcSelectionChanged maps a
            // selected method.
            payViewModel.continuePickupPay(
                this,
                PickupReSubmitBody(
                    body.code, body.storeId, payMethodType
                )
            )
        }
    }

    fun startPolling(orderCode : String) {
        try {
            showProgressOverlay(this)
        }catch (e: Exception){
            Logger.baseInfo(e.message ?: "")
        }
        // reloads the order 7 times, every 2 seconds
        timerDisposable = io.reactivex.Observable.intervalRange(0L, 7L, 0L, 2L, TimeUnit.SECONDS)
            .subscribe {
                activity?.runOnUiThread {
                    pickupOrderViewModel.getPickupOrderDetail(orderCode)
                    elapsedSeconds = it
                }
            }
    }

    /**
     * The channel code that PayChannelMapper returns for the first selected method's code.
     */
    private var payMethodType = 0

    override fun onSuccess() {
        Logger.baseInfo("onSuccess")
    }

    override fun onError(e: Exception) {
        Logger.baseInfo(e.message ?: "")
    }

    @SuppressLint("SetTextI18n")
    override fun onSvcSelectionChanged(
        methods: List<PayMethodItem.PayMethod>,
        svcModels: List<SvcModel>?
    ) {
        // Only the first method of the new selection updates selectedPayMethod and payMethodType;
        // an empty list leaves both unchanged.
        if (methods != null && methods.isNotEmpty()) {
            selectedPayMethod = methods[0]
            methods[0].code?.let { payMethodType = PayChannelMapper.channelCodeOf(it) }
        }
        val paymentMethods = paymethodFragment.payMethods
        var svcMethod : PayMethodItem.SvcPayMethod? = null
        var thirdAppMethod : PayMethodItem.ThirdAppPayMethod? = null
        // When the list has several items of one kind, the last one of that kind wins.
        paymentMethods.forEach {
            if (it.isSvc) {
                svcMethod = it as? PayMethodItem.SvcPayMethod
            } else {
                thirdAppMethod = it as PayMethodItem.ThirdAppPayMethod
            }
        }
        val hasSvc = paymentMethods.any { it.isSvc }
        val hasOtherMethod = paymentMethods.any { !it.isSvc }
        // Balances are converted to the same minor unit as body.price and rounded. For
        // example, cards holding 12.5 and 3.0 give 1250 + 300 = 1550, which is below a price of
        // 1600.
        val svcBalance = paymethodFragment.svcSelectCardList.map { (it.balance * 100).roundToInt() }.sum()
        // With only stored-value cards selected and their total below the price, the pay button is
        // swapped for a charge button. For example, 1550 against 1600 shows the charge button, and
        // tapping it sets the EC_MOP business type on the pay-method fragment.
        if (hasSvc&& !hasOtherMethod&& svcBalance < body.price) {
            binding.tvCharge.setVisible(true)
            binding.tvCharge.text = binding.tvCharge.resources.getText(R.string.e_commerce_charge_money)
            binding.tvCharge.onNoDoubleClick {
                paymethodFragment.setBusinessType(BusinessType.EC_MOP.type)
            }

            binding.tvPay.setVisible(false)
        } else {
            binding.tvCharge.setVisible(false)
            binding.tvPay.setVisible(true)
        }
        // With more than one method the split summary shows, converting minor units by /100.0
        // (1550 → 15.5), and the pay label drops the price. Otherwise the label shows the full
        // price and contentLayout becomes INVISIBLE, which keeps its space in the layout.
        if (paymentMethods.size > 1) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.svcIcon.loadImage(svcMethod?.svcIcon?.value)
            binding.labelText.text = PriceFormatter.formatPrice(paymethodFragment.svcDeductAmount / 100.0, requireContext())
            thirdAppMethod?.iconDrawable?.let { binding.chevronIcon.setImageResource(it.toInt()) }
            binding.actionText.text = PriceFormatter.formatPrice(paymethodFragment.payAmount / 100.0, requireContext())
            binding.tvPay.text = resources.getText(R.string.e_commerce_pay_instant).toString()
        } else {
            binding.tvPay.text = resources.getText(R.string.e_commerce_pay_instant).toString() + body.price.formatYuan()
            binding.contentLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * resetTimer is never invoked; the only effect is a new send request.
     */
    override fun resendMfaCode(resetTimer: () -> Unit) {
        payViewModel.verifySend()
    }

    override fun verifyMfaCode(
        code: String,
        error: (String) -> Unit,
        dismiss: () -> Unit
    ) {
        // An empty code is ignored without calling error or dismiss.
        if (code.isNotEmpty()) {
            payViewModel.verifyCodeCheck(code, error, dismiss)
        }
    }

    fun initPayMethodFragment() {
        val storeModel = PaymentStoreConfig(null, body.appId, body.partnerId, body.storeId)
        // body.price is passed as both amount arguments.
        paymethodFragment = PayMethodFragment.createFromConfig(storeModel, body.price, body.price, this)
        // commit() is asynchronous, so the child fragment attaches later, but paymethodFragment is
        // usable as a reference straight away.
        childFragmentManager.beginTransaction()
            .replace(R.id.payment_fragment,paymethodFragment)
            .commit()
    }

    /**
     * Every MFA dialog outcome closes this sheet; dismissAllowingStateLoss does not throw when it
     * runs after the state has been saved.
     */
    override fun onMfaHighRiskDialogGotIt() {
        dismissAllowingStateLoss()
    }

    override fun onMfaHighRiskDialogDismissed() {
        dismissAllowingStateLoss()
    }

    override fun onMfaLowRiskDialogDismissed() {
        dismissAllowingStateLoss()
    }

    /**
     * The current activity is finished only when it is an ECommercePickupOrderDetailActivity, so
     * other screens stay open.
     */
    fun dismissAndFinishOrder() {
        dismiss()
        if (ECommerceEntry.getInstance().app.activityTracker.currentActivity is ECommercePickupOrderDetailActivity) {
            ECommerceEntry.getInstance().app.activityTracker.currentActivity?.finish()
        }
    }

    /**
     * Analytics receive type as screen_name; the source constructor argument plays no part here.
     */
    override val commonProperties: Map<String, Any?>
        get() = mapOf("screen_name" to type)

    override fun onDestroy() {
        // Without this, ticks could keep calling into the view model after the fragment is
        // destroyed.
        timerDisposable?.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this::class.java.name,this.isVisible());
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this::class.java.name,
            "com.jaldara.cn.ecommerce.ui.bag.PickupPayBottomSheetDialogFragment");
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(this::class.java.name,
            "com.jaldara.cn.ecommerce.ui.bag.PickupPayBottomSheetDialogFragment");
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this::class.java.name,
            "com.jaldara.cn.ecommerce.ui.bag.PickupPayBottomSheetDialogFragment");
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this::class.java.name,
            "com.jaldara.cn.ecommerce.ui.bag.PickupPayBottomSheetDialogFragment");
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,this::class.java.name);
        super.setUserVisibleHint(isVisibleToUser);
    }

    companion object {
        /**
         * When source is omitted it defaults to "TYPE_DELIVERY".
         */
        fun create(
            body : ECommerceRePayBody,
            type : String,
            source : String = "TYPE_DELIVERY",
        ): PickupPayBottomSheetDialogFragment {
            return PickupPayBottomSheetDialogFragment(body, type, source)
        }
    }
}
