/*
 * Hosts a payment-method picker inside a larger checkout screen and turns a PayMethodViewModel's
 * events into dialogs, deep links and activity launches. Callers build it through the companion
 * factories, which pack store and amount data into arguments and hand over a PayListener. The lazy
 * properties read those arguments back when the view model is first created. Once the view exists,
 * the fragment observes the view model's event stream and mix-mode flag. The host then reads the
 * chosen methods and amounts through the getters and calls startPay.
 */
package com.jaldara.cn.services.payment.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.jaldara.cn.baselib.base.BaseFragment
import com.jaldara.cn.alvidex.dialog.MarketContentsTermBottomSheetDialogFragment
import com.jaldara.cn.services.R
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.cn.services.payment.model.PayMethodItem
import com.jaldara.cn.services.payment.model.PayOrderAmount
import com.jaldara.cn.services.payment.model.PaymentStoreConfig
import com.jaldara.cn.services.payment.model.PrePayOrder
import app.analytics.tracking.AnalyticsContext
import app.util2.startForResultFromFragment
import app.util2.toLongOrZero
import app.account.navigation2.DeepLinkManager
import app.address.binding.PayMethodBinding
import app.payment.error.PaymentException
import app.passcode.support.PassCodeDialogListener
import app.passcode.support.PassCodeMode
import app.passcode.support.PassCodeTask
import app.passcode.support.ResultListener
import app.payment.passcode.createFactory
import app.payment.passcode.PayMethodViewModel
import app.ui.dialog2.createDialog

/**
 * Argument keys shared by the companion factories and the lazy readers below; a key read that was
 * never written yields "" for strings and 0 for ints.
 */
private const val PAY_AMOUNT_KEY = "amount"
private const val STORE_ID_KEY = "storeId"
private const val APP_ID_KEY = "appId"
private const val PARTNER_ID_KEY = "partnerId"
private const val CHANNEL_KEY = "channel"
private const val SVC_LIMIT_KEY = "svcMaxAmount"
/**
 * One tag serves both the pass-code entry sheet and the pass-code setup sheet, so both are
 * registered under the same name in the activity's fragment manager.
 */
private const val TAG_SVC_PASS_CODE = "TAG_SVC_PASS_CODE"

class PayMethodFragment : BaseFragment() {
    /**
     * getString with a default returns "" for an absent key, and orEmpty turns a missing arguments
     * bundle into "" too. createFromConfig never writes CHANNEL_KEY, so channel stays empty on
     * that path.
     */
    private val storeId: String by lazy { arguments?.getString(STORE_ID_KEY, "").orEmpty() }
    private val channel: String by lazy { arguments?.getString(CHANNEL_KEY, "").orEmpty() }
    private val appId: String by lazy { arguments?.getString(APP_ID_KEY, "").orEmpty() }
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when the fragment has no
     * arguments at all.
     */
    private val partnerId: Int? by lazy { arguments?.getInt(PARTNER_ID_KEY) }
    private val amount by lazy { arguments?.getInt(PAY_AMOUNT_KEY)?.toLong().toLongOrZero() }
    /**
     * Set only by the companion factories right after construction and not kept in the arguments.
     * It must be set before viewModel is first read, because the factory lambda captures its value
     * at that moment.
     */
    private var listener: PayMethodViewModel.PayListener? = null

    /** svc 最高抵扣金额，默认和订单金额相等 */
    private val svcMaxAmount by lazy { arguments?.getInt(SVC_LIMIT_KEY)?.toLong() ?: amount }

    /**
     * Created lazily on first access. The factory gets the store config, the order amount paired
     * with the deduction cap, this fragment, the listener and the analytics context as resolved at
     * that moment.
     */
    private val viewModel: PayMethodViewModel by viewModels {
        createFactory(
            PaymentStoreConfig(channel, appId, partnerId, storeId),
            PayOrderAmount(amount, svcMaxAmount),
            this,
            listener,
            analyticsContext
        )
    }

    /**
     * Reading viewModel here creates the view model if nothing has done so yet.
     */
    fun setBusinessType(businessType: String) {
        viewModel.showSvcChargeDialog(businessType)
    }

    private lateinit var viewDataBinding: PayMethodBinding

    /**
     * These getters read the view model's state at call time, so they reflect whatever the user
     * has picked so far.
     */
    val payMethods : List<PayMethodItem.PayMethod>
        get() = viewModel.getSelectedPayMethods()

    val svcSelectCardList: List<SvcModel>
        get() = viewModel.getSvcModels()

    val payAmount : Long
        get() = viewModel.getThirdAppPayAmount()

    val payOrderAmount : Long
        get() = viewModel.payOrderAmount.amount

    val svcDeductAmount: Long
        get() = viewModel.getSvcPayAmount()

    /**
     * The fragment only forwards the call; the outcome arrives through PaymentCallback.
     */
    fun startPay(prePayOrder: PrePayOrder, callback: PaymentCallback) = viewModel.startPay(prePayOrder, callback)

    /**
     * Runs the callback only when the launched activity reports success; the returned data is
     * ignored, and a failed or cancelled result does nothing.
     */
    private fun launchIntent(intent: Intent,buyGiftCardSuccess: () -> Unit){
        startForResultFromFragment(intent) { ok, data ->
            if (ok) buyGiftCardSuccess.invoke()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = PayMethodBinding.inflate(inflater, container, false)
        viewDataBinding.setViewModel(viewModel)
        // Binding to the view lifecycle stops layout LiveData updates once the view is destroyed,
        // even while the fragment itself lives on.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        // Each event type maps to one UI action. ShowDialog uses parentFragmentManager, while the
        // other dialogs use the activity's fragment manager.
        viewModel.getEvents().observeNonNull {
            when (it) {
                is PayMethodViewModel.PayEvent.ShowDialog -> {
                    it.dialogFragment.show(parentFragmentManager, "svcCharge")
                }
                is PayMethodViewModel.PayEvent.ShowPromotion -> showSvcPromotionDialog(it.promotion)
                is PayMethodViewModel.PayEvent.PickGiftCards -> showPickGiftCardDialog(it.cardIds, it.onPicked)
                is PayMethodViewModel.PayEvent.OpenDeepLink -> DeepLinkManager.handleDeepLink(requireActivity(), it.deepLink)
                is PayMethodViewModel.PayEvent.ShowPasswordInput -> showPassCodeInput(it.onComplete, it.onCancel)
                is PayMethodViewModel.PayEvent.BuyGiftCard -> {
                    launchIntent(it.intent, it.buyGiftCardSuccess)
                }
                is PayMethodViewModel.PayEvent.Dismiss -> {
                    showSvcDisableDialog()
                }
                is PayMethodViewModel.PayEvent.SetPasswordPrompt -> {
                    showSetPassCodeReminder(it.onSetLaterClick, it.onPasswordSet, it.onCancel)
                }
            }
        }
        // In mix mode the separator's bottom lines up with the method list's bottom; otherwise it
        // lines up with the content layout's bottom.
        viewModel.getIsMixModeLiveData().observe {
            val parent = viewDataBinding.separator.parent
            // The constraint change below only works when the separator sits directly in a
            // ConstraintLayout; any other parent leaves the layout untouched.
            if (parent !is ConstraintLayout){
                return@observe
            }
            val separatorTopId = if(it){viewDataBinding.methodList.id}else{viewDataBinding.contentLayout.id}
            val set = ConstraintSet()
            // Cloning copies every current constraint, so applying the set changes only the
            // separator's bottom edge.
            set.clone(parent as ConstraintLayout)
            set.connect(viewDataBinding.separator.id, ConstraintSet.BOTTOM, separatorTopId, ConstraintSet.BOTTOM)
            // This must run before applyTo so the transition records the old positions and
            // animates to the new ones.
            TransitionManager.beginDelayedTransition(parent)
            set.applyTo(parent)
        }
        return viewDataBinding.root
    }

    /**
     * Prefers the parent fragment, then the host activity; null when neither implements
     * AnalyticsContext.
     */
    private val analyticsContext: AnalyticsContext?
        get() = (this.parentFragment as? AnalyticsContext) ?: (activity as? AnalyticsContext)

    private fun showSvcPromotionDialog(promotion: PayMethodItem.Promotion) {
        val svcPayPromotionDialog = SvcPayPromotionDialog.newInstance(appId, partnerId)
        svcPayPromotionDialog.show(requireActivity().supportFragmentManager, "SvcPayPromotionDialog")
    }

    private fun showPickGiftCardDialog(list: List<String>, onPicked: (List<String>)->Unit) {
        PickGiftCardDialogFragment.newInstance(list, onPicked)
            .show(requireActivity().supportFragmentManager, "PickGiftCardDialogFragment")
    }

    /**
     * Wraps the view model's callbacks in a PassCodeTask. The sheet receives the current deduction
     * amount and the mix-mode flag's current value, which may be null before the flag is first
     * set.
     */
    private fun showPassCodeInput(onComplete: (String, ResultListener) -> Unit, onCancel: () -> Unit) {
        val taskListener = object : PassCodeTask {
            override fun start(passCode: String, inputResultListener: ResultListener) {
                onComplete(passCode.orEmpty(), inputResultListener)
            }

            override fun cancel() {
                onCancel()
            }
        }
        SvcPassCodeBottomSheetDialogFragment.newMixPayInstance(taskListener, viewModel.getSvcPayAmount(), viewModel.getIsMixModeLiveData().value).show(requireActivity().supportFragmentManager, TAG_SVC_PASS_CODE)
    }

    /**
     * The negative button runs onNegative at once. The positive button opens the pass-code setup
     * sheet, which later calls onPositive on confirmation or onCancel. cancelable(false) keeps the
     * user from leaving without choosing a button.
     */
    private fun showSetPassCodeReminder(onNegative: () -> Unit, onPositive: () -> Unit, onCancel: () -> Unit) {
        createDialog(requireActivity()).apply {
            title(R.string.payment_checkout_set_pass_code_reminder_title)
            content(R.string.payment_checkout_set_pass_code_reminder_content)
            contentColorRes(R.color.black_87)
            negativeText(R.string.payment_checkout_set_pass_code_reminder_not_now)
            positiveText(R.string.payment_checkout_set_pass_code_reminder_yes)
            // Each handler dismisses the reminder first, so it does not stay behind the next
            // sheet.
            onNegative { dialog, _ ->
                dialog.dismiss()
                onNegative()
            }
            onPositive { dialog, _ ->
                dialog.dismiss()
                showPassCodeDialog(onPositive, onCancel)
            }
            cancelable(false)
            show()
        }
    }

    /**
     * Shown for the Dismiss event; it only informs the user and reports nothing back to the view
     * model.
     */
    private fun showSvcDisableDialog() {
        MarketContentsTermBottomSheetDialogFragment.show(
            requireActivity().supportFragmentManager,
            getString(R.string.payment_svc_disable_title),
            getString(R.string.payment_svc_disable_content),
            getString(R.string.payment_svc_disable_button)
        )
    }

    /**
     * Opens the sheet in SET mode and relays its confirm and cancel to the reminder's callbacks.
     */
    private fun showPassCodeDialog(onConfirmed: () -> Unit, onCancel: () -> Unit) {
        SvcPassCodeBottomSheetDialogFragment.newInstance(
            PassCodeMode.SET,
            object : PassCodeDialogListener {
                override fun onConfirm() {
                    onConfirmed()
                }

                override fun cancel() {
                    onCancel()
                }
            }).show(requireActivity().supportFragmentManager, TAG_SVC_PASS_CODE)
    }

    /**
     * Passed through startPay to the view model, which decides which of these methods it calls.
     */
    interface PaymentCallback {
        fun onSuccess()
        fun onCancel()
        fun onResult(exception: PaymentException)
    }

    companion object {
        /**
         * Writes no channel key, so channel reads as empty. amount and svcMaxAmount are stored as
         * Int and widened to Long when read.
         */
        fun createFromConfig(paymentConfig: PaymentStoreConfig, amount: Int, svcMaxAmount: Int, listener: PayMethodViewModel.PayListener): PayMethodFragment {
            val fragment = PayMethodFragment()
            fragment.arguments = bundleOf(
                APP_ID_KEY to paymentConfig.appId,
                PARTNER_ID_KEY to paymentConfig.partnerId,
                STORE_ID_KEY to paymentConfig.storeId,
                PAY_AMOUNT_KEY to amount,
                SVC_LIMIT_KEY to svcMaxAmount
            )
            fragment.listener = listener
            return fragment
        }

        /**
         * Fixes the channel, app id and partner id, and stores a cap of 0, so svcMaxAmount reads
         * as 0 here rather than falling back to the order amount.
         */
        fun createSvc(amount: Int, listener: PayMethodViewModel.PayListener): PayMethodFragment {
            val fragment = PayMethodFragment()
            fragment.arguments = bundleOf(
                CHANNEL_KEY to "svc",
                APP_ID_KEY to "YOUR_SVC_APP_ID",
                PARTNER_ID_KEY to 1491,
                PAY_AMOUNT_KEY to amount,
                SVC_LIMIT_KEY to 0
                )
            fragment.listener = listener
            return fragment
        }
    }
}
