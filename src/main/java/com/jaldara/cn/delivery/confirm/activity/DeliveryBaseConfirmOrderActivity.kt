/*
 * Base screen for confirming a delivery order: it binds one layout to an order, a time and an
 * address view model, fills product, fee, discount and notes lists, and turns view model events
 * into dialogs, toasts, tracking and navigation. Subclasses supply the toolbar, their own views
 * and the route to the address list. onCreate must set the binding before initViews attaches
 * adapters and initObservers subscribes, because both read it. Submission runs from submitOrder
 * through readiness checks and validateOrder to either the payment-method sheet or a direct submit
 * with the checked notes. Payment results end in onPaySuccess, and risk dialogs end in
 * gotoOrderHistory.
 */
package com.jaldara.cn.delivery.confirm.activity

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import jp.wasabeef.recyclerview.animators.FadeInAnimator
import app.di.ModEntry
import app.account.navigation2.DeepLinkManager
import app.util2.getLocalizedString as getResString
import ui.extensions.orFalse
import ui.extensions.orZero
import app.util2.dpToPx
import app.peltebex.MfaLowRiskListener as MfaCodeListener
import app.peltebex.MfaDialogs
import app.peltebex.MfaHighRiskListener as MfaRiskDialogListener
import com.jaldara.cn.ui.NetworkUnavailableDialogFragment
import androidx.core.view.isVisible
import app.ui.text.setVisibleOrGone
import app.delivery.time.DeliveryTimeDialog
import app.core.common.delivery.confirm.delegate.ConfirmOrderDelegate
import app.delivery.confirm.tracking.DeliveryPaymentRouter as DeliveryNavigation
import app.delivery.confirm.factory.DeliveryOrderViewModelFactory as DeliveryOrderViewModelProviderFactory
import app.delivery.confirm.tracking.ConfirmPageTracker
import androidx.lifecycle.asLiveData
import app.delivery.binding2.ActivityDeliveryBaseConfirmOrderBinding
import app.delivery.binding2.DialogRewardsAvailableBinding
import delivery.PaymentResultType
import app.ordertime.picker.TablewarePicker
import app.ordertime.picker.OrderTimePickerDialog
import app.pickup.settings.DeliveryStore as ModAppPreference
import app.di.component.OrderComponentManager
import app.cart.adapter.OrderConfirmAdapter
import app.cart.adapter.CartProductAdapter
import app.cart.adapter.OrderNotesAdapter
import app.cache.adapter.DiscountEntryAdapter
import app.cache.adapter.DiscountListAdapter
import app.checkout.review.mapper.toFeeItems
import app.cache.adapter.CollapsibleAdapter
import app.progressoverlay.ProgressOverlay
import app.shoppingbag.viewmodel.PopupDialog
import org.mobile.app.drarovan.core.exposure.ItemExposureTracker
import app.common.request.InfoDialogs
import app.common.request.SpanTextBuilder
import app.product.decoration.ConditionalItemDecoration
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import com.jaldara.cn.delivery.base.BaseActivity
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.confirm.fragment.DeliverySelectPaymentMethodBottomSheetDialogFragment
import com.jaldara.cn.delivery.confirm.fragment.DeliveryVoucherFragment
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderAddressViewModel
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderTimeViewModel
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderViewModel
import com.jaldara.cn.delivery.coupon.activity.DeliverySRKitCouponsActivity
import com.jaldara.cn.delivery.coupon.fragment.DeliveryCouponFragment
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.response.Coupon
import com.jaldara.cn.drarovan.confirm.entry.response.DeliveryOptions
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewOption
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.Voucher
import com.jaldara.cn.drarovan.confirm.entry.uimodel.DiscountEntranceType
import com.jaldara.cn.drarovan.confirm.fragment.PromotionDiscountFragment
import com.jaldara.cn.drarovan.model.TimeListResponse
import kotlinx.coroutines.flow.collect

/**
 * The interfaces make this activity the callback target for the fragments and dialogs it shows,
 * such as the coupon and voucher sheets and the MFA dialogs, so their results come back through
 * the overrides below.
 */
abstract class DeliveryBaseConfirmOrderActivity : BaseActivity(),
    DeliveryNavigation,
    ProgressOverlay,
    ConfirmOrderDelegate,
    MfaCodeListener,
    MfaRiskDialogListener,
    DeliveryCouponFragment.Navigator,
    DeliveryVoucherFragment.Listener,
    ConfirmPageTracker {
    /**
     * checkOnlyReserveTime calls this with no callback when a reserve-only store has no pre-order
     * time at all.
     */
    abstract fun goToAddressList(callback: (() -> Unit)? = null)

    /**
     * Runs inside initViews after setupToolbar and before the shared product, option and
     * delivery-mode lists are wired.
     */
    abstract fun setupViews()

    abstract fun setupToolbar()

    /**
     * onDestroy calls resetComponent on this, so it must be assigned before the activity is
     * destroyed; reading an unassigned lateinit throws.
     */
    lateinit var orderComponentManager: OrderComponentManager

    /**
     * Read only when orderViewModel is first created, which happens during onCreate at
     * binding.setOrderViewModel, so it must be assigned before that point.
     */
    lateinit var deliveryOrderViewModelFactory: DeliveryOrderViewModel.Factory

    var pendingCount = 0

    /** The deepest scroll position reached, reported with the page-leave event. */
    var maxScrollY = 0
        private set

    fun updateMaxScrollY(y: Int) {
        maxScrollY = y
    }

    /**
     * Assigned in onCreate; every init and dialog method reads it, so none of them may run before
     * setContentView.
     */
    open lateinit var binding: ActivityDeliveryBaseConfirmOrderBinding

    /**
     * CachedOrderReviewLoader is the lazy initializer, so the value is built on first access,
     * which is when the order view model's factory is built.
     */
    val orderReview by lazy(CachedOrderReviewLoader)
    /**
     * The factory receives the injected factory, a payment manager built for this activity, and
     * the lazily loaded order review; viewModels keeps one instance per ViewModelStore, so a
     * stored view model is reused rather than rebuilt.
     */
    val orderViewModel by viewModels<DeliveryOrderViewModel> {
        DeliveryOrderViewModelProviderFactory(deliveryOrderViewModelFactory, FmPaymentManager(this), orderReview)
    }
    val timeViewModel by viewModels<DeliveryOrderTimeViewModel>()
    val addressViewModel by viewModels<DeliveryOrderAddressViewModel>()
    /**
     * Built on the first call to showTimeListDialog and reused after that.
     */
    val timeDialog by lazy { DeliveryTimeDialog(this) }
    /**
     * this::class resolves to the concrete subclass at runtime, so this holds the subclass name,
     * not the base class name.
     */
    val simpleName: String = this::class.java.simpleName

    /**
     * A product click reports trackProductAction with a fixed label and the product; the row
     * position is ignored.
     */
    val confirmAdapter by lazy { OrderConfirmAdapter { onProductClick = { product: CartProduct, _: Int -> trackProductAction("\u5546\u54c1", product) } } }
    /**
     * This wrapper, not confirmAdapter, is the adapter set on the product list; it adds the
     * show-more and show-less row around confirmAdapter's items.
     */
    val collapsibleAdapter by lazy {
        CollapsibleAdapter<CartProductAdapter.BindingViewHolder>(
            confirmAdapter,
            CollapsibleAdapter.CollapsibleViewHolderProvider(getResString(R.string.drarovan_orders_show_more_title), getResString(R.string.drarovan_orders_show_less_title))
        )
    }
    // A row of the discount list opens the discount details, as the discount entrance does.
    val discountListAdapter by lazy { DiscountListAdapter().apply { itemClickListener = DiscountSelectedHandler(this@DeliveryBaseConfirmOrderActivity) } }
    /**
     * Each entrance click passes its type and name to onDiscountEntranceClick, which tracks the
     * click and then opens the matching page.
     */
    val discountEntryAdapter by lazy { DiscountEntryAdapter().apply { clickListener = { type, entranceName -> onDiscountEntranceClick(type, entranceName) } } }

    // Reports when a product that was added to the cart scrolls into view
    private val scrollTracker = object : ItemExposureTracker({ position -> confirmAdapter.items.getOrNull(position)?.cartProductId }, false) {
        override fun onItemExposed(position: Int) {
            val product = confirmAdapter.items.getOrNull(position)
            if (product?.productAddCart != null) {
                trackProdExpo("MOD", product.id ?: "", product.name ?: "")
            }
        }
    }
    /**
     * The notes list gets a handler for option taps; the contactless copy below has none. Both
     * adapters' checked keys are merged at submit time.
     */
    val orderNotesAdapter by lazy { OrderNotesAdapter(this, OrderReviewOptionHandler(this)) }
    val emptyOrderNotesAdapter by lazy { OrderNotesAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_base_confirm_order)
        binding.lifecycleOwner = this
        binding.setOrderViewModel(orderViewModel)
        binding.setTimeViewModel(timeViewModel)
        binding.setAddressViewModel(addressViewModel)
        // Views and adapters are attached before the observers subscribe, so values that arrive
        // land in adapters already on screen.
        initViews()
        initObservers()
    }

    /**
     * Order: the subclass toolbar and views come first, then the product list, the option lists
     * and the delivery-mode switch.
     */
    open fun initViews() {
        setupToolbar()
        setupViews()
        initProductList()
        initOptionLists()
        initDeliveryModeView()
    }

    open fun initObservers() {
        initLoadingObservers()
        initPaymentObservers()
        initRewardObservers()
        initDiscountObservers()
        initDeliveryModeObservers()
        initOptionsObservers()
        initRiskObservers()
    }

    /**
     * All three MFA dialog outcomes leave the screen the same way, passing only the RISK result
     * type; the other arguments take the interface defaults.
     */
    override fun onMfaHighRiskDialogDismissed() {
        gotoOrderHistory(type = PaymentResultType.RISK.code)
    }

    override fun onMfaLowRiskDialogDismissed() {
        gotoOrderHistory(type = PaymentResultType.RISK.code)
    }

    override fun onMfaHighRiskDialogGotIt() {
        gotoOrderHistory(type = PaymentResultType.RISK.code)
    }

    /**
     * Applies a delivery option that came from the order view model. A null option clears both
     * view model values but leaves the switch's selection unchanged. Unlike a user change, this
     * does not request a new order review.
     */
    private fun onDeliveryModeChanged(mode: DeliveryOptions?) {
        orderViewModel.deliveryMode.value = mode?.value
        timeViewModel.deliveryProvider.value = mode?.value
        mode?.value?.let { binding.deliveryModeView.selectedMode = it }
    }

    /**
     * A user change of mode updates both view models, then asks for a fresh review tagged as a
     * delivery-mode change, so prices and times follow the new mode.
     */
    fun initDeliveryModeView() {
        binding.deliveryModeView.onModeChange = { newMode: Int ->
            orderViewModel.deliveryMode.value = newMode
            timeViewModel.deliveryProvider.value = newMode
            orderViewModel.refreshOrderReview(operationType = OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_DELIVERY_MODE)
        }
    }

    fun initOptionLists() {
        binding.optionLayout.orderList.adapter = orderNotesAdapter
        binding.contactlessLayout.deliveryList.adapter = emptyOrderNotesAdapter
    }

    /**
     * Nested scrolling is off because the list sits inside the page scroll view. Every row except
     * position 0 gets a 12dp top gap. The data observer and the exposure tracker are attached to
     * the collapsible wrapper's list.
     */
    fun initProductList() {
        val view = binding.myOrderLayout.recyclerView
        view.isNestedScrollingEnabled = false
        view.itemAnimator = FadeInAnimator()
        view.addItemDecoration(ConditionalItemDecoration(top = 12.dpToPx().toInt()) { position -> position != 0 })
        view.adapter = collapsibleAdapter
        view.adapter?.registerAdapterDataObserver(LayoutReadyObserver(view, this))
        view.addOnScrollListener(scrollTracker)
        binding.myOrderLayout.summaryView.rvItems.adapter = discountListAdapter
        binding.myOrderLayout.summaryView.rvDiscounts.adapter = discountEntryAdapter
    }

    /**
     * The page-end event is also sent when the payment sheet or the coupons page opens, so one
     * visit can report it more than once.
     */
    override fun onDestroy() {
        super.onDestroy()
        trackPageEnd("MOD_ORDER_CONFIRM")
        orderComponentManager.resetComponent()
    }

    /**
     * Order loading and address loading both drive this single overlay, so whichever value arrives
     * last decides whether it is shown.
     */
    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            showProgressOverlay(this)
        } else {
            dismissProgressOverlay(this)
        }
    }

    fun initLoadingObservers() {
        orderViewModel.orderInitialized.observe(this) { }
        orderViewModel.isLoading().observe(this) { onLoadingChanged(it) }
        addressViewModel.loading.observe(this) { onLoadingChanged(it) }
        // observeNonNull skips null messages. The popup title is the pair's first value, and its
        // only button closes the screen.
        observeNonNull(orderViewModel.errorMessage) {
            PopupDialog(this).apply {
                setTitleText(it.first)
                setPositiveText(getResString(com.jaldara.cn.drarovan.R.string.got_it))
                setMessageGravity(Gravity.START)
                setOnPositiveClick { finish() }
            }.show()
        }
    }

    fun initDeliveryModeObservers() {
        orderViewModel.deliveryOptions.observe(this) { onDeliveryModeChanged(it) }
    }

    fun initRiskObservers() {
        // Only a true value opens the low-risk dialog; null and false are ignored.
        orderViewModel.lowRiskEvent.observe(this) {
            if (it == true) showGotItDialogInternal()
        }
        orderViewModel.highRiskEvent.observe(this) { onHighRiskLoaded(it) }
    }

    fun initOptionsObservers() {
        // A null option list clears the notes list instead of leaving old rows.
        orderViewModel.tablewareOptions.observe(this) { orderNotesAdapter.options = it ?: emptyList() }
        // Each emission only triggers the dialog, which then reads starsBonus itself; the
        // coroutine is suspended while the screen is below STARTED.
        lifecycleScope.launchWhenStarted {
            orderViewModel.starsBonusEvent.collect { showStarsBonusDialog() }
        }
        // No tableware choice maps to index -1, so no row is marked.
        orderViewModel.tableware.asLiveData().observe(this) {
            orderNotesAdapter.selectedIndex = it?.position ?: -1
        }
        // The content is read through getContentIfNotHandled, and null content does nothing. When
        // its flag is true, the page scrolls to the options block and opens the tableware dialog
        // without the picker.
        orderViewModel.openTablewareEvent.observe(this) {
            val content = it?.getContentIfNotHandled()
            if (content?.first == true) {
                val top = binding.optionLayout.root.top
                binding.scrollView.smoothScrollTo(0, top)
                openTableWareDialog(content.second, false)
            }
        }
    }

    fun initPaymentObservers() {
        // Card payment success reports only the order id to onPaySuccess; type, fleet,
        // service-mode and data are passed as null.
        orderViewModel.payWithCardEvent.observe(this) { wrapper ->
            payWithCard(this, wrapper.cardId, wrapper.order, { onPaySuccess(wrapper.order?.orderId, null, null, null, null) })
        }
        // The message comes from a string resource through SpanTextBuilder with an empty span
        // block; the single button only closes the popup.
        orderViewModel.cardFrozenEvent.observe(this) {
            val content = SpanTextBuilder.buildText(R.string.delivery_checkout_set_card_frozen_dialog_content, this) { }
            PopupDialog(this).apply {
                setTitleText(getResString(R.string.delivery_checkout_set_card_frozen_dialog_title))
                setMessageText(content)
                setPositiveText(getResString(R.string.got_it))
                setPositiveAction { dialog -> dialog.dismiss() }
                setMessageGravity(Gravity.START)
            }.show()
        }
        orderViewModel.payResult.observe(this) {
            onPaySuccess(it.orderId, it.orderType, it.callFleetFlag, it.showServiceMode, it.orderData)
        }
        observeNonNull(orderViewModel.paidOrderId) {
            ModEntry.getInstance().paymentSettings()
            DeepLinkManager.handleDeepLink(this, "shop://home?successful_order_id=$it")
        }
    }

    fun initRewardObservers() {
        // Only adding or removing coupons shows a toast, with the pair's second value formatted
        // into the message; any other operation type shows nothing.
        orderViewModel.couponOperation.observe(this) {
            val message = when (it.first) {
                OrderReviewBaseRequest.OperationType.ADD_COUPONS -> getString(R.string.drarovan_rewards_applied, it.second)
                OrderReviewBaseRequest.OperationType.REDUCE_COUPONS -> getString(R.string.drarovan_rewards_removed, it.second)
                else -> null
            }
            if (message != null) {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            }
        }
        // Only a true value shows the network dialog, which uses a fixed fragment tag.
        orderViewModel.networkError.observe(this) {
            if (it == true) {
                NetworkUnavailableDialogFragment.newInstance().show(supportFragmentManager, "TAG_NETWORK_UNAVAILABLE")
            }
        }
        orderViewModel.rewardsAvailableEvent.observe(this) { showRewardsAvailableDialog(it.first, it.second) }
        orderViewModel.openCouponEvent.observe(this) { showCouponDialog() }
        // Both buttons only close the reminder; neither starts any other action.
        orderViewModel.passCodeReminderEvent.observe(this) {
            PopupDialog(this).apply {
                setTitleText(getResString(R.string.delivery_checkout_set_pass_code_reminder_title))
                setMessageText(getResString(R.string.delivery_checkout_set_pass_code_reminder_content))
                setPositiveText(getResString(R.string.delivery_checkout_set_pass_code_reminder_yes))
                setNegativeText(getResString(R.string.delivery_checkout_set_pass_code_reminder_not_now))
                setPositiveAction { dialog -> dialog.dismiss() }
                setNegativeAction { dialog -> dialog.dismiss() }
            }.show()
        }
    }

    fun initDiscountObservers() {
        // A null value leaves the lists as they were instead of clearing them; fees are mapped to
        // rows by toFeeItems.
        orderViewModel.fees.observe(this) {
            if (it != null) discountListAdapter.items = it.toFeeItems()
        }
        orderViewModel.discountEntrances.observe(this) {
            if (it != null) discountEntryAdapter.items = it
        }
    }

    /**
     * Nothing is shown without a current bonus or its description; a missing title becomes an
     * empty string.
     */
    fun showStarsBonusDialog() {
        val bonus = orderViewModel.starsBonus.value ?: return
        if (bonus.description == null) return
        InfoDialogs.showInfoDialog(supportFragmentManager, bonus.title ?: "", bonus.description ?: "", getString(R.string.delivery_got_it), false)
    }

    /**
     * More than one reward uses the plural texts with the count, for example 3 gives tip_1
     * formatted with 3. A count of 0 or 1 uses the single texts with the coupon's name. Ticking
     * the checkbox stores ask-again as false. Declining sets the coupon-page flag and calls
     * submitOrder again.
     */
    fun showRewardsAvailableDialog(rewardsCount: Int, singleAvailableCoupon: Coupon?) {
        val title: String
        val message: String
        if (rewardsCount > 1) {
            title = getResString(R.string.redemption_rewards_available_title_1)
            message = getString(R.string.redemption_rewards_available_tip_1, rewardsCount)
        } else {
            title = getResString(R.string.redemption_rewards_available_title_2)
            message = getString(R.string.redemption_rewards_available_tip_2, singleAvailableCoupon?.name)
        }
        val view = DialogRewardsAvailableBinding.inflate(layoutInflater)
            .apply {
                checkbox.setOnCheckedChangeListener { _, isChecked ->
                    ModAppPreference.rewardsAvailablePopupAskAgain = isChecked.not()
                }
            }.root
        PopupDialog(this).apply {
            setTitleText(title)
            setMessageText(message)
            setCustomView(view)
            setPositiveText(getResString(R.string.redemption_rewards_available_cta_redeem))
            setNegativeText(getResString(R.string.redemption_rewards_available_cta_not_now))
            setPositiveAction(RewardsDialogHandler(rewardsCount, this@DeliveryBaseConfirmOrderActivity, singleAvailableCoupon))
            setOnNegativeClick {
                orderViewModel.setCouponPageOpened(true)
                submitOrder()
            }
            setMessageGravity(Gravity.START)
        }.show()
    }

    /**
     * Ends page tracking before the sheet takes over the payment choice.
     */
    private fun showSelectPaymentMethodDialog() {
        trackPageEnd("MOD_ORDER_CONFIRM")
        DeliverySelectPaymentMethodBottomSheetDialogFragment.newInstance()
            .show(supportFragmentManager, "DeliverySelectPaymentMethodBottomSheetDialogFragment")
    }

    /**
     * The time list is fetched first and the dialog opens in its callback. The no-time action is
     * wrapped with the response and both callbacks, and by default a picked time goes to
     * onTimeSelected.
     */
    fun showTimeListDialog(
        onNoTimeSelected: () -> Unit = {},
        onTimeSelect: (OrderTimePickerDialog.PreOrderTime) -> Unit = { onTimeSelected(it) }
    ) {
        timeViewModel.fetchPreOrderTimeList { timeListResponse ->
            timeDialog.showTimeSelection(
                timeListResponse,
                false,
                onNoTimeSelected = ShowTimePickerAction(this, timeListResponse, onNoTimeSelected, onTimeSelect),
                onTimeSelect = onTimeSelect
            )
        }
    }

    /** A picked time becomes the time view model's selected time, and the order is reviewed again for it. */
    open fun onTimeSelected(time: OrderTimePickerDialog.PreOrderTime) {
        timeViewModel.selectedTime.value = time
        orderViewModel.refreshOrderReview(operationType = OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_STORE)
    }

    /**
     * The time list counts as missing when validateTimeList rejects it. A reserve-only store with
     * no valid time sends the user to the address list if no pre-order time exists at all, or else
     * runs onReselectTime. A null store counts as not reserve-only, and every other case runs
     * onPass.
     */
    fun checkOnlyReserveTime(timeListResponse: TimeListResponse, onReselectTime: () -> Unit, onPass: () -> Unit) {
        val model = ModStoreManagement.selectedStore.value
        val noSelectedTime = !timeViewModel.validateTimeList(timeListResponse.dateTimeList.orEmpty())
        if (model?.onlyReserve().orFalse() && noSelectedTime) {
            if (timeListResponse.hasNoPreOrderTime()) {
                goToAddressList()
            } else {
                onReselectTime.invoke()
            }
        } else {
            onPass.invoke()
        }
    }

    /**
     * Keys from the notes list come first, followed by those from the contactless list.
     */
    fun submitOrderWithOptions() {
        val options = orderNotesAdapter.checkedKeys + emptyOrderNotesAdapter.checkedKeys
        orderViewModel.submitWithOptions(options)
    }

    /**
     * If any of the four checks fails, or there is no order review, nothing happens. After
     * validation a payable amount of exactly 0, for example after a full coupon, submits directly;
     * a null or non-zero amount opens the payment-method sheet.
     */
    fun submitOrder() {
        if (timeViewModel.isTimeSelected() && orderViewModel.isOrderReady() && addressViewModel.isAddressSelected() && orderViewModel.isPaymentReady()) {
            val value = orderViewModel.orderReview.value ?: return
            orderViewModel.validateOrder(value) {
                val amount = orderViewModel.payableAmount.value
                if (amount == null || amount != 0) {
                    showSelectPaymentMethodDialog()
                } else {
                    submitOrderWithOptions()
                }
            }
        }
    }

    /**
     * The flag is set even when no order review exists yet; the sheet opens only when a review is
     * present.
     */
    fun showCouponDialog() {
        orderViewModel.setCouponPageOpened(true)
        if (orderViewModel.orderReview.value != null) {
            DeliveryCouponFragment.newInstance().show(supportFragmentManager, "DeliveryCouponFragment")
        }
    }

    /**
     * Every entrance click is tracked first, including types that open nothing. Discount opens
     * only when popups exist. Reward opens the coupons page only when the review has coupons, and
     * refreshes coupons when it returns success. Voucher sends a fixed click event, then opens the
     * voucher sheet.
     */
    internal fun onDiscountEntranceClick(type: DiscountEntranceType, entranceName: String?) {
        trackOrderBenefitActionEvent(type, entranceName)
        when (type) {
            DiscountEntranceType.Discount -> {
                val value = orderViewModel.discountPopups.value
                if (value != null) {
                    PromotionDiscountFragment.newInstance(value).show(supportFragmentManager, "PromotionDiscountFragment")
                }
            }
            DiscountEntranceType.Reward -> {
                orderViewModel.setCouponPageOpened(true)
                trackPageEnd("MOD_ORDER_CONFIRM")
                val value = orderViewModel.orderReview.value
                if (value != null && value.hasCoupons()) {
                    DeliverySRKitCouponsActivity.start(this, orderViewModel.selectedPayType.value, orderViewModel.tableware.value) { success: Boolean, _ ->
                        if (success) {
                            orderViewModel.refreshCoupons()
                        }
                    }
                }
            }
            DiscountEntranceType.Voucher -> {
                trackEvent(
                    "PAGE_ACTION",
                    mapOf(
                        "BUSINESS" to "MOD",
                        "ELEMENT_TYPE" to "BUTTON",
                        "ELEMENT_NAME" to "\u9009\u62e9\u4ee3\u91d1\u5238",
                        "ACTION_TYPE" to "CLICK"
                    )
                )
                DeliveryVoucherFragment.newInstance(orderViewModel.vouchers).show(supportFragmentManager, "DeliveryVoucherFragment")
            }
            else -> {}
        }
    }

    /**
     * The position is null when no tableware is chosen. The no-need value comes from the saved
     * choice, then from the option's preference, and defaults to 0. The click is tracked before
     * the picker is built.
     */
    open fun openTableWareDialog(orderReviewOption: OrderReviewOption, showPicker: Boolean = true) {
        val position = if (orderViewModel.tableware.value == null) null else orderViewModel.tableware.value!!.position
        val noNeed = orderViewModel.tableware.value?.saveNoNeed ?: orderReviewOption.tableware?.preference?.value.orZero()
        val hasSubTitle = orderReviewOption.tableware?.bubble?.subTitle?.isNotEmpty() == true
        // The bubble is only shown when both its title and subtitle are set
        val tablewareBubble = if (hasSubTitle) {
            if (orderReviewOption.tableware?.bubble?.title?.isNotEmpty() == true) {
                TablewarePicker.Info(orderReviewOption.tableware?.bubble?.title, orderReviewOption.tableware?.bubble?.subTitle)
            } else {
                null
            }
        } else {
            null
        }
        trackTablewareClick()
        // A pick is reviewed with the new tableware; a dialog the screen opened by itself (not
        // from the user's tap) reviews the order again afterwards.
        TablewarePicker.build(TablewareDialogBuilder(orderReviewOption, position, this, tablewareBubble, noNeed, showPicker)).show()
    }

    /** The picked tableware marks its row in the notes list. */
    fun applyTablewareSelection(index: Int, noNeed: Int, orderReviewOption: OrderReviewOption) {
        orderNotesAdapter.selectedIndex = index
    }

    /** Closing the picker redraws the notes list so its rows match the tableware state, as the pickup screen's picker does. */
    fun onTablewareDismiss() {
        orderNotesAdapter.notifyDataSetChanged()
    }

    /**
     * getLocalVisibleRect returns false when no part of the view is on screen, so the button shows
     * only while the rewards view is visible yet scrolled fully out of sight.
     */
    fun updateScrollDownButton() {
        val srKitView = binding.srKitView
        val show = srKitView.isVisible && !binding.srKitView.getLocalVisibleRect(Rect())
        binding.scrollDownMoreButton.root.setVisibleOrGone(show)
    }

    /**
     * Leaves the confirm screen for the delivery home with the order result, as the payment view's
     * order-detail step does.
     */
    override fun gotoOrderHistory(orderId: String?, orderPrice: Int?, payWay: Int?, type: Int?, order: DeliveryOrderData?) {
        // Every argument is passed on unchanged, and unlike onPaySuccess this does not finish the
        // activity.
        openDeliveryHome(this, orderId, orderPrice, payWay, type, order)
    }

    override fun onPaySuccess(orderId: String?, orderType: Int?, callFleetFlag: Int?, showServiceMode: Int?, dataObj: DeliveryOrderData?) {
        // The id comes from the argument, then from the submit response, and is an empty string if
        // both are missing; price and pay way are sent as null.
        val id = orderId ?: orderViewModel.submitResponse?.orderId ?: ""
        // The order opens on the delivery home with its data, as the payment view's order-detail step does.
        openDeliveryHome(this, id, null, null, orderType, dataObj)
        finish()
    }

    override fun getPayableAmount(): Int {
        // A payable amount that is not loaded yet reports as 0.
        return orderViewModel.payableAmount.value.orZero()
    }

    override fun onApplyReward(coupon: Coupon, consume: (OrderReviewResponse) -> Unit) {
        orderViewModel.addCoupon(coupon, consume)
    }

    override fun onRemoveReward(coupon: Coupon, consume: (OrderReviewResponse) -> Unit) {
        orderViewModel.removeCoupon(coupon, consume)
    }

    override fun exchangeVoucher(voucher: Voucher?, callback: (r: OrderReviewResponse) -> Unit) {
        // A null voucher makes no request, so the callback is not called.
        voucher?.let { orderViewModel.addVoucher(it, callback) }
    }

    override fun cancelVoucher(voucher: Voucher?, callback: (r: OrderReviewResponse) -> Unit) {
        // As with exchangeVoucher, a null voucher does nothing and the callback is not called.
        voucher?.let { orderViewModel.removeVoucher(it, callback) }
    }

    private fun onHighRiskLoaded(show: Boolean?) {
        // Only a true value opens the high-risk dialog.
        if (show == true) showHighRiskDialogInternal()
    }

    fun showGotItDialogInternal() {
        // The title and content come from delivery string resources and are shown through
        // MfaDialogs.
        with(MfaDialogs) { showLowRiskDialog(getString(R.string.delivery_low_risk_title), getString(R.string.delivery_low_risk_content)) }
    }

    fun showHighRiskDialogInternal() {
        with(MfaDialogs) { showHighRiskDialog(getString(R.string.delivery_high_risk_title), getString(R.string.delivery_high_risk_content)) }
    }

    override fun resendMfaCode(resetTimer: () -> Unit) {
        // Delegates the resend to the order view model.
        orderViewModel.resendMfaCode()
    }

    override fun verifyMfaCode(code: String, error: (String) -> Unit, dismiss: () -> Unit) {
        // The code and the error callback go to the order view model, which reports failures
        // through error.
        orderViewModel.verifyMfaCode(code, error)
    }
}
