/*
 * Runs the payment bottom sheet for an unpaid pickup order and hands the payment work to
 * PickupOrderPaymentViewModel, which calls back into the navigator methods implemented here.
 * newInstance stores the pending order and callbacks on the fragment before it is shown.
 * onViewCreated then connects the view model, payment holder, discount list, payment config sync
 * and Rx event streams. Stored-value card steps open passcode sheets whose results go back to the
 * view model, and MFA risk dialogs close the sheet when they end. Several exit paths end in
 * gotoOrderHistory, which may run the resubmit callback, clears the progress overlay and dismisses
 * the sheet.
 */
package com.jaldara.cn.mop.payment.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupPendingOrderModel
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupSubmittedOrder
import com.jaldara.cn.mop.payment.viewmodel.PickupOrderPaymentViewModel
import com.jaldara.cn.mop.payment.viewmodel.PickupOrderPaymentViewModel.PickupOrderPaymentNavigator
import com.jaldara.cn.mop.ui.PickupCheckoutPaymentHolder
import com.jaldara.cn.mop.ui.PickupInfoFragment
import com.jaldara.cn.mop.ui.PickupSvcPassCodeBottomSheetDialogFragment
import com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import app.util2.dpToPx
import app.peltebex.MfaDialogs
import app.peltebex.MfaHighRiskListener
import app.peltebex.MfaLowRiskListener
import app.progressoverlay.ProgressOverlay
import app.pay.dialog.showWeChatPayError
import app.pay.view.ViewVisibilityUtils
import app.giftcard.recharge.BusinessType
import app.giftcard.recharge.GiftCardCategory
import app.giftcard.recharge.GiftCardNavigator
import app.delivery.nav.DeliveryNavigator as ModApiService
import app.drarovan.ext.setOnSingleClickListener as onThrottledClick
import app.shoppingbag.viewmodel.PopupDialog
import app.cache.adapter.DiscountListAdapter
import app.common.request.DrarovanLogger
import app.common.request.SpanTextBuilder
import app.mop.pickup.PaymentStatus2
import app.mop.pickup.PickupDialogs
import app.pickup.databinding.PickupOrderPaymentBinding as FragmentPickupOrderPaymentBinding
import app.pickup.cart.ext.toPickupDiscountItems
import app.pickup.navigation.AppNavigator
import o.x.a.order.type.OrderType2
import app.pickup.manager.UpsPaymentConfigManager
import app.core.MainApplication
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import app.util3.LanguageManager
import app.logging.LogSink
import app.shared.service.locator.ServiceLocator

@AndroidEntryPoint
@SuppressLint("RxSubscribeOnError")
class PickupOrderPaymentFragment():
        Hilt_PickupOrderPaymentFragment(),
        PickupOrderPaymentNavigator,
        ProgressOverlay,
        MfaLowRiskListener, MfaHighRiskListener,
        AppNavigator {
        /**
         * Runs on every construction, newInstance included, so the app locale is refreshed from
         * LanguageManager before any string is loaded in this fragment.
         */
        init {
            MainApplication.getInstance().let { it.updateLocale(LanguageManager.getLocale(it)) }
        }

    /**
     * requireActivity throws when the fragment is detached, so every use of mActivity must happen
     * while attached.
     */
    private val mActivity by lazy { requireActivity() }
    private val viewModel by viewModels<PickupOrderPaymentViewModel>()
    /**
     * A discount item click looks up the delivery navigator by name and shows info for the clicked
     * key; if the lookup returns null the click does nothing.
     */
    private val pickupAdapter by lazy {
        DiscountListAdapter().apply {
            itemClickListener = { key, _ ->

                val service = ServiceLocator.getService(ModApiService::class.java, "modApiService") as ModApiService?
                service?.showDeliveryInfoFragment(mActivity, key)
            }
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentPickupOrderPaymentBinding
    /**
     * Built in onViewCreated and refreshed by the payment config callback.
     */
    lateinit var mPaymentHolder: PickupCheckoutPaymentHolder




    /**
     * Set only through initPendingOrder; null means there is no order, and the code below then
     * falls back to a total of 0 and no discounts.
     */
    private var pendingOrder: PickupPendingOrderModel? = null
    /**
     * Only ever switched from false to true, and read once, when the payment holder is built.
     */
    private var isInfoMissing = false

    // Missing when there is no SVC payment, or when the dialog info and the H5 link each have an empty field
    private fun updateMissingInfoFlag() {
        // Example: information with a title but an empty description, plus h5 with both title and
        // url, gives false; both incomplete gives true; a null bffSVCPayment gives true through
        // the elvis.
        val isMissing = pendingOrder?.bffSVCPayment?.let { payment ->
            val tooltipInfo = payment.information
            val h5Info = payment.h5

            (tooltipInfo?.title.isNullOrEmpty() ||
                    tooltipInfo?.description.isNullOrEmpty()) &&
                    (h5Info?.title.isNullOrEmpty() || h5Info?.url.isNullOrEmpty())
        } ?: true
        // Never cleared here, so a later call cannot undo an earlier true.
        if (isMissing) {
            isInfoMissing = true
        }
    }

    fun initPendingOrder(unpaidOrder: PickupPendingOrderModel) {
        pendingOrder = unpaidOrder
    }



    /**
     * Set by newInstance and read in onViewCreated; a fragment built any other way throws there.
     */
    private lateinit var onPaySuccess: (pickupOrder: PickupOrder) -> Unit
    /**
     * Defaults to a no-op so gotoOrderHistory can always call it.
     */
    private var onResubmitSuccess: () -> Unit = {}

    companion object {
        /**
         * The order and callbacks are set as plain fields rather than fragment arguments.
         * onDismiss is stored in the inherited onDismissListener.
         */
        fun newInstance(
            unpaidOrder: PickupPendingOrderModel,
            onPaySuccess: (pickupOrder: PickupOrder) -> Unit,
            onResubmitSuccess: () -> Unit,
            onDismiss: () -> Unit
                        ): PickupOrderPaymentFragment {
            return PickupOrderPaymentFragment().also {
                it.initPendingOrder(unpaidOrder)
                it.onPaySuccess = onPaySuccess
                it.onResubmitSuccess = onResubmitSuccess
                it.onDismissListener = onDismiss
            }
        }
    }

    /**
     * Opens the passcode sheet in SET mode from the reminder dialog; when it completes, the view
     * model is told that a passcode now exists. Nothing happens while detached.
     */
    private fun showSvcPassCodeFragment() {
        DrarovanLogger.logStep("PickupPaymentSVC class:PickupOrderPaymentFragment showSvcPassCodeFragment()")
        activity?.let {
            val svcPassCodeDialog = PickupSvcPassCodeBottomSheetDialogFragment.newInstance(
                    PickupSvcPassCodeViewModel.Mode.SET,
                    object : PickupSvcPassCodeViewModel.ResultListener {

                        override fun onDone() {
                            DrarovanLogger.logStep("PickupPaymentSVC class:PickupOrderPaymentFragment success()")
                            viewModel.onSvcPassCodeSet()
                        }
                    }
            )
            svcPassCodeDialog.show(it.supportFragmentManager, "TAG_SVC_PASS_CODE")
        }
    }

    /**
     * The resubmit callback runs for every type except the payment-done dialog, fraud and canceled
     * codes. A no-argument call has a null type, which matches none of them. So gotoOrderHistory()
     * from the cancel, frozen-card or resume paths does run onResubmitSuccess.
     */
    override fun gotoOrderHistory(pickupOrder: PickupOrder?, pendingOrderId: Int?, paymentMethod: Int?, type: Int?) {
        DrarovanLogger.logStep("PickupPayment " +
                "class:${PickupOrderPaymentFragment::class.simpleName} " +
                "gotoOrderHistory() type:${type}.")
        if (type != PaymentStatus2.SHOW_PAYMENT_DONE_DIALOG.code && type != PaymentStatus2.FRAUD.code && type != PaymentStatus2.CANCELED.code)
        {
            onResubmitSuccess()
        }

        // The overlay is cleared before closing so it does not outlive the sheet.
        dismissProgressOverlay(mActivity)
        close()
    }

    /**
     * Opens the gift card reload sheet for this card with the MOP business type and the given
     * amount; nothing happens if detached or if the service lookup returns null.
     */
    override fun reloadSvcCard(card: SvcModel, amount: Double?) {
        activity?.let { ac ->
            (ServiceLocator.getService(GiftCardNavigator::class.java, "giftCardService") as GiftCardNavigator?)?.apply {
                showOrderReloadBottomSheetDialogFragment(
                    ac.supportFragmentManager,
                    card.id,
                    BusinessType.MOP,
                    paymentAmount = amount
                )
            }
        }
    }

    private fun jumpToWebView(title: String, url: String) {
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
            mActivity,
            title,
            url
        )
    }

    /**
     * Casts the host without a check, so it throws unless the activity is a BaseActivity.
     */
    override fun goToGiftCardCatalog() {
        goToGiftCard(activity as BaseActivity, GiftCardCategory.CATALOG)
    }

    /**
     * Prefers the native info dialog when title and description are both non-empty, else the web
     * page when h5 has a title and url, else does nothing. These are the same tests
     * updateMissingInfoFlag uses, so the holder is told info is missing exactly when this method
     * would show nothing.
     */
    override fun showSvcInfo() {

        val payment = pendingOrder?.bffSVCPayment ?: return
        val tooltipInfo = payment.information
        val h5Info = payment.h5

        val title = tooltipInfo?.title
        val description = tooltipInfo?.description

        when {
            !title.isNullOrEmpty() && !description.isNullOrEmpty() -> {
                showPickupInfo(title, description)
            }
            !h5Info?.title.isNullOrEmpty() && !h5Info?.url.isNullOrEmpty() -> {
                // The non-null assertions are covered by the non-empty checks of this branch.
                jumpToWebView(h5Info!!.title!!, h5Info.url!!)
            }
        }
    }

    private fun showPickupInfo(title: String, description: String) {
        val fragment = PickupInfoFragment.newInstance(title, description)
        fragment.show(mActivity.supportFragmentManager, "pickup-info")
    }

    /**
     * Opens the passcode sheet in pay mode for the submitted order. Completion reports success to
     * the view model with the order id, or an empty string when the id is null. Cancel leaves
     * through gotoOrderHistory with no type.
     */
    override fun payWithCard(cardId: String, order: PickupSubmittedOrder) {
        LogSink.NOOP.e("payWithCard $cardId $order", null)
        DrarovanLogger.logStep("PickupPaymentSVC class:PickupOrderPaymentFragment payWithCard()")
        activity?.let {
            val svcPassCodeDialog = PickupSvcPassCodeBottomSheetDialogFragment.newPayInstanceFromSubmittedOrder(
                    cardId,
                    order,
                    object : PickupSvcPassCodeViewModel.PendingTask {
                        override fun complete() {
                            DrarovanLogger.logStep("PickupPaymentSVC class:PickupOrderPaymentFragment payWithCard() success.")
                            viewModel.onSvcPaySuccess(order.orderId ?: "")
                        }

                        override fun cancel() {
                            DrarovanLogger.logStep("PickupPaymentSVC class:PickupOrderPaymentFragment payWithCard() cancel.")
                            gotoOrderHistory()
                        }
                    }
            )
            svcPassCodeDialog.show(it.supportFragmentManager, "TAG_SVC_PASS_CODE")
        }
    }

    /**
     * Shows the low-risk MFA dialog with localized texts; when it is dismissed,
     * onMfaLowRiskDialogDismissed closes this sheet.
     */
    override fun showLowRiskDialog() {
        with(MfaDialogs) { showLowRiskDialogInFragment(
            getString(R.string.pickup_low_risk_title),
            getString(R.string.pickup_low_risk_content)
        ) }
    }

    override fun showHighRiskDialog() {
        with(MfaDialogs) { showHighRiskDialogInFragment(
            getString(R.string.pickup_high_risk_title),
            getString(R.string.pickup_high_risk_content)
        ) }
    }

    /**
     * Every MFA dialog exit calls dismiss(), not the overridden dismissAllowingStateLoss, so the
     * isAdded check below does not apply to these paths.
     */
    override fun onMfaLowRiskDialogDismissed() = dismiss()

    override fun onMfaHighRiskDialogGotIt() = dismiss()

    override fun onMfaHighRiskDialogDismissed() = dismiss()


    /**
     * Passes the entered code to the view model together with the dialog's own error and dismiss
     * callbacks.
     */
    override fun verifyMfaCode(
    code: String,
    error: (String) -> Unit,
    dismiss: () -> Unit
    ) {
        viewModel.verifyMfaCode(
            code,
            error,
            dismiss
                )

    }


    /**
     * The view model calls resetTimer so the dialog can restart its resend countdown.
     */
    override fun resendMfaCode(resetTimer: () -> Unit) {
        viewModel.resendMfaCode(resetTimer)

    }

    /**
     * Routes through the guarded dismissAllowingStateLoss below.
     */
    override  fun close() {
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        // Only dismiss while attached to a fragment manager
        if (isAdded) {
            super.dismissAllowingStateLoss()
        } else {
            DrarovanLogger.logError("Fragment PickupOrderPaymentFragment not associated with a fragment manager.")
        }
    }

    override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(
        inflater,
        R.layout.fragment_pickup_order_payment,
        container,
        false
    )
        return mBinding.root
    }

    /**
     * Clears the overlay on every dismissal, swipe and back included, before the base class
     * handles it. requireActivity throws if this runs while detached.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissProgressOverlay(requireActivity())
        super.onDismiss(dialog)
    }

    /**
     * Expands the sheet fully and skips the collapsed state, so a downward swipe hides it instead
     * of leaving it half shown.
     */
    override fun onResume() {
        super.onResume()
        val bottomSheet = dialog?.window?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        if (viewModel.needRefreshOnResume) {
            // The flag is cleared before navigating so one request causes one gotoOrderHistory
            // call.
            viewModel.needRefreshOnResume = false
            gotoOrderHistory()
        }
    }

    /**
     * The navigator, pay manager and success callback are given to the view model before any event
     * is subscribed or payment submitted. The missing-info flag is computed before the holder is
     * built, because the holder only receives it at construction.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            setNavigator(this@PickupOrderPaymentFragment)
            val pay = FmPaymentManager(activity)
            setFmPayManager(pay)
            setOnPaySuccess(this@PickupOrderPaymentFragment.onPaySuccess)
        }
        updateMissingInfoFlag()
        mBinding.recyclerView.adapter = pickupAdapter
        mPaymentHolder = PickupCheckoutPaymentHolder(mActivity, viewModel, mBinding.paymentGroup).apply {
            setInfoMissing(isInfoMissing)
        }

        // With no pending order the amount is 0 (the pay-method query takes the amount as its
        // price).
        UpsPaymentConfigManager.syncUpsPaymentConfig(
            useCase = pendingOrder?.totalPrice ?: 0,
            orderId = pendingOrder?.id
                             )
        // onSuccess and onFailure both dismiss the overlay.
        // Each reloads the methods in the view model before refreshing the holder, so the
        // holder reads the new list.
        UpsPaymentConfigManager.setCallback(object :
        UpsPaymentConfigManager.UpsSyncCallback {
            override fun onSuccess() {
                dismissProgressOverlay(mActivity)
                viewModel.refreshPaymentMethods()
                mPaymentHolder.refresh()
            }
            override fun onFailure() = onSuccess()
        })

        // Only the loading stream is debounced. Toggles closer than 100 ms collapse into the last
        // value, and because debounce emits on RxJava's computation scheduler the result is posted
        // to the UI thread.
        disposables.add(viewModel.cardFrozenEvent.subscribe { showFrozenCardDialog(it) })
        disposables.add(viewModel.showPayErrorEvent.subscribe { onShowDialogChanged(it) })
        disposables.add(viewModel.setPassCodeReminderEvent.subscribe { showSetPassCodeReminder(it) })
        disposables.add(viewModel.errorMessageEvent.subscribe { showCopyToast(it) })
        disposables.add(viewModel.loadingEvent.debounce(100L, TimeUnit.MILLISECONDS).subscribe { loading -> activity?.runOnUiThread { onLoadingChanged(loading) } })
        // Without a pending order the view model gets none and the discount list keeps its default
        // items; a null discountInfo gives an empty list.
        pendingOrder?.let {
            viewModel.setPendingOrder(it)
            pickupAdapter.items = it.discountInfo?.toPickupDiscountItems() ?: emptyList()
        }
        // Bound even when null so the layout can render its empty state.
        mBinding.setPendingOrderModel(pendingOrder)
        mBinding.setPaymentViewModel(viewModel)

        // The throttled click keeps rapid taps from submitting the payment more than once in quick
        // succession.
        mBinding.submitOrder.onThrottledClick {
            viewModel.submitPayment()
        }
    }

    /**
     * The negative button opens the SET passcode sheet, and the positive "not now" button submits
     * the payment without a passcode.
     */
    private fun showSetPassCodeReminder(error: String?) {
        activity?.let { activity ->
            val dialog = PopupDialog(activity).apply {
                setTitle(getLocalizedString(R.string.delivery_checkout_set_pass_code_reminder_title))
                setMessage(getLocalizedString(R.string.delivery_checkout_set_pass_code_reminder_content))
                setNegativeText(getLocalizedString(R.string.delivery_checkout_set_pass_code_reminder_yes))
                setPositiveText(getLocalizedString(R.string.delivery_checkout_set_pass_code_reminder_not_now))
                setNegativeAction { showSvcPassCodeFragment() }
                setPositiveAction { viewModel.submitPayment() }
                // Shows the security icon at wrap-content size with a 20dp top margin when the
                // parent is a LinearLayout. The params are assigned back so the view applies the
                // new size.
                setImageCallback {
                    it.setImageResource(R.drawable.ic_vec_account_security)
                    ViewVisibilityUtils.setVisible(it, true)
                    with(it.layoutParams) {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        (this as? LinearLayout.LayoutParams)?.topMargin = 20.dpToPx().toInt()
                        it.layoutParams = this
                    }
                }
            }
            dialog.show()
        }
    }

    /**
     * The message is built with a clickable span that opens the dialer through an ACTION_VIEW tel
     * URI.
     */
    private fun showFrozenCardDialog(error: String?) {
        activity?.let { activity ->
            val content = SpanTextBuilder.buildText(
                R.string.delivery_checkout_set_card_frozen_dialog_content,
                mActivity
            ) {
                mActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:5550100")))
            }
            val dialog = PopupDialog(activity).apply {
                setTitle(getLocalizedString(R.string.delivery_checkout_set_card_frozen_dialog_title))
                setMessage(content)
                setNegativeText(getLocalizedString(R.string.got_it))
                setPositiveText(getLocalizedString(R.string.combo_checkout_item_add))
                // However the dialog is closed, the sheet leaves through onFrozenDialogDismissed.
                setOnDismissListener { onFrozenDialogDismissed(it) }
                setTitleGravity(Gravity.START)
            }
            dialog.show()
        }
    }

    /**
     * Leaves with no type, so per gotoOrderHistory the resubmit callback also runs.
     */
    private fun onFrozenDialogDismissed(dialog: DialogInterface) {
        gotoOrderHistory()
    }

    /**
     * Passes the show flag to the WeChat pay error dialog; nothing happens while detached.
     */
    private fun onShowDialogChanged(show: Boolean) {
        activity?.let {
            showWeChatPayError(it, show)
        }

    }

    /**
     * The overlay is shown or hidden only when the host is a BaseActivity; for any other host the
     * value is ignored.
     */
    private fun onLoadingChanged(isLoading: Boolean) {
        when (activity) {
            is BaseActivity -> (activity as BaseActivity).let {
                if (isLoading) showProgressOverlay(it) else dismissProgressOverlay(it)
            }
        }
    }

    /**
     * The message may be null and is passed through unchanged.
     */
    private fun showCopyToast(error: String?) {
        PickupDialogs.showErrorMessage(mActivity, error)
    }
}
