package com.jaldara.cn.delivery.confirm.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b0.a.b.a.b_2
import com.jaldara.cn.delivery.base.BaseActivity
import com.jaldara.cn.delivery.common.model.DeliveryCoupon
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.common.model.DeliveryReviewedOrder
import com.jaldara.cn.delivery.common.model.DeliverySVCPayment
import com.jaldara.cn.delivery.common.model.OrderNotes
import com.jaldara.cn.delivery.confirm.vm.DeliveryBaseConfirmOrderViewModel
import com.jaldara.cn.delivery.coupon.fragment.DeliveryGroupOrderCouponFragment
import com.jaldara.cn.delivery.receipt.activity.PackagingFeeReceiptActivity
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.model.Action
import o.x.a.appservice.PageSourceState
import o.x.a.appservice.PageType
import app.baseui.dialog.StatusDialogs
import app.baseui.dimen.dp
import app.peltebex.MfaDialogs
import app.peltebex.MfaHighRiskListener
import app.peltebex.MfaLowRiskListener
import app.progressoverlay.ProgressOverlay
import app.baseui.view.setVisible
import app.analytics.tracking.AnalyticsContext
import ui.extensions.orFalse
import app.common.ext.orZero
import app.common.ext.toResColor
import app.common.ext.toResString
import app.account.navigation2.DeepLinkNavigator
import app.common.util.ImageTintHelper
import app.util3.PayChannel2
import app.delivery.payment.DeliveryPaymentView
import app.delivery.cart.adapter.OrderNotesAdapter
import app.delivery.cart.adapter.ProductCartAdapter
import app.delivery.discount.ListItemMapper
import app.delivery.paymentcards.DeliveryPaymentAdapter
import app.delivery.receipt.PackagingFeeMapper
import app.delivery.session.PayMethodStore
import app.delivery.util.DeliveryTracker
import app.analytics.mod.ModAnalytics
import app.delivery.binding2.DeliveryBaseConfirmOrderBinding
import app.delivery.binding2.RedemptionCheckboxBinding
import app.shoppingbag.viewmodel.PopupDialog
import app.cache.adapter.DiscountListAdapter
import app.drarovan.discount.DiscountType
import app.drarovan.ext.loadImage
import app.drarovan.ext.onClick
import app.common.request.InfoDialogs
import app.common.request.DrarovanLogger
import app.common.request.SpanTextBuilder
import app.common.request.ThemeColorHelper
import app.preference.ModAppPreference
import delivery.PaymentResultType
import app.ordertime.picker.TablewarePicker
import app.product.decoration.ConditionalItemDecoration
import app.di.BindingVariables2

/**
 * This base confirm page for group delivery orders owns the shared binding, adapters and
 * observers. Subclasses supply the top, middle and extra sections.
 */
abstract class DeliveryBaseGroupConfirmOrderActivity : BaseActivity(), DeliveryPaymentView, ProgressOverlay,
    AnalyticsContext, MfaHighRiskListener, MfaLowRiskListener, DeliveryGroupOrderCouponFragment.Navigator {

    /**
     * Held for getPayment and replaced through setSvcPayment.
     */
    private var svcPayment: DeliverySVCPayment? = null
    /**
     * Set through setPaymentPanelVisible, and read by refreshPaymentUi as the adapter's
     * SVC-enabled flag.
     */
    private var paymentBusy = false
    lateinit var binding: DeliveryBaseConfirmOrderBinding
    val selfActivity: DeliveryBaseGroupConfirmOrderActivity = this
    override val viewModel: DeliveryBaseConfirmOrderViewModel by viewModels()
    val activityName: String = this::class.java.simpleName

    val productAdapter by lazy {
        ProductCartAdapter()
    }

    val paymentAdapter by lazy {
        DeliveryPaymentAdapter(this).apply {
            setOnCardSelected { position: Int ->
                DrarovanLogger.info("DeliveryPaymentSVC class:$activityName onCardSelected,position:$position ,cards:${viewModel.svcCardList.value?.size}")
                viewModel.svcCardList.value?.let {
                    // position indexes svcCardList directly, so a position outside the current
                    // list throws.
                    viewModel.selectedSvcCard.value = it[position]
                }
            }
            setOnPayMethodSelected {
                viewModel.setSelectionFlags(false to false)
                viewModel.selectPayMethod(it)
            }
            setOnAddCardClick {
                addCard()
            }
            setOnCardListClick {
                showCardList()
            }
        }
    }

    val discountAdapter by lazy {
        DiscountListAdapter().apply {
            setOnItemClick { key, discount ->
                if (discount.type != DiscountType.PACKAGE_FEE.code) {
                    showInfoPopup(key)
                } else {
                    val fees = viewModel.reviewedOrder.value?.products?.let { PackagingFeeMapper.toPackagingFeeModels(it) }
                    PackagingFeeReceiptActivity.start(
                        getHostActivity(),
                        models = fees,
                        price = discount.price,
                        title = discount.title
                    )
                }
            }
        }
    }

    override fun getPayment(): DeliverySVCPayment? = svcPayment

    open fun setSvcPayment(payment: DeliverySVCPayment?) {
        svcPayment = payment
    }

    override fun getHostActivity(): DeliveryBaseGroupConfirmOrderActivity = selfActivity

    override fun setPaymentPanelVisible(visible: Boolean) {
        paymentBusy = visible
    }

    open fun isPaymentPanelVisible(): Boolean = paymentBusy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initViews and the observers touch it. Views and adapters
        // are set up before bindViewModel registers observers.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_base_group_confirm_order)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        initViews()
        bindViewModel()
    }

    abstract fun initTopSection()

    abstract fun initExtraSection()

    abstract fun initMiddleSection()

    /**
     * The three abstract sections are set up first, then the shared lists, payment and submit
     * button.
     */
    open fun initViews() {
        initTopSection()
        initMiddleSection()
        initExtraSection()
        initProductList()
        scrollPastProductListDelayed()
        initScrollListener()
        initOrderNotes()
        initRewardsEntrance()
        initDeliveryModeChange()
        initDiscountList()
        initPaymentLayout()
        initSubmitButton()
    }

    open fun bindViewModel() {
        observeLoading()
        observePayment()
        observeRewards()
        observeDiscounts()
        observeDeliveryType()
        observeTableware()
        observeRiskDialogs()
        observeStarsBonus()
    }

    fun observeLoading() {
        viewModel.isLoading.observe(this) {
            if (it == true) {
                showProgressOverlay(this)
            } else {
                dismissProgressOverlay(this)
            }
        }
        viewModel.orderSubmitEvent.observe(this) { }
        observeNonNull(viewModel.groupOrderErrorEvent) { error ->
            ProgressOverlay.dismissProgressOverlay(this)
            PopupDialog(this).apply {
                titleText = error.second
                positiveText = R.string.delivery_group_order_sorry_got_it.toResString()
                onPositiveClick = {
                    val code = error.first()
                    if (code == 3012 || code == 3013) {
                        // The error pair holds the code first and the dialog title second. Codes
                        // 3012 and 3013 return result_action 3 to the caller, codes 1107 and 1108
                        // are passed to the view model as SUBMIT_ERROR, and every code finishes
                        // the page.
                        setResult(Activity.RESULT_OK, Intent().putExtra("result_action", 3))
                    } else if (code == 1107 || code == 1108) {
                        viewModel.handleAction(Action.SUBMIT_ERROR)
                    }
                    finish()
                }
                gravity = Gravity.START
            }.show()
        }
    }

    fun observePayment() {
        viewModel.refreshPaymentTrigger.observe(this) {
            DrarovanLogger.debug("DeliveryPayment class:$activityName refreshPaymentTrigger observe")
            refreshPaymentUi()
        }
        // selectedPayMethod is set with postValue, which applies later on the main thread. The
        // refresh below can therefore still read null and show the ALIPAY fallback until that
        // value lands.
        viewModel.svcCardList.observe(this) { list ->
            if (list != null) {
                // Only fills an empty choice, so a pay method the user already picked survives a
                // later card list update. The last stored method is resolved against whether any
                // card exists.
                if (viewModel.selectedPayMethod.value == null) {
                    viewModel.selectedPayMethod.postValue(
                        ModAnalytics.resolvePayMethod(PayMethodStore.lastPayMethod(), !list.isEmpty())
                    )
                }
                if (viewModel.selectedSvcCard.value == null) {
                    // An empty list leaves the selected card null, and refreshPaymentUi then uses
                    // index 0.
                    viewModel.selectedSvcCard.value = list.firstOrNull()
                }
                DrarovanLogger.debug("DeliveryPayment class:$activityName cards observe")
                refreshPaymentUi()
            }
        }
        viewModel.submitOrderResult.observe(this) {
            handleSubmittedOrder(it.message, it.order, it.showDialog, it.finishPage)
        }
        viewModel.cardFrozenEvent.observe(this) {
            val spanText = SpanTextBuilder.build(R.string.delivery_checkout_set_card_frozen_dialog_content, this) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:4000000000")))
            }
            PopupDialog(this).apply {
                titleText = R.string.delivery_checkout_set_card_frozen_dialog_title.toResString()
                message = spanText
                positiveText = R.string.got_it.toResString()
                // Any dismissal of this dialog, by button or otherwise, returns to the cart with
                // PAYMENT_CANCELED.
                setOnDismissListener {
                    backToCart(resultCode = PaymentResultType.PAYMENT_CANCELED.code)
                }
                gravity = Gravity.START
            }.show()
        }
        viewModel.svcPaymentRequest.observe(this) { model ->
            // The formatted price starts with the currency sign
            val amount = BindingVariables2.formatPrice(viewModel.payAmount.value)?.substring(1)?.toDoubleOrNull()
            // amount is null when formatPrice returns null or the text after the first character
            // is not a number. A currency sign followed by 12.50 gives 12.5.
            payWithSvcCard(model, amount)
        }
        viewModel.orderDetailEvent.observe(this) {
            showOrderDetail(it.orderId, it.orderType, it.orderStatus, it.entrance, it.orderData)
        }
    }

    fun observeRewards() {
        viewModel.rewardsActionToast.observe(this) {
            val text = when (it.first) {
                "apply" -> getString(R.string.drarovan_rewards_applied, it.second)
                "remove" -> getString(R.string.drarovan_rewards_removed, it.second)
                else -> null
            }
            if (text != null) {
                Toast.makeText(this, text, Toast.LENGTH_LONG).show()
            }
        }
        viewModel.statusDialogEvent.observe(this) {
            // Only a true value shows the status dialog.
            if (it == true) {
                StatusDialogs.show(this, it)
            }
        }
        viewModel.rewardsAvailableEvent.observe(this) {
            showRewardsAvailableDialog(it.first, it.second)
        }
        viewModel.openCouponSheetEvent.observe(this) {
            showCouponsSheet()
        }
        viewModel.passCodeReminderEvent.observe(this) {
            PopupDialog(this).apply {
                titleText = R.string.delivery_checkout_set_pass_code_reminder_title.toResString()
                message = R.string.delivery_checkout_set_pass_code_reminder_content.toResString()
                positiveText = R.string.delivery_checkout_set_pass_code_reminder_yes.toResString()
                negativeText = R.string.delivery_checkout_set_pass_code_reminder_not_now.toResString()
                onPositiveClick = {
                    goToSetPassCode()
                }
                onNegativeClick = {
                    viewModel.submitOrder()
                }
                imageLogoStyle = { imageLogo ->
                    imageLogo.setImageResource(R.drawable.ic_vec_account_security)
                    imageLogo.setVisible(true)
                    val layoutParams = imageLogo.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    (layoutParams as? LinearLayout.LayoutParams)?.topMargin = 20.dp.toInt()
                    imageLogo.layoutParams = layoutParams
                }
            }.show()
        }
        viewModel.cardPartyEntranceImage.observe(this) {
            // A null image address is passed as an empty string.
            binding.rewardsLayout.cardPartyEntranceImage.loadImage(it ?: "")
        }
    }

    fun observeDiscounts() {
        viewModel.discountList.observe(this) {
            if (it != null) {
                discountAdapter.setData(ListItemMapper.toDiscountItems(it))
            }
        }
    }

    fun observeDeliveryType() {
        viewModel.deliveryType.observe(this) { type ->
            viewModel.selectedDeliveryMode.value = type?.value
            binding.deliveryModeLayout.setModes(type?.options, type?.value)
        }
    }

    fun observeTableware() {
        viewModel.tablewareRequest.observe(this) { request ->
            if (request == null) {
                return@observe
            }
            (binding.orderNotesLayout.recyclerView.adapter as? OrderNotesAdapter)?.notifyTablewareChanged(request.position)
        }
        viewModel.openTablewareEvent.observe(this) { event ->
            val content = event?.peekContent()
            if (content?.first == true) {
                val y = binding.orderNotesLayout.root.top
                binding.scrollView.smoothScrollTo(0, y)
                openTableWareDialog(content.second)
            }
        }
    }

    fun observeRiskDialogs() {
        viewModel.lowRiskEvent.observe(this) {
            if (it == true) {
                showLowRiskDialog()
            }
        }
        viewModel.highRiskEvent.observe(this) {
            if (it == true) {
                showHighRiskDialog()
            }
        }
    }

    fun observeStarsBonus() {
        observeNonNull(viewModel.promotionStarsBonus) { bonus ->
            ImageTintHelper.setTint(binding.appBarLayout.ivStars, ThemeColorHelper.starColorRes().toResColor())
            ImageTintHelper.setTint(binding.appBarLayout.ivBonusStars, ThemeColorHelper.starColorRes().toResColor())
            // The previous flag must be read before it is overwritten below. The animation then
            // plays only on a switch into the double-star state with a bonus above zero, not on
            // every emission. A bonusStar of "0", or text that is not a number, never animates.
            val wasDoubleStar = binding.appBarLayout.isDoubleStar.orFalse()
            val appBar = binding.appBarLayout
            appBar.isDoubleStar = bonus?.isDoubleStarActivity.orFalse()
            val bonusStar = bonus?.bonusStar?.toFloatOrNull()
            if (bonusStar.orZero() > 0f && bonus?.isDoubleStarActivity.orFalse() && !wasDoubleStar) {
                binding.appBarLayout.starsAnimation.playAnimation()
            }
        }
    }

    fun refreshPaymentUi() {
        val adapter = paymentAdapter
        // The pay methods and cards are handed over as fresh mutable lists. notifyDataSetChanged
        // at the end then redraws after every setter has run.
        adapter.setPayMethods(PayMethodStore.availablePayMethods().toMutableList())
        adapter.setCards(viewModel.svcCardList.value?.toMutableList() ?: ArrayList())
        adapter.setSvcEnabled(isPaymentPanelVisible())
        // When no pay method is selected, the ALIPAY code is shown as selected.
        adapter.setSelectedPayMethod(viewModel.selectedPayMethod.value ?: PayChannel2.ALIPAY.code)
        // Falls back to index 0 when no card is selected, and also when the selected card's id is
        // not in the list, because a missing match gives a null index and orZero turns that into
        // 0. For cards with ids [a, b, c] and b selected, the index is 1.
        val selectedCardIndex = if (viewModel.selectedSvcCard.value == null) {
            0
        } else {
            viewModel.svcCardList.value?.withIndex()
                ?.firstOrNull { it.value.id == viewModel.selectedSvcCard.value?.id }
                ?.index.orZero()
        }
        adapter.setSelectedCardIndex(selectedCardIndex)
        DrarovanLogger.debug(
            "DeliveryPayment class:$activityName cards size:${viewModel.svcCardList.value?.size}" +
                ",selectedCard:${viewModel.selectedSvcCard.value?.id}" +
                ",selectedCardIndex:${adapter.getSelectedCardIndex()}"
        )
        adapter.notifyDataSetChanged()
    }

    fun initProductList() {
        with(binding.productLayout.recyclerView) {
            isNestedScrollingEnabled = false
            itemAnimator = b_2()
            // No top spacing for the first item and for item view types 1 and 4
            addItemDecoration(ConditionalItemDecoration(top = 12.dp.toInt()) { position ->
                position != 0 && adapter?.getItemViewType(position) != 1 && adapter?.getItemViewType(position) != 4
            })
            adapter = productAdapter
        }
    }

    fun scrollPastProductListDelayed() {
        // The 500 ms delay lets layout run first, so productLayout's bottom is a measured value
        // and not the 0 a view has before layout.
        binding.paymentLayout.paymentRecyclerView.postDelayed({
            binding.scrollView.smoothScrollTo(0, binding.productLayout.root.bottom)
        }, 500L)
    }

    fun initScrollListener() {
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.myOrderExpandButton.root.setVisible(scrollY >= binding.productLayout.root.bottom)
        })
        binding.myOrderExpandButton.root.onClick {
            binding.scrollView.smoothScrollTo(0, 0)
        }
    }

    fun initOrderNotes() {
        // Keys whose checkbox default is 1 are added to the checked set once, from the reviewed
        // order available at this point. This must run before the adapters below, which read the
        // same set.
        viewModel.reviewedOrder.value?.bffOptions?.forEach { notes ->
            if (notes.checkbox?.default == 1) {
                viewModel.checkedOptionKeys.add(notes.key ?: "")
            }
        }
        // Both note lists get the same checkedOptionKeys collection, so a check in either list
        // lands in one shared set. Their rows come from the reviewed order at init time only.
        binding.orderNotesLayout.recyclerView.adapter = OrderNotesAdapter(
            this,
            viewModel.reviewedOrder.value?.topOptionListData ?: emptyList(),
            viewModel.checkedOptionKeys
        ).apply {
            setOnTablewareClick {
                openTableWareDialog(it)
            }
        }
        binding.orderNotesLayout.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.orderNotesLayout.recyclerView.setHasFixedSize(false)
        with(binding.bottomOptionsLayout.recyclerView) {
            adapter = OrderNotesAdapter(
                this@DeliveryBaseGroupConfirmOrderActivity,
                viewModel.reviewedOrder.value?.bottomOptionListData ?: emptyList(),
                viewModel.checkedOptionKeys
            )
            layoutManager = LinearLayoutManager(this@DeliveryBaseGroupConfirmOrderActivity, RecyclerView.VERTICAL, false)
            setHasFixedSize(false)
        }
    }

    fun initRewardsEntrance() {
        binding.rewardsLayout.cardPartyEntranceImage.setOnClickListener {
            DeepLinkNavigator.openLink(this, viewModel.cardPartyEntranceLink.value ?: "")
            PageSourceState.setPageType(PageType.MOD_PAYMENT)
        }
        binding.rewardsLayout.rewardsEntrance.setOnClickListener {
            // The sheet opens only when rewards are available and an order has been reviewed. The
            // popup is hidden on every tap.
            if (viewModel.availableRewardsCount.value.orZero() > 0) {
                viewModel.setCouponDismissed(true)
                if (viewModel.reviewedOrder.value != null) {
                    openCouponSheet()
                }
            }
            binding.rewardsAvailablePopup.root.visibility = View.GONE
        }
    }

    fun initDeliveryModeChange() {
        binding.deliveryModeLayout.setOnModeChange {
            viewModel.selectedDeliveryMode.value = it
            // Each mode change stores the mode and asks for a fresh review of the order.
            viewModel.reviewOrder()
        }
    }

    fun initDiscountList() {
        binding.discountLayout.recyclerView.adapter = discountAdapter
    }

    fun initPaymentLayout() {
        binding.paymentLayout.paymentRecyclerView.adapter = paymentAdapter
        binding.paymentLayout.deliveryTimeLayout.setOnClickListener {
            showInfoPopup("deliveryTime")
        }
        binding.paymentLayout.addressLayout.setOnClickListener {
            openAddressList(this)
        }
    }

    fun initSubmitButton() {
        binding.bottomTotalPriceBar.button.onClick { viewModel.submitOrder() }
    }

    fun showHighRiskDialog() {
        MfaDialogs.showHighRisk(this, getString(R.string.delivery_high_risk_title),
                getString(R.string.delivery_high_risk_content))
    }

    fun showLowRiskDialog() {
        MfaDialogs.showLowRisk(this, getString(R.string.delivery_low_risk_title),
                getString(R.string.delivery_low_risk_content))
    }

    fun showStarsBonusDialog() {
        if (viewModel.promotionStarsBonus.value?.description == null) {
            return
        }
        InfoDialogs.show(
            supportFragmentManager,
            viewModel.promotionStarsBonus.value?.title ?: "",
            viewModel.promotionStarsBonus.value?.description ?: "",
            getString(R.string.delivery_got_it),
            false
        )
    }

    fun showSnackbar(text: String) {
        binding.snackbarContainer.show(text)
    }

    fun showRewardsAvailableDialog(rewardsCount: Int, singleAvailableCoupon: DeliveryCoupon?) {
        val title: String
        val content: String
        // A count above 1 uses the plural texts and the coupon sheet. A count of 0 or 1 uses the
        // single-coupon texts, built from singleAvailableCoupon's name.
        if (rewardsCount > 1) {
            title = R.string.redemption_rewards_available_title_1.toResString()
            content = getString(R.string.redemption_rewards_available_tip_1, rewardsCount)
        } else {
            title = R.string.redemption_rewards_available_title_2.toResString()
            content = getString(R.string.redemption_rewards_available_tip_2, singleAvailableCoupon?.name)
        }
        val neverAskAgain = RedemptionCheckboxBinding.inflate(layoutInflater).apply {
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                ModAppPreference.rewardsAvailablePopupAskAgain = isChecked.not()
            }
        }.root
        PopupDialog(this).apply {
            titleText = title
            message = content
            customView = neverAskAgain
            positiveText = R.string.redemption_rewards_available_cta_redeem.toResString()
            negativeText = R.string.redemption_rewards_available_cta_not_now.toResString()
            onPositiveClick = {
                if (rewardsCount > 1) {
                    showCouponsSheet()
                } else {
                    // With no single coupon, the positive button does nothing beyond closing the
                    // dialog.
                    singleAvailableCoupon?.let {
                        applyCoupon(it)
                    }
                }
            }
            // Declining marks coupons dismissed and submits the order straight away.
            onNegativeClick = {
                viewModel.setCouponDismissed(true)
                viewModel.submitOrder()
            }
            gravity = Gravity.START
        }.show()
    }

    fun showCouponsSheet() {
        // Unlike openCouponSheet, this marks coupons dismissed and shows nothing when there is no
        // reviewed order.
        viewModel.setCouponDismissed(true)
        viewModel.reviewedOrder.value?.let {
            DeliveryGroupOrderCouponFragment.newInstance(it.coupons)
                .show(supportFragmentManager, "DeliveryGroupOrderCouponFragment")
        }
    }

    open fun openCouponSheet() {
        // Shown even with no reviewed order, in which case a null coupon list is passed.
        DeliveryGroupOrderCouponFragment.newInstance(viewModel.reviewedOrder.value?.coupons)
            .show(supportFragmentManager, "DeliveryGroupOrderCouponFragment")
    }

    open fun showCardList() {
        openCardList(this)
    }

    open fun openTableWareDialog(orderNotes: OrderNotes) {
        // position stays null until a tableware request exists, and otherwise takes that request's
        // position.
        val value = if (viewModel.tablewareRequest.value == null) null else viewModel.tablewareRequest.value?.position
        // The earlier request's saveNoNeed wins. Next comes the preference value parsed as an int,
        // then 0. With no request and a preference of "1", the result is 1.
        val saveNoNeed = viewModel.tablewareRequest.value?.saveNoNeed
                ?: orderNotes.tableware?.tablewarePreference?.value?.toIntOrNull() ?: 0
        // The bubble is shown only when both title and subTitle are non-empty.
        val tooltipTitle = orderNotes.tableware?.tablewareBubble?.let {
            if (!it.subTitle.isNullOrEmpty() && !it.title.isNullOrEmpty()) {
                TablewarePicker.BubbleInfo(it.title, it.subTitle)
            } else {
                null
            }
        }
        DeliveryTracker.trackTablewareDialogShow()
        TablewarePicker.create {
            applyText = orderNotes.tableware?.applyText?.text
            position = value
            activity = this@DeliveryBaseGroupConfirmOrderActivity
            title = orderNotes.title?.text ?: ""
            bubbleInfo = tooltipTitle
            items = orderNotes.tableware?.tablewareItem
                ?.map { TablewarePicker.Item(it.text, it.price, it.image) }
                ?.toMutableList()
            preference = TablewarePicker.Preference(
                orderNotes.tableware?.tablewarePreference?.title,
                orderNotes.tableware?.tablewarePreference?.subTitle,
                orderNotes.tableware?.tablewarePreference?.image,
                saveNoNeed
            )
            selectOptionCallback = { selected, noNeed ->
                DrarovanLogger.info("DeliveryOrderReview class:$activityName TablewarePicker selectOptionCallback.")
                viewModel.onTablewareSelected(selected, noNeed, orderNotes)
            }
            onClose = {
                DeliveryTracker.trackTablewareDialogClose()
            }
        }.show()
    }

    override fun showOrderDetail(
        orderId: String?,
        orderType: Int?,
        orderStatus: Int?,
        entrance: Int?,
        orderData: DeliveryOrderData?
    ) {
        // The page is finished before the detail opens. A null orderId falls back to the submitted
        // order's id, then to an empty string.
        finish()
        openOrderDetail(
            this,
            orderId ?: viewModel.submittedOrder?.orderId ?: "",
            orderType,
            orderStatus,
            entrance,
            orderData
        )
    }

    override fun applyCoupon(coupon: DeliveryCoupon, cb: (DeliveryReviewedOrder) -> Unit) {
        viewModel.applyCoupon(coupon, cb)
    }

    override fun removeCoupon(coupon: DeliveryCoupon, cb: (DeliveryReviewedOrder) -> Unit) {
        viewModel.removeCoupon(coupon, cb)
    }

    override fun verifyMfaCode(code: String, error: (String) -> Unit, dismiss: () -> Unit) {
        viewModel.verifyMfaCode(code, error, dismiss)
    }

    override fun resendMfaCode(resetTimer: () -> Unit) {
        viewModel.resendMfaCode(resetTimer)
    }

    /**
     * Every MFA high- and low-risk exit returns to the cart with the RISK result code.
     */
    override fun onMfaHighRiskDialogDismissed() {
        backToCart(resultCode = PaymentResultType.RISK.code)
    }

    override fun onMfaHighRiskDialogGotIt() {
        backToCart(resultCode = PaymentResultType.RISK.code)
    }

    override fun onMfaLowRiskDialogDismissed() {
        backToCart(resultCode = PaymentResultType.RISK.code)
    }
}
