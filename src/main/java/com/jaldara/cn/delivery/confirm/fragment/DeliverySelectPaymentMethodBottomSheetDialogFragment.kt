/*
 * Shows a bottom sheet where the user picks how to pay for a delivery order, with stored-value
 * cards, pay channels and a total-price bar. All state lives in the activity-scoped
 * DeliveryOrderViewModel, which the sheet shares with its host activity. onViewCreated attaches
 * the PaymentCardsView adapter and click handlers, registers LiveData observers and only then asks
 * the view model for payment info. Changes to cards, pay type or stored-value payment data funnel
 * into refreshPaymentList, which copies the current view-model state into the adapter; the
 * adapter's callbacks write the user's picks back into the view model. The confirm button submits
 * through the host activity when payment is ready, and a pay-with-card event hands the order to an
 * account-service dialog.
 */
package com.jaldara.cn.delivery.confirm.fragment

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.common.model.SubmittedOrder
import com.jaldara.cn.delivery.confirm.activity.DeliveryConfirmOrderActivity
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderViewModel
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.model.response.StarsBonus
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.response.OrderSubmitResponse
import com.jaldara.cn.drarovan.confirm.model.PayWithCardDataWrapper
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import o.x.a.appservice.AppServiceApi
import app.util2.getColorValue
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.util2.toFloatOrZero
import app.util3.PayChannel2 as PayChannel
import app.util3.ViewUtils
import app.delivery.binding2.DeliveryOrderBinding
import app.checkout.review.mapper.toPaymentData
import app.common.request.InfoDialogs
import app.common.request.DrarovanLogger
import app.common.request.ThemeColorHelper
import app.drarovan.ext.setOnSingleClickListener as setOnClickWithDelay
import app.delivery.paymentcards.PaymentCardsView
import app.delivery.confirm.tracking.ConfirmPageTracker
import app.delivery.session.PayMethodStore
import app.coupon.redeem.model.OperationCallback
import app.shared.service.locator.ServiceLocator
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import java.util.ArrayList

/**
 * Reports exposure, actions and closing through ConfirmPageTracker, using commonProperty as the
 * page's shared properties.
 */
@NBSInstrumented
class DeliverySelectPaymentMethodBottomSheetDialogFragment : BottomSheetDialogFragment(), ConfirmPageTracker {

    /**
     * Null when the sheet is hosted by any other activity, in which case submitting and the
     * delivery-time popup are silently skipped.
     */
    private val confirmActivity: DeliveryConfirmOrderActivity? by lazy {
        (activity as? DeliveryConfirmOrderActivity)
    }

    /**
     * Assigned in onCreateView; every later lifecycle step reads it, so touching it before the
     * view exists throws.
     */
    private lateinit var binding: DeliveryOrderBinding

    companion object {
        /**
         * Takes no arguments because everything the sheet shows comes from the activity-scoped
         * view model.
         */
        fun newInstance() = DeliverySelectPaymentMethodBottomSheetDialogFragment()
    }

    /**
     * Map addition lets a BUSINESS key in refererScreenProperties replace the "MOD" value, since
     * right-hand entries win.
     */
    override val commonProperty: CommonProperty = CommonProperty(
        "MOD_ORDER_PAYMENT_TOOL",
        otherProperties = mapOf("BUSINESS" to "MOD") + refererScreenProperties
    )

    /**
     * Scoped to the host activity, so the selected card and pay type outlive this sheet and are
     * seen by the confirm activity.
     */
    private val viewModel:DeliveryOrderViewModel by activityViewModels()

    /**
     * A cancel (back press or outside tap) is followed by onDismiss, so both the tool-close and
     * page-close events are tracked.
     */
    override fun onCancel(dialog: DialogInterface) {
        trackPaymentToolClose()
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(DeliverySelectPaymentMethodBottomSheetDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built; onCreate comes before onCreateDialog, so the
        // transparent theme applies.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        NBSFragmentSession.fragmentOnCreateEnd(DeliverySelectPaymentMethodBottomSheetDialogFragment::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(DeliverySelectPaymentMethodBottomSheetDialogFragment::class.java.name, "com.jaldara.cn.delivery.confirm.fragment.DeliverySelectPaymentMethodBottomSheetDialogFragment", container)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.mod_layout_confirm_payment_method_with_total_price,
            container,
            false
        )
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        val root = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(DeliverySelectPaymentMethodBottomSheetDialogFragment::class.java.name, "com.jaldara.cn.delivery.confirm.fragment.DeliverySelectPaymentMethodBottomSheetDialogFragment")
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        trackPageClose("MOD_ORDER_PAYMENT_TOOL")
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackPaymentToolExpo()
        // Views and the adapter are set up before observers, so the first refreshPaymentList
        // already finds the list bound to its adapter.
        initViews()
        observeViewModel()
        // The payment service's methods for this order; the list is refreshed when they arrive.
        viewModel.requestPaymentInfo()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(DeliverySelectPaymentMethodBottomSheetDialogFragment::class.java.name, isVisible)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(DeliverySelectPaymentMethodBottomSheetDialogFragment::class.java.name, "com.jaldara.cn.delivery.confirm.fragment.DeliverySelectPaymentMethodBottomSheetDialogFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(DeliverySelectPaymentMethodBottomSheetDialogFragment::class.java.name, "com.jaldara.cn.delivery.confirm.fragment.DeliverySelectPaymentMethodBottomSheetDialogFragment")
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(DeliverySelectPaymentMethodBottomSheetDialogFragment::class.java.name, "com.jaldara.cn.delivery.confirm.fragment.DeliverySelectPaymentMethodBottomSheetDialogFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(DeliverySelectPaymentMethodBottomSheetDialogFragment::class.java.name, "com.jaldara.cn.delivery.confirm.fragment.DeliverySelectPaymentMethodBottomSheetDialogFragment")
    }

    @SensorsDataInstrumented
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, DeliverySelectPaymentMethodBottomSheetDialogFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * A null list is ignored. The first card is preselected only when nothing is selected yet, so
     * a user's earlier pick survives a card-list refresh.
     */
    private fun onSelectedCardsChanged(cards: List<SvcModel>?) {
        if (cards != null) {
            if (viewModel.selectedSvcCard.value == null) {
                viewModel.selectedSvcCard.value = cards.first()
            }
            DrarovanLogger.logBaseInfo("DeliveryPayment class:$tag cards observe")
            refreshPaymentList()
        }
    }

    /**
     * The order review is recomputed for the new pay method only while no payment request is
     * running, but the list redraws either way.
     */
    private fun onSelectedPaymentChanged(integer: Int?) {
        if (!viewModel.isPaymentRequestInProgress()) {
            viewModel.refreshOrderReview(OrderReviewBaseRequest.OperationType.REFRESH_AFTER_SELECTED_PAYMENT)
        }
        DrarovanLogger.logBaseInfo("DeliveryPayment class:$tag selectedPayment observe")
        refreshPaymentList()
    }

    /**
     * Built lazily with the activity, so first use must happen while the fragment is attached; its
     * four callbacks feed taps back into the view model.
     */
    private val paymentAdapter: PaymentCardsView by lazy {
        PaymentCardsView(requireActivity()).apply {
            // The adapter reports a card picked in the stored-value row by its position.
            positionListener = { cardPosition ->
                val cards = viewModel.svcCards.value
                DrarovanLogger.logStep(
                    "DeliveryPaymentSVC class:${this@DeliverySelectPaymentMethodBottomSheetDialogFragment.tag}" +
                        " onCardSelected,position:$cardPosition ,cards:${cards?.size}"
                )
                if (cards != null) {
                    // The position indexes the view model's current card list, so the adapter must
                    // have been filled from that same list.
                    viewModel.selectedSvcCard.setValue(cards[cardPosition])
                }
                trackPaymentToolAction()
            }
            // The adapter reports a pay method's row tapped by its channel code.
            svcSelectListener = { payPosition ->
                viewModel.setPaymentDirty(false)
                val payType = viewModel.selectedPayType.value
                if (payType == null || payPosition != payType) {
                    // Only a different channel is applied; tapping the already-selected one just
                    // clears the dirty flag and tracks nothing. PayMethodStore.selectedCode keeps
                    // the code alongside the pay methods refreshPaymentList reads.
                    viewModel.selectPayment(payPosition)
                    PayMethodStore.selectedCode = payPosition
                    trackPaymentToolAction()
                }
            }
            cardInfoListener = {
                showSvcInfo()
            }
            catalogClickListener = {
                openGiftCardCatalog()
            }
        }
    }

    private fun onPayWithCardRequested(payWithCardDataWrapper: PayWithCardDataWrapper) {
        payWithCard(payWithCardDataWrapper.cardId, payWithCardDataWrapper.order)
    }
    
    /**
     * Wraps the submitted order for the account service's card dialog. orderId becomes empty when
     * the response lacks one. Both outcomes clear cardPaymentState; success first reports the
     * order id to the view model. If the service is not found, nothing is shown and the state is
     * left as is.
     */
    private fun payWithCard(cardId: String, originalOrder: OrderSubmitResponse) {
        val TAG = DeliverySelectPaymentMethodBottomSheetDialogFragment::class.simpleName
        val submittedOrder = SubmittedOrder(
            orderId = originalOrder.orderId ?: "",
            meta = originalOrder.meta?.toPaymentData(),
            partnerId = originalOrder.partnerId
        )
        DrarovanLogger.logStep("DeliveryPaymentSVC class:$TAG payWithCard().")
        val activity = requireActivity()
        val operationCallback = object : OperationCallback {
            override fun onConfirm() {
                DrarovanLogger.logStep("DeliveryPaymentSVC class:$TAG payWithCard() success.")
                viewModel.handlePaySuccess(submittedOrder.orderId)
                viewModel.cardPaymentState.setValue(null)
            }

            override fun cancel() {
                DrarovanLogger.logStep("DeliveryPaymentSVC class:$TAG payWithCard() cancel.")
                viewModel.cardPaymentState.setValue(null)
            }
        }

        ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
            ?.createAndShowBottomDialogFragment(cardId, submittedOrder, operationCallback, activity.supportFragmentManager)
    }


    /**
     * Shows nothing until the bonus summary has a description; a missing title falls back to an
     * empty string.
     */
    private fun showStarsDescription() {
        if (viewModel.starsBonusSummary.value?.description == null) return

        val fragmentManager = requireActivity().supportFragmentManager
        InfoDialogs.showInfoDialog(
            fragmentManager,
            viewModel.starsBonusSummary.value?.title ?: "",
            viewModel.starsBonusSummary.value?.description ?: "",
            getString(R.string.delivery_got_it),
            false
        )
    }


    /**
     * Pushes a snapshot of view-model state into the adapter; toList copies the lists, so later
     * changes in the store or LiveData do not alter what the adapter holds.
     */
    private fun refreshPaymentList() {
        paymentAdapter.apply {
            payMethods = PayMethodStore.payMethods.toList()
            svcModels = viewModel.svcCards.value?.toList() ?: ArrayList<SvcModel>()
            // Shows loading until the first stored-value payment value arrives.
            isLoading = viewModel.svcPayment.value == null
            selectedIndex = viewModel.totalPrice.value.intOrZero()
            // With no pay type chosen yet, the Alipay channel is shown as selected.
            selectedPayType = viewModel.selectedPayType.value
                ?: PayChannel.ALIPAY.code
            // Index of the selected card in svcCards. For cards with ids a, b, c and b selected
            // this gives 1. With no selection, or an id no longer in the list, it falls back to 0.
            pendingIndex = (
                if (viewModel.selectedSvcCard.value == null) {
                    0
                } else {
                    viewModel.svcCards.value?.withIndex()
                        ?.firstOrNull { it.value.id == viewModel.selectedSvcCard.value?.id }?.index.intOrZero()
                }
            )
            DrarovanLogger.logBaseInfo(
                "DeliveryPayment class:${this@DeliverySelectPaymentMethodBottomSheetDialogFragment.tag}" +
                    " cards size:${viewModel.svcCards.value?.size}," +
                    "selectedCard:${viewModel.selectedSvcCard.value?.id}," +
                    "selectedCardIndex:$pendingIndex")
            // Posted to the list's message queue so the redraw runs after the current pass, not in
            // the middle of an observer callback.
            binding.paymentMethodList.post {
                paymentAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initConfirmButton() {
        // Tracking fires on every tap, before the readiness check.
        binding.bottomTotalPriceBar.button.setOnClickWithDelay {
            val hasCoupon = viewModel.discountPopups.value != null
            val promotionVoucher = viewModel.orderReview.value?.feeAndDiscount?.vouchers
            trackPayOrderClick(
                hasCoupon,
                response = viewModel.orderReview.value,
                vouchers = promotionVoucher,
                request = viewModel.getSrKitRequest()
            )

            // The order is submitted with the chosen pay method only when one is ready (a card
            // too for stored value). The sheet closes in every case.
            if (viewModel.isPaymentReady()) {
                confirmActivity?.submitOrderWithOptions()
            }
            dismiss()
        }
        // Routed through onDescriptionClicked so the click is also reported to the analytics
        // helper.
        binding.bottomTotalPriceBar.starsInfo.setOnClickListener { v ->
            onDescriptionClicked(v)
        }
    }

    private fun initInfoIcons() {
        binding.infoIcon.setOnClickWithDelay {
            showDeliveryTimeHelp()
        }
        binding.deliverInfo.setOnClickWithDelay {
            showDeliveryTimeHelp()
        }
    }

    private fun initAdapter() {
        binding.paymentMethodList.adapter = paymentAdapter
    }


    private fun showDeliveryTimeHelp() {
        // The delivery-time info popup, opened from the host activity.
        confirmActivity?.let { it.gotoDeliveryInfoPopup(it, "deliveryTime") }
    }

    @SensorsDataInstrumented
    private fun onDescriptionClicked(v: View) {
        showStarsDescription()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Does nothing when no link is given.
     */
    private fun openWebView(title: String?, webLink: String?) {
        val context = requireContext()
        // The page keeps its title bar (hideTitleBar defaults to false).
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(context, title, webLink ?: return)
    }

    private fun openGiftCardCatalog() {
        goToGiftCardCatalog(requireActivity())
    }

    private fun goToGiftCardCatalog(activity: Activity) {
        // Opens the gift-card catalog by deep link, for a result under request code 34, with slide
        // animations.
        val builder = DeepLinkIntentBuilder(activity, "sbux://giftcard.activity/catalog")
        builder.setRequestCode(34)
        builder.setTransition(R.anim.slide_in, R.anim.slide_out)
        builder.start()
    }

    /**
     * The adapter is attached first, since the later handlers and observers rely on the list
     * having it.
     */
    private fun initViews() {
        initAdapter()
        initInfoIcons()
        initConfirmButton()
    }

    /**
     * Does nothing until stored-value payment data has loaded. A native dialog is preferred when
     * both the info title and description are non-empty. Otherwise a web page opens if the h5
     * title and url are present, and if neither applies nothing happens.
     */
    private fun showSvcInfo() {
        val svcPayment = viewModel.svcPayment.value ?: return

        val information = svcPayment.information
        val h5 = svcPayment.h5

        if (information != null &&
            !information.title.isNullOrEmpty() &&
            !information.description.isNullOrEmpty()
        ) {
            showInfoDialog(information.title!!, information.description!!)
        } else if (h5 != null &&
            !h5.title.isNullOrEmpty() &&
            !h5.url.isNullOrEmpty()
        ) {
            openWebView(h5.title!!, h5.url!!)
        }
    }

    private fun showInfoDialog(title: String, description: String) {
        val fragmentManager = requireActivity().supportFragmentManager
        InfoDialogs.showInfoDialog(fragmentManager, title, description)
    }

    /**
     * Observes with the fragment, not its view, as lifecycle owner.
     */
    private fun observeStarsBonus() {
        viewModel.starsBonusSummary.observe(this) { bonus -> updateStarsBonus(bonus) }
    }

    /**
     * Both star icons are tinted to the current theme color on every emission. The animation plays
     * only on a switch into a double-star activity with positive bonus stars. For example
     * bonusStar "5", with the flag true after being false, plays it. An unparsable bonusStar
     * counts as 0 and never plays it.
     */
    private fun updateStarsBonus(bonus: StarsBonus?) {
        ViewUtils.tintImage(binding.bottomTotalPriceBar.ivStars, ThemeColorHelper.getThemeColorRes().getColorValue())
        ViewUtils.tintImage(binding.bottomTotalPriceBar.ivBonusStars, ThemeColorHelper.getThemeColorRes().getColorValue())
        // Read before isDoubleStar is set below, so a repeated emission with the same flag does not
        // replay the animation.
        val wasDoubleStarsActivityValue = binding.bottomTotalPriceBar.isDoubleStar.toBooleanOrFalse()
        binding.bottomTotalPriceBar.isDoubleStar = bonus?.isDoubleStarActivity.toBooleanOrFalse()
        if (bonus?.bonusStar?.toFloatOrNull().toFloatOrZero() > 0 && bonus?.isDoubleStarActivity.toBooleanOrFalse() && !wasDoubleStarsActivityValue) {
            binding.bottomTotalPriceBar.bonusStarsAnimView.playAnimation()
        }
    }

    /**
     * Card list, pay type and stored-value data all lead to refreshPaymentList. The pay-with-card
     * event starts card payment.
     */
    private fun observeLiveData() {
        viewModel.svcCards.observe(this) { cards -> onSelectedCardsChanged(cards) }
        viewModel.selectedPayType.observe(this) { payment -> onSelectedPaymentChanged(payment) }
        viewModel.svcPayment.observe(this) { refreshPaymentList() }
        viewModel.payWithCardEvent.observe(this) { payWithCardDataWrapper ->
            onPayWithCardRequested(
                payWithCardDataWrapper
            )
        }
    }

    /**
     * Registers every observer. onViewCreated calls this before requestPaymentInfo, so the values
     * it returns reach the list.
     */
    private fun observeViewModel() {
        observeLiveData()
        observeStarsBonus()
    }
}
