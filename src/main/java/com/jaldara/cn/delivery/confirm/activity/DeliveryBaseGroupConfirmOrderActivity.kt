/*
 * Runs the confirm-and-pay screen for a group delivery order. It inflates a data-bound layout,
 * fills product, payment, discount and order-note lists through adapters, and reacts to the shared
 * view model's LiveData with dialogs, toasts, scrolling and navigation. Subclasses supply the view
 * model and three layout sections. onCreate binds the layout, then builds views, then registers
 * observers, and everything after that reads binding. Coupon, MFA and payment callbacks pass
 * straight to the view model, and every exit, including risk and cancel exits, goes through
 * gotoOrderHistory, which finishes the screen and opens the order detail.
 */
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
import android.content.res.ColorStateList
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.wasabeef.recyclerview.animators.FadeInAnimator
import com.jaldara.cn.delivery.base.BaseActivity
import com.jaldara.cn.delivery.common.model.DeliveryCoupon
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.common.model.DeliveryReviewedOrder
import com.jaldara.cn.delivery.common.model.DeliverySVCPayment
import com.jaldara.cn.delivery.common.model.OrderNotes
import com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupConfirmOrderViewModel
import com.jaldara.cn.delivery.coupon.fragment.DeliveryGroupOrderCouponFragment
import com.jaldara.cn.delivery.receipt.activity.PackagingFeeReceiptActivity
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.model.Action
import o.x.a.appservice.PageSourceState
import o.x.a.appservice.PageType
import app.util2.dpToPx
import app.peltebex.MfaDialogs
import app.peltebex.MfaHighRiskListener
import app.peltebex.MfaLowRiskListener
import app.progressoverlay.ProgressOverlay
import ui.extensions.setVisible
import app.analytics.tracking.AnalyticsContext
import ui.extensions.orFalse
import ui.extensions.orZero
import app.util2.getLocalizedString as toResString
import app.account.navigation2.DeepLinkNavigator
import app.util3.PayChannel2
import app.delivery.payment.DeliveryPaymentView
import app.delivery.cart.adapter.OrderNotesAdapter
import app.core.shared.delivery.group.adapter.ProductAdapter as ProductCartAdapter
import app.delivery.geo.toDiscountItems
import app.delivery.paymentcards.DeliveryPaymentAdapter
import app.delivery.receipt.packaging.toPackagingFees
import app.delivery.session.PayMethodStore
import app.analytics.mod.PaymentMethodCache
import app.analytics.mod.ModAnalytics
import app.delivery.binding2.DeliveryBaseConfirmOrderBinding
import app.delivery.binding2.DialogRewardsAvailableBinding as RedemptionCheckboxBinding
import app.shoppingbag.viewmodel.PopupDialog
import app.cache.adapter.DiscountListAdapter
import app.cache.adapter.FeeType
import app.drarovan.ext.loadImage
import app.drarovan.ext.setOnSingleClickListener as onClick
import app.common.request.InfoDialogs
import app.common.request.DrarovanLogger
import app.common.request.SpanTextBuilder
import app.common.request.ThemeColorHelper
import app.pickup.settings.DeliveryStore as ModAppPreference
import delivery.PaymentResultType
import app.ordertime.picker.TablewarePicker
import app.product.decoration.ConditionalItemDecoration
import app.mop.common.format.PriceFormatter

abstract class DeliveryBaseGroupConfirmOrderActivity : BaseActivity(), DeliveryPaymentView, ProgressOverlay,
    AnalyticsContext, MfaHighRiskListener, MfaLowRiskListener, DeliveryGroupOrderCouponFragment.Navigator {

    /**
     * Returned by getPayment and changed only through setSvcPayment, which subclasses may override
     * to react to a new payment.
     */
    private var svcPayment: DeliverySVCPayment? = null
    /**
     * Written by setPaymentPanelVisible and read through isPaymentPanelVisible when
     * refreshPaymentUi tells the payment adapter about card selection.
     */
    private var paymentBusy = false
    /** The app bar's double-star state, read before each new bonus to decide on the animation. */
    private var isDoubleStar = false
    /**
     * Assigned in onCreate, so any init or observe method called before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DeliveryBaseConfirmOrderBinding
    /**
     * Lets lambdas with another receiver, such as the adapter callbacks, reach this activity
     * through getHostActivity.
     */
    val selfActivity: DeliveryBaseGroupConfirmOrderActivity = this
    /**
     * Read in onCreate by setViewModel and by every init method, so the subclass must be able to
     * return it by the time onCreate runs.
     */
    abstract val viewModel: DeliveryGroupConfirmOrderViewModel
    /**
     * Simple name of the runtime subclass, put into log lines so the subclasses can be told apart.
     */
    val activityName: String = this::class.java.simpleName

    /**
     * Built on first use, which is initProductList attaching it to the product RecyclerView.
     */
    val productAdapter by lazy {
        ProductCartAdapter()
    }

    /**
     * Built lazily on first use; its callbacks write selections back into the view model and never
     * touch the lists directly.
     */
    val paymentAdapter by lazy {
        DeliveryPaymentAdapter(this).apply {
            // Indexes the current card list, so position must lie inside it; with no list loaded
            // the click is ignored.
            onSvcSelected = { position: Int ->
                DrarovanLogger.logStep("DeliveryPaymentSVC class:$activityName onCardSelected,position:$position ,cards:${viewModel.svcCardList.value?.size}")
                viewModel.svcCardList.value?.let {
                    viewModel.selectedSvcCard.value = it[position]
                }
            }
            // Clears both selection flags before the view model switches to the tapped method.
            onMethodClick = {
                viewModel.selectionFlags = false to false
                viewModel.selectPayMethod(it)
            }
            onCardInfoClick = {
                DeliveryPaymentView.DeliveryPaymentViewDefaults.showPaymentInfo(this@DeliveryBaseGroupConfirmOrderActivity)
            }
            // Goes through the overridable showCardList, so subclasses can replace the card
            // catalogue.
            onCatalogClick = {
                showCardList()
            }
        }
    }

    /**
     * Rows are split on tipType: package-fee rows open the packaging receipt, and every other row
     * shows the info popup for its key.
     */
    val discountAdapter by lazy {
        DiscountListAdapter().apply {
            itemClickListener = { key, discount ->
                if (discount.tipType != FeeType.PACKAGE_FEE.type) {
                    showInfoPopup(key)
                } else {
                    // Null when there is no reviewed order or no products; the receipt still opens
                    // with the row's total value.
                    val fees = viewModel.reviewedOrder.value?.products?.let { it.toPackagingFees() }
                    PackagingFeeReceiptActivity.start(
                        getHostActivity(),
                        packagingFeeModels = fees,
                        packagingFeeTotalPrice = discount.value
                    )
                }
            }
        }
    }

    override fun getPayment(): DeliverySVCPayment? = svcPayment

    open fun setSvcPayment(payment: DeliverySVCPayment?) {
        svcPayment = payment
    }

    fun getHostActivity(): DeliveryBaseGroupConfirmOrderActivity = selfActivity

    /**
     * Resolves through getHostActivity, so the payment view helpers always get this activity.
     */
    override val handleActivity: AppCompatActivity
        get() = getHostActivity()

    override fun getPaymentViewModel() = viewModel

    override fun showInfoDialog(title: String, description: String) {
        InfoDialogs.showInfoDialog(supportFragmentManager, title, description, getString(R.string.delivery_got_it), false)
    }

    /**
     * Only the url is used; the title is dropped.
     */
    override fun showH5Page(title: String, url: String) {
        openUrl(this, url)
    }

    /** Shows the payment info under the key (e.g. "deliveryTime"), as the payment sheet does. */
    fun showInfoPopup(key: String) {
        DeliveryPaymentView.DeliveryPaymentViewDefaults.gotoPageByKey(this, this, key)
    }

    override fun setPaymentPanelVisible(visible: Boolean) {
        paymentBusy = visible
    }

    /**
     * Open so subclasses can base the card-selection state passed in refreshPaymentUi on something
     * else.
     */
    open fun isPaymentPanelVisible(): Boolean = paymentBusy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView both sets the layout and returns its binding, which later methods reach
        // through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_base_group_confirm_order)
        // Needed so LiveData expressions in the layout follow this activity's lifecycle and update
        // on their own.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // Views and adapters are attached before any observer is registered, so observer callbacks
        // find their RecyclerViews already set up.
        initViews()
        bindViewModel()
    }

    /**
     * Subclass hook, called first in initViews, before the shared lists are built.
     */
    abstract fun initTopSection()

    abstract fun initExtraSection()

    abstract fun initMiddleSection()

    /**
     * Order matters: the three subclass sections come first, and the delayed scroll is queued only
     * after the product list is attached.
     */
    open fun initViews() {
        initTopSection()
        initMiddleSection()
        initExtraSection()
        initProductList()
        // Scrolls past the product list once the first layout has settled.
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
        // The warning is a pair of error code and message; the message becomes the dialog title.
        observeNonNull(viewModel.reviewWarning) { error ->
            ProgressOverlay.dismissProgressOverlay(this)
            PopupDialog(this).apply {
                titleText = error.second
                positiveText = R.string.delivery_group_order_sorry_got_it.toResString()
                setOnPositiveClick {
                    val code = error.first
                    // Codes 3012 and 3013 hand RESULT_OK with result_action 3 to the caller, and
                    // 1107 and 1108 resync the cart as a submit error; every code, listed or not,
                    // then finishes the screen.
                    if (code == 3012 || code == 3013) {
                        setResult(Activity.RESULT_OK, Intent().putExtra("result_action", 3))
                    } else if (code == 1107 || code == 1108) {
                        viewModel.syncCart(Action.SUBMIT_ERROR)
                    }
                    finish()
                }
                messageGravity = Gravity.START
            }.show()
        }
    }

    fun observePayment() {
        viewModel.reloadTrigger.observe(this) {
            DrarovanLogger.logStep("DeliveryPayment class:$activityName refreshPaymentTrigger observe")
            refreshPaymentUi()
        }
        // Defaults are filled in only where nothing is chosen yet, so a user's earlier method or
        // card survives a reload of the list.
        viewModel.svcCardList.observe(this) { list ->
            if (list != null) {
                if (viewModel.selectedPayMethod.value == null) {
                    // The stored code and whether any card exists decide the method. postValue is
                    // applied on a later main-thread pass, so the refreshPaymentUi below still
                    // reads the old value in this callback.
                    viewModel.selectedPayMethod.postValue(
                        PaymentMethodCache.resolvePaymentCode(PayMethodStore.selectedCode, !list.isEmpty())
                    )
                }
                if (viewModel.selectedSvcCard.value == null) {
                    // An empty list leaves the selected card null.
                    viewModel.selectedSvcCard.value = list.firstOrNull()
                }
                DrarovanLogger.logStep("DeliveryPayment class:$activityName cards observe")
                refreshPaymentUi()
            }
        }
        // However the dialog is closed, its dismiss listener leaves through backToCart with
        // PAYMENT_CANCELED; the link in the message starts a dial intent.
        viewModel.cardFrozenTip.observe(this) {
            val spanText = SpanTextBuilder.buildText(R.string.delivery_checkout_set_card_frozen_dialog_content, this) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:4000000000")))
            }
            PopupDialog(this).apply {
                titleText = R.string.delivery_checkout_set_card_frozen_dialog_title.toResString()
                message = spanText
                positiveText = R.string.got_it.toResString()
                setOnDismissListener {
                    backToCart(resultCode = PaymentResultType.PAYMENT_CANCELED.code)
                }
                messageGravity = Gravity.START
            }.show()
        }
        // The amount is the formatted price with its first character cut off, then parsed, so a
        // result like ¥30 becomes 30.0. The amount is null when formatting returns null or the
        // rest does not parse.
        viewModel.svcCardToReload.observe(this) { model ->
            // The formatted price starts with the currency sign
            val amount = PriceFormatter.formatYuanInteger(viewModel.selectedTimeSlot.value)?.substring(1)?.toDoubleOrNull()
            DeliveryPaymentView.DeliveryPaymentViewDefaults.rechargeGiftCard(this, model, amount)
        }
        viewModel.svcPaymentRequest.observe(this) {
            DeliveryPaymentView.DeliveryPaymentViewDefaults.payWithCard(this, it.cardId, it.order, it.isRepayment, it.isUseReward)
        }
        // The fields go to gotoOrderHistory in order, which finishes this screen and opens the
        // order detail.
        viewModel.paymentResultLive.observe(this) {
            gotoOrderHistory(it.orderId, it.orderPrice, it.payWay, it.type, it.order)
        }
    }

    fun observeRewards() {
        // The pair holds an action and a reward name; only "apply" and "remove" show a toast, and
        // any other action shows nothing.
        viewModel.couponDialogData.observe(this) {
            val text = when (it.first) {
                "apply" -> getString(R.string.drarovan_rewards_applied, it.second)
                "remove" -> getString(R.string.drarovan_rewards_removed, it.second)
                else -> null
            }
            if (text != null) {
                Toast.makeText(this, text, Toast.LENGTH_LONG).show()
            }
        }
        // The pair carries the reward count and, for the single-reward case, that one coupon.
        viewModel.couponSelection.observe(this) {
            showRewardsAvailableDialog(it.first, it.second)
        }
        // Any emission opens the sheet; the value itself is not read.
        viewModel.couponPromptVisible.observe(this) {
            showCouponsSheet()
        }
        // Either button continues: yes goes to set a pass code, while "not now" submits the order
        // anyway.
        viewModel.enableReminderTip.observe(this) {
            PopupDialog(this).apply {
                titleText = R.string.delivery_checkout_set_pass_code_reminder_title.toResString()
                message = R.string.delivery_checkout_set_pass_code_reminder_content.toResString()
                positiveText = R.string.delivery_checkout_set_pass_code_reminder_yes.toResString()
                negativeText = R.string.delivery_checkout_set_pass_code_reminder_not_now.toResString()
                setOnPositiveClick {
                    goToSetPassCode()
                }
                setOnNegativeClick {
                    viewModel.submit()
                }
                // The logo is sized to wrap its content, and gets a 20dp top margin only when its
                // params are LinearLayout params.
                imageCallback = { imageLogo ->
                    imageLogo.setImageResource(R.drawable.ic_vec_account_security)
                    imageLogo.setVisible(true)
                    val layoutParams = imageLogo.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    (layoutParams as? LinearLayout.LayoutParams)?.topMargin = 20.dpToPx().toInt()
                    imageLogo.layoutParams = layoutParams
                }
            }.show()
        }
        // A null url is loaded as an empty string.
        viewModel.checkoutAdImage.observe(this) {
            binding.confirmOrder.thumbnail.loadImage(it ?: "")
        }
    }

    fun observeDiscounts() {
        // A null list is ignored, so the adapter keeps its earlier items.
        viewModel.cartDiscountList.observe(this) {
            if (it != null) {
                discountAdapter.items = it.toDiscountItems()
            }
        }
    }

    fun observeDeliveryType() {
        // The selected mode changes only for a non-null value, but bindOptions always runs, with
        // an empty option list when the type is null.
        viewModel.deliveryType.observe(this) { type ->
            type?.value?.let { binding.deliveryModeView.selectedMode = it }
            binding.deliveryModeView.bindOptions(type?.options.orEmpty(), type?.value)
        }
    }

    fun observeTableware() {
        // Only the top note list's adapter is updated; a missing position becomes -1.
        viewModel.tablewareRequest.observe(this) { request ->
            if (request == null) {
                return@observe
            }
            (binding.orderList.orderList.adapter as? OrderNotesAdapter)?.selectedIndex = request.position ?: -1
        }
        // getContentIfNotHandled is used to read the content. When its first part is true, the
        // view scrolls to the note list and opens the tableware picker for the notes in the second
        // part.
        viewModel.orderSubmitEvent.observe(this) { event ->
            val content = event?.getContentIfNotHandled()
            if (content?.first == true) {
                val y = binding.orderList.root.top
                binding.scrollView.smoothScrollTo(0, y)
                openTableWareDialog(content.second)
            }
        }
    }

    fun observeRiskDialogs() {
        // Only a true value opens a dialog; false or null leaves the screen as it is.
        viewModel.verifyCodeSent.observe(this) {
            if (it == true) {
                showLowRiskDialog()
            }
        }
        viewModel.svcVerifyState.observe(this) {
            if (it == true) {
                showHighRiskDialog()
            }
        }
    }

    /**
     * The icons are retinted to the theme colour on every emission. The animation plays only for a
     * positive bonus, with double-star on, when the previous emission had double-star off.
     * Example: previous false, bonusStar "5" and double-star true plays once; the same bonus again
     * finds wasDoubleStar true and does not replay. A bonusStar of "abc" parses to null, counts as
     * 0 and never plays.
     */
    fun observeStarsBonus() {
        observeNonNull(viewModel.promotionStarsBonus) { bonus ->
            ImageViewCompat.setImageTintList(binding.animatedStatus.iconLeft, ColorStateList.valueOf(ContextCompat.getColor(this, ThemeColorHelper.getThemeColorRes())))
            ImageViewCompat.setImageTintList(binding.animatedStatus.iconBadge, ColorStateList.valueOf(ContextCompat.getColor(this, ThemeColorHelper.getThemeColorRes())))
            // The old state must be captured before it is overwritten; the animation check depends
            // on it.
            val wasDoubleStar = isDoubleStar
            isDoubleStar = bonus?.isDoubleStarActivity.orFalse()
            val bonusStar = bonus?.bonusStar?.toFloatOrNull()
            if ((bonusStar ?: 0f) > 0f && bonus?.isDoubleStarActivity.orFalse() && !wasDoubleStar) {
                binding.animatedStatus.loadingAnimation.playAnimation()
            }
        }
    }

    /**
     * Rebuilds all adapter state from the store and the view model, then redraws the whole list.
     */
    fun refreshPaymentUi() {
        val adapter = paymentAdapter
        // Copies are handed over, so the adapter does not share the store's or the LiveData's
        // lists.
        adapter.payMethods = PayMethodStore.payMethods.toMutableList()
        adapter.svcList = viewModel.svcCardList.value?.toMutableList() ?: ArrayList()
        adapter.updateCardSelected(isPaymentPanelVisible())
        // Falls back to the ALIPAY code when no method has been chosen.
        adapter.selectedPayType = viewModel.selectedPayMethod.value ?: PayChannel2.ALIPAY.code
        // Index 0 when nothing is selected, and also when the selected id is missing from the
        // list, through orZero. Example: ids a, b, c with b selected gives 1.
        val selectedCardIndex = if (viewModel.selectedSvcCard.value == null) {
            0
        } else {
            viewModel.svcCardList.value?.withIndex()
                ?.firstOrNull { it.value.id == viewModel.selectedSvcCard.value?.id }
                ?.index.orZero()
        }
        adapter.selectedSvcPosition = selectedCardIndex
        DrarovanLogger.logStep(
            "DeliveryPayment class:$activityName cards size:${viewModel.svcCardList.value?.size}" +
                ",selectedCard:${viewModel.selectedSvcCard.value?.id}" +
                ",selectedCardIndex:${adapter.selectedSvcPosition}"
        )
        // A full redraw, because methods, cards and both selections may all have changed.
        adapter.notifyDataSetChanged()
    }

    fun initProductList() {
        with(binding.recyclerView.recyclerView) {
            // Nested scrolling is turned off so the list moves with the outer scroll view instead
            // of scrolling on its own.
            isNestedScrollingEnabled = false
            itemAnimator = FadeInAnimator()
            // No top spacing for the first item and for item view types 1 and 4
            addItemDecoration(ConditionalItemDecoration(top = 12.dpToPx().toInt()) { position ->
                position != 0 && adapter?.getItemViewType(position) != 1 && adapter?.getItemViewType(position) != 4
            })
            adapter = productAdapter
        }
    }

    fun scrollPastProductListDelayed() {
        // After 500ms the outer view scrolls to the product list's bottom; the delay gives layout
        // time to settle so bottom holds its measured value.
        binding.paymentMethods.optionsList.postDelayed({
            binding.scrollView.smoothScrollTo(0, binding.recyclerView.root.bottom)
        }, 500L)
    }

    fun initScrollListener() {
        // The back-to-top view shows once the scroll position reaches the bottom of the product
        // list.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.singleImage.root.setVisible(scrollY >= binding.recyclerView.root.bottom)
        })
        binding.singleImage.root.onClick {
            binding.scrollView.smoothScrollTo(0, 0)
        }
    }

    fun initOrderNotes() {
        // Notes whose checkbox default is 1 are preselected, and a null key is stored as "". This
        // reads the reviewed order once, so if it is still null here, nothing is preselected and
        // both lists start empty.
        viewModel.reviewedOrder.value?.bffOptions?.forEach { notes ->
            if (notes.checkbox?.default == 1) {
                viewModel.selectedIds.add(notes.key ?: "")
            }
        }
        // The top list opens the tableware picker on a note click; both lists share the same
        // selectedIds collection.
        binding.orderList.orderList.adapter = OrderNotesAdapter(
            this,
            viewModel.reviewedOrder.value?.topOptionListData ?: emptyList(),
            viewModel.selectedIds
        ).apply {
            onNoteClick = {
                openTableWareDialog(it)
            }
        }
        binding.orderList.orderList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.orderList.orderList.setHasFixedSize(false)
        with(binding.checkoutAd.deliveryList) {
            // The bottom list gets no click handler, so its notes cannot open the tableware
            // picker.
            adapter = OrderNotesAdapter(
                this@DeliveryBaseGroupConfirmOrderActivity,
                viewModel.reviewedOrder.value?.bottomOptionListData ?: emptyList(),
                viewModel.selectedIds
            )
            layoutManager = LinearLayoutManager(this@DeliveryBaseGroupConfirmOrderActivity, RecyclerView.VERTICAL, false)
            setHasFixedSize(false)
        }
    }

    fun initRewardsEntrance() {
        // Opens the ad link, or an empty link when there is no url, and marks payment as the
        // source page.
        binding.confirmOrder.thumbnail.setOnClickListener {
            DeepLinkNavigator.openLink(this, viewModel.checkoutAdUrl.value ?: "")
            PageSourceState.pageType = PageType.MOD_PAYMENT
        }
        // Does nothing without available coupons. With coupons it marks the prompt dismissed, but
        // opens the sheet only once a reviewed order exists.
        binding.confirmOrder.container.setOnClickListener {
            if (viewModel.availableCouponCount.value.orZero() > 0) {
                viewModel.couponDismissed = true
                if (viewModel.reviewedOrder.value != null) {
                    openCouponSheet()
                }
            }
        }
    }

    fun initDeliveryModeChange() {
        // Each mode change asks for a fresh order review.
        binding.deliveryModeView.onModeChange = {
            // Each mode change asks for a fresh review of the order.
            viewModel.refreshOrder()
        }
    }

    fun initDiscountList() {
        binding.listSetting.recyclerView.adapter = discountAdapter
    }

    fun initPaymentLayout() {
        binding.paymentMethods.optionsList.adapter = paymentAdapter
        // The product card shows the payment info stored under "deliveryTime".
        binding.productCard.root.setOnClickListener {
            showInfoPopup("deliveryTime")
        }
    }

    fun initSubmitButton() {
        binding.groupedText.root.onClick { viewModel.submit() }
    }

    fun showHighRiskDialog() {
        // MfaDialogs is the receiver, so its dialog helpers are called with this activity's
        // strings.
        with(MfaDialogs) { showHighRiskDialog(getString(R.string.delivery_high_risk_title),
                getString(R.string.delivery_high_risk_content)) }
    }

    fun showLowRiskDialog() {
        with(MfaDialogs) { showLowRiskDialog(getString(R.string.delivery_low_risk_title),
                getString(R.string.delivery_low_risk_content)) }
    }

    /**
     * Does nothing without a description; a missing title shows as an empty string.
     */
    fun showStarsBonusDialog() {
        if (viewModel.promotionStarsBonus.value?.description == null) {
            return
        }
        InfoDialogs.showInfoDialog(
            supportFragmentManager,
            viewModel.promotionStarsBonus.value?.title ?: "",
            viewModel.promotionStarsBonus.value?.description ?: "",
            getString(R.string.delivery_got_it),
            false
        )
    }

    fun showSnackbar(text: String) {
        binding.toastView.showContent(text, null)
    }

    /**
     * More than one reward shows the count; otherwise the text names the single coupon.
     */
    fun showRewardsAvailableDialog(rewardsCount: Int, singleAvailableCoupon: DeliveryCoupon?) {
        val title: String
        val content: String
        if (rewardsCount > 1) {
            title = R.string.redemption_rewards_available_title_1.toResString()
            content = getString(R.string.redemption_rewards_available_tip_1, rewardsCount)
        } else {
            title = R.string.redemption_rewards_available_title_2.toResString()
            content = getString(R.string.redemption_rewards_available_tip_2, singleAvailableCoupon?.name)
        }
        // The checkbox is stored inverted: ticking it sets rewardsAvailablePopupAskAgain to false.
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
            // Several rewards open the picker sheet; a single one is applied at once, and nothing
            // happens when that coupon is null.
            setOnPositiveClick {
                if (rewardsCount > 1) {
                    showCouponsSheet()
                } else {
                    singleAvailableCoupon?.let {
                        onApplyReward(it)
                    }
                }
            }
            // Declining marks the prompt dismissed and submits without a reward.
            setOnNegativeClick {
                viewModel.couponDismissed = true
                viewModel.submit()
            }
            messageGravity = Gravity.START
        }.show()
    }

    /**
     * The prompt is marked dismissed even when no reviewed order exists and no sheet opens.
     */
    fun showCouponsSheet() {
        viewModel.couponDismissed = true
        viewModel.reviewedOrder.value?.let {
            DeliveryGroupOrderCouponFragment.newInstance(it.coupons)
                .show(supportFragmentManager, "DeliveryGroupOrderCouponFragment")
        }
    }

    /**
     * Unlike showCouponsSheet, this opens the sheet even when the coupons are null and leaves
     * couponDismissed alone.
     */
    open fun openCouponSheet() {
        DeliveryGroupOrderCouponFragment.newInstance(viewModel.reviewedOrder.value?.coupons)
            .show(supportFragmentManager, "DeliveryGroupOrderCouponFragment")
    }

    open fun showCardList() {
        openGiftCardCatalog(this)
    }

    /**
     * The selection comes from the last tableware request. saveNoNeed uses the request's value,
     * then the preference value parsed as an Int, then 0; a preference of "1" gives 1, and "x"
     * gives 0. The tooltip is shown only when both its title and subtitle are non-empty.
     */
    open fun openTableWareDialog(orderNotes: OrderNotes) {
        val value = if (viewModel.tablewareRequest.value == null) null else viewModel.tablewareRequest.value?.position
        val saveNoNeed = viewModel.tablewareRequest.value?.saveNoNeed
                ?: orderNotes.tableware?.tablewarePreference?.value?.toIntOrNull() ?: 0
        val tooltipTitle = orderNotes.tableware?.tablewareBubble?.let {
            if (!it.subTitle.isNullOrEmpty() && !it.title.isNullOrEmpty()) {
                TablewarePicker.Info(it.title, it.subTitle)
            } else {
                null
            }
        }
        ModAnalytics.trackTablewareClick()
        TablewarePicker.build {
            subTitle = orderNotes.tableware?.applyText?.text
            selected = value
            context = this@DeliveryBaseGroupConfirmOrderActivity
            title = orderNotes.title?.text ?: ""
            info = tooltipTitle
            tablewares = orderNotes.tableware?.tablewareItem
                ?.map { TablewarePicker.Tableware(it.text, it.price, it.image) }
                ?.toMutableList()
            option = TablewarePicker.Option(
                orderNotes.tableware?.tablewarePreference?.title,
                orderNotes.tableware?.tablewarePreference?.subTitle,
                orderNotes.tableware?.tablewarePreference?.image,
                saveNoNeed
            )
            // The picker's choice goes to the view model together with the notes it was opened
            // for.
            selectOptionCallback = { selected: Int, noNeed: Int ->
                DrarovanLogger.logStep("DeliveryOrderReview class:$activityName TablewarePicker selectOptionCallback.")
                viewModel.updateTablewarePreference(selected, noNeed, orderNotes)
            }
        }.show()
    }

    /**
     * finish only schedules the close, so this activity can still serve as context for the detail
     * page. The order id falls back to the current order's id, then to "".
     */
    override fun gotoOrderHistory(
        qId: String?,
        defaultTab: Int?,
        defaultFilter: Int?,
        type: Int?,
        orderData: DeliveryOrderData?
    ) {
        finish()
        DeliveryPaymentView.DeliveryPaymentViewDefaults.gotoOrderDetail(
            this,
            this,
            qId ?: viewModel.currentOrder?.orderId ?: "",
            defaultTab,
            defaultFilter,
            type,
            orderData
        )
    }

    /**
     * Coupon and MFA callbacks only forward their arguments and result callbacks to the view
     * model.
     */
    override fun onApplyReward(coupon: DeliveryCoupon, callback: (DeliveryReviewedOrder) -> Unit) {
        viewModel.applyCoupon(coupon, callback)
    }

    override fun onReviewReward(coupon: DeliveryCoupon, callback: (DeliveryReviewedOrder) -> Unit) {
        viewModel.selectCoupon(coupon, callback)
    }

    override fun verifyMfaCode(code: String, error: (String) -> Unit, dismiss: () -> Unit) {
        viewModel.verifyCheckCode(code, error, dismiss)
    }

    override fun resendMfaCode(resetTimer: () -> Unit) {
        viewModel.sendVerifyCode(resetTimer)
    }

    /** Leaves the confirm screen with the result code, as the payment sheet's exits do. */
    fun backToCart(resultCode: Int) {
        // Only type is passed, so the other arguments take their declared defaults and the order
        // id falls back as in gotoOrderHistory.
        gotoOrderHistory(type = resultCode)
    }

    fun goToSetPassCode() {
        DeliveryPaymentView.DeliveryPaymentViewDefaults.showSetPasswordDialog(this)
    }

    /**
     * Each MFA exit, whether dismiss or "got it", high or low risk, leaves with the RISK result
     * code.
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
