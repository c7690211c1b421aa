/*
 * Drives the checkout screen for a group pickup order, from the reviewed order to the hand-off
 * into PickupActivity once payment ends. launchForReview stores the reviewed order in PageCache.
 * onCreate reads it back and gives it to the view model, then builds the screen: the product list
 * from GroupCartManager's cart, the other-preferences list from bffOptions, the discount list and
 * the payment holder. The view model then drives the screen through LiveData, observable fields
 * and event streams that bindData and observeSubmitEvents subscribe to. Most of these open a
 * PopupDialog whose buttons call back into the view model or end in onPaymentResult, which opens
 * PickupActivity and finishes. Back presses never leave directly; they show the locked dialog,
 * whose reopen button unlocks the group order and then finishes.
 */
package com.jaldara.cn.mop.confirm.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shared.modules.base.analytics.sensor.AnalyticsContext
import app.core.MainApplication
import app.shared.modules.base.ext.MopTexts
import app.shared.modules.base.ext.hasItems
import app.shared.modules.base.ext.hasText
import app.shared.modules.base.ext.orFalse
import app.shared.modules.base.ext.orZero
import app.shared.modules.base.ext.orZeroFloat
import app.gif.ImageLoader
import app.common.livedata.EventObserver
import app.logging.Logger
import app.shared.modules.base.util.DisplayUtils
import app.shared.modules.base.util.ViewTintUtils
import app.shared.modules.common.ext.setVisible
import app.peltebex.MfaDialogs
import app.peltebex.MfaHighRiskListener
import app.peltebex.MfaLowRiskListener
import app.shared.modules.common.overlay.PickupProgressOverlay
import app.shared.modules.common.ui.LoadingDialogHelper
import app.shared.modules.common.util.dimen.DimenUtils
import app.shared.modules.giftcard.CardEntrance
import app.cache.PageCache
import app.shoppingbag.viewmodel.PopupDialog
import app.cache.adapter.DiscountListAdapter
import app.drarovan.databinding.DialogCustomListBinding
import app.shared.modules.drarovan.ext.onClick
import app.common.request.DisplayScaler
import app.common.request.InfoDialogs
import app.common.request.RecyclerAdapters
import app.common.request.SpanTextBuilder
import app.common.request.ThemeColorHelper
import app.mop.pickup.PickupCouponState
import app.shared.modules.mop.PickupErrorPresenter
import app.shared.modules.mop.PickupPaymentStatus
import app.pickup.manager.GroupCartManager
import app.shared.modules.mop.common.PickupScreenLogger
import app.shared.modules.mop.common.mapper.toDiscountItems
import app.pickup.navigation.AppNavigator
import app.shared.modules.mop.common.nav.UserStarsHelper
import app.mop.order.view.PickupOrderActions
import app.shared.modules.mop.confirm.adapter.PickupConfirmOthersAdapter
import app.shared.modules.mop.confirm.state.PickupConfirmAction
import app.shared.modules.mop.coupon.vm.PickupRetentionCouponViewModelFactory
import app.shared.modules.mop.databinding.ActivityPickupGroupConfirmOrderBinding
import app.shared.modules.mop.order.time.model.PickupOrderType
import app.shared.modules.mop.order.time.model.isReserve
import app.store.pickup.PickupStoreManager
import app.mop.tracking.MopEventTracker
import app.shared.modules.mop.ui.PickupConfirmProductAdapter
import app.shared.modules.services.giftcard.router.CardService
import app.product.decoration.SpacingItemDecoration
import app.ordertime.picker.OrderTimePickerDialog
import app.ordertime.picker.TablewarePicker
import app.shared.router.core.ServiceRegistry
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import com.google.android.material.snackbar.Snackbar
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.common.model.mop.PickupDiscountInfo
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.drarovan.common.entry.PurchaseHintWrapper
import app.di.BR
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupProductInCart
import com.jaldara.cn.mop.common.entry.PickupReviewOrderRequest
import com.jaldara.cn.mop.common.entry.PickupReviewedOrder
import com.jaldara.cn.mop.common.entry.PickupSubmittedOrder
import com.jaldara.cn.mop.confirm.fragment.SelectStarGroupDialogFragment
import com.jaldara.cn.mop.confirm.vm.PickupGroupConfirmOrderViewModel
import com.jaldara.cn.mop.coupon.fragment.PickupGroupCouponFragment
import com.jaldara.cn.mop.coupon.vm.PickupRetentionCouponViewModel
import com.jaldara.cn.mop.menu.activity.PickupActivity
import com.jaldara.cn.mop.ui.PickupCheckoutPaymentHolder
import com.jaldara.cn.mop.ui.PickupInfoFragment
import com.jaldara.cn.mop.ui.PickupSvcPassCodeBottomSheetDialogFragment
import com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Acts as the view model's action handler and host, so the view model reaches back into this class
 * for dialogs, web pages, card reloads, card payment and MFA prompts. Most view code assumes
 * onCreate has already set up mBinding and the adapters.
 */
@Suppress("TooManyFunctions", "LargeClass")
@AndroidEntryPoint
@NBSInstrumented
class PickupGroupConfirmOrderActivity : Hilt_PickupGroupConfirmOrderActivity(), PickupOrderActions, AppNavigator,
    MfaHighRiskListener, MfaLowRiskListener, PickupProgressOverlay, AnalyticsContext {

    /**
     * Set once by setContentView in onCreate. Every init helper reads it, so none of them may run
     * before that line.
     */
    private lateinit var mBinding: ActivityPickupGroupConfirmOrderBinding

    @Inject
    lateinit var pageAdapter: PickupScreenLogger

    /**
     * Passed to PickupRetentionCouponViewModelFactory together with the scene key
     * "MOP_ORDER_CONFIRM" when the retention view model is first accessed.
     */
    @Inject
    lateinit var pickupRetentionCouponVMFactory: PickupRetentionCouponViewModel.Factory

    /**
     * Built in onCreate only after checkSvcPaymentInfo has run, so that it gets the missing-info
     * flag. It is registered as a lifecycle observer there and removed in onDestroy.
     * onTablewareDialogDismissed depends on it being initialised.
     */
    private lateinit var mPaymentHolder: PickupCheckoutPaymentHolder

    /**
     * Only ever switched to true, by checkSvcPaymentInfo. It is read once, when handed to the
     * payment holder, so later changes would not reach the holder.
     */
    private var isPaymentInfoMissing = false

    /**
     * Looked up lazily, so it can only be touched after setContentView. Its first use is in the
     * rewardsCount observer.
     */
    private val rewardsSizeView by lazy { findViewById<TextView>(R.id.rewords_size) }

    private val viewModel: PickupGroupConfirmOrderViewModel by viewModels()

    private val pickupRetentionCouponViewModel: PickupRetentionCouponViewModel by viewModels {
        // The factory wraps the injected assisted factory and binds this screen's scene key into
        // every retention coupon view model created here.
        PickupRetentionCouponViewModelFactory(pickupRetentionCouponVMFactory, "MOP_ORDER_CONFIRM")
    }

    /**
     * Built on first access, which happens when onCreate attaches it to rvDiscount. Its info icon
     * opens PickupInfoFragment through showPickupInfo. Its rows come from the discountInfos
     * observer.
     */
    private val discountAdapter by lazy {
        DiscountListAdapter().apply {
            setOnInfoClick { title, description ->
                showPickupInfo(title, description)
            }
        }
    }

    /**
     * Lets checkTypeNow skip reviewOrder on its first call, which is the call made from onCreate
     * through setupSubmitOrderView when no time is selected. It is cleared only inside
     * checkTypeNow. If the first mode applied is reserve, it stays true, and the next switch to
     * order-now is also skipped.
     */
    private var isFirstResume = true

    /**
     * Kept so that onDestroy can remove this exact callback from starsText.
     */
    private var starsTextCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Kept so that onDestroy can remove this exact callback from bonusStarsText.
     */
    private var bonusStarsTextCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Ensures the tablewareDialogDismissed observer is added only once, however often the
     * tableware dialog is opened. Each extra observer would refresh the payment one more time per
     * dismissal.
     */
    private var isTablewareDismissObserved = false

    // The reviewed order is handed over through the page cache by launchForReview.
    private val reviewedOrder: PickupReviewedOrder? by lazy {
        // Evaluated once on first access. It is null when the cache entry is missing or holds
        // another type, and both initReviewedOrder and renderReviewedOrder then receive null.
        PageCache.get("group_order_review")?.get("key_order_review") as? PickupReviewedOrder
    }

    override fun showLoading() {
        SelectStarGroupDialogFragment.newInstance().show(supportFragmentManager, "SelectStarDialogFragment")
    }

    /**
     * Copies the checkbox state from the others list into bffOptions, storing 1 for checked and 0
     * for unchecked. Options with no entry in checkedMap keep their value, as do all options when
     * the others list holds no PickupConfirmOthersAdapter.
     */
    override fun runAfterLogin(continueBlock: () -> Unit) {
        // Null when initOtherPrefer found no bffOptions and attached no adapter. In that case no
        // checkbox state is copied.
        val adapter = mBinding.othersLayout.rvOthers.adapter as? PickupConfirmOthersAdapter
        viewModel.reviewedOrder?.bffOptions?.forEach { notes ->
            if (notes.tableware != null) {
                viewModel.tablewareData.value
            } else if (adapter != null && adapter.checkedMap.containsKey(notes.key)) {
                // Example: checkedMap[key] true stores 1. A false value stores 0. A null value
                // stored under the key also stores 0, because only true maps to 1.
                notes.checkbox?.default = if (adapter.checkedMap[notes.key] == true) 1 else 0
            }
        }
        // This runs after the copy. If no tableware choice has been saved (second is null) and the
        // first tableware option's preference value is 0, the user is sent to the tableware dialog
        // and continueBlock is dropped. Example: tablewareData null and preference 0 opens the
        // dialog. Preference 1, or a saved choice, goes straight to continueBlock.
        val savedTableware = viewModel.tablewareData.value
        if (savedTableware?.second == null) {
            val noTableware = viewModel.reviewedOrder?.bffOptions
                ?.firstOrNull { it.tableware != null }
                ?.tableware?.tablewarePreference?.value == 0
            if (noTableware) {
                // Passes the top offset of the others section to the scroll view before the dialog
                // opens.
                mBinding.scrollView.N(0, mBinding.othersLayout.root.top)
                openTableWareDialog()
                return
            }
        }
        continueBlock()
    }

    private fun checkRetentionCoupon() {
        // Retention coupons load only when the retention view model accepts the current time. The
        // fixed 2 and the current store value are passed through as given.
        if (pickupRetentionCouponViewModel.shouldShowRetention(System.currentTimeMillis())) {
            pickupRetentionCouponViewModel.loadRetentionCoupons(2, PickupStoreManager.currentStore.value)
        }
    }

    /**
     * Rebuilds the rows in a fixed order: the user's own order, then each slave order in turn,
     * then addCartProducts. A null list contributes nothing. The adapter cast is not a safe cast,
     * so this must run after initCart has installed a PickupConfirmProductAdapter. onCreate keeps
     * that order, and the cart-updated callback also calls it.
     */
    private fun updateProductList() {
        val products = mutableListOf<PickupProductInCart>()
        val allProducts = arrayListOf<PickupProductInCart>()
        allProducts.addAll(GroupCartManager.cart?.myOrder?.productInfo?.products ?: arrayListOf())
        GroupCartManager.cart?.slaveOrders?.forEach {
            allProducts.addAll(it.productInfo?.products ?: arrayListOf())
        }
        allProducts.forEach { products.add(it) }
        GroupCartManager.cart?.addCartProducts?.forEach {
            products.add(it)
        }
        (mBinding.productsLayout.rvProducts.adapter as PickupConfirmProductAdapter).setData(products)
    }

    /**
     * Redraws the rows the adapter already holds and does not reread the cart; updateProductList
     * replaces the data.
     */
    override fun refreshOrder() {
        mBinding.productsLayout.rvProducts.adapter?.notifyDataSetChanged()
    }

    override fun showError() {
        // The recommendation dialog applies the recommendation only on the positive button. The
        // snackbar in showRecommendationSnackBar appears only when recommendationAppliedEvent
        // later emits true.
        val dlg = PopupDialog(this)
        dlg.setTitleText(MopTexts.getString(R.string.pickup_recommendation_dialog_title))
        dlg.setContentText(Html.fromHtml(getString(R.string.pickup_recommendation_dialog_content)))
        dlg.setPositiveText(MopTexts.getString(R.string.pickup_recommendation_dialog_apply))
        dlg.setNegativeText(MopTexts.getString(R.string.pickup_recommendation_dialog_cancel))
        dlg.setOnPositiveClick {
            viewModel.applyRecommendation()
        }
        dlg.setContentGravity(Gravity.START)
        dlg.show()
    }

    /**
     * Wires submit feedback. A true loading value shows the overlay unless it is already showing,
     * which avoids stacking overlays. A false value dismisses it. Both error paths dismiss the
     * overlay first so it does not stay above the toast or dialog. The error dialog's action
     * reviews the order again.
     */
    private fun observeSubmitEvents() {
        disposables.b(viewModel.loadingEvent.K {
            if (it) {
                if (!isProgressOverlayShowing(this)) {
                    showProgressOverlay(this)
                }
            } else {
                dismissProgressOverlay(this)
            }
        })
        disposables.b(viewModel.errorToastEvent.K {
            dismissProgressOverlay(this)
            PickupErrorPresenter.showErrorToast(this, it)
        })
        disposables.b(viewModel.errorDialogEvent.K {
            dismissProgressOverlay(this)
            PickupErrorPresenter.showErrorDialog(this, it) {
                viewModel.reviewOrder()
            }
        })
    }

    private fun initOtherPrefer() {
        // Without bffOptions no adapter is attached. openTableWareDialog then also returns early,
        // and runAfterLogin's safe cast yields null.
        val bffOptions = viewModel.reviewedOrder?.bffOptions ?: return
        with(mBinding.othersLayout.rvOthers) {
            adapter = PickupConfirmOthersAdapter(bffOptions).apply {
                // The tableware row opens the same picker that runAfterLogin forces open when no
                // tableware choice was made.
                setOnTablewareClick {
                    openTableWareDialog()
                }
            }
            layoutManager = LinearLayoutManager(this@PickupGroupConfirmOrderActivity, RecyclerView.VERTICAL, false)
            setHasFixedSize(false)
        }
    }

    private fun initAppBar() {
        // Sets the shared needRefresh flag before onBackPressed. onBackPressed only shows the
        // locked dialog, so the flag stays set until an onResume of this class consumes it and
        // calls reviewOrder.
        mBinding.appBarLayout.ivBack.onClick {
            needRefresh = true
            onBackPressed()
        }
        // The star area opens the promotion description, which showStarPromotionDes skips when
        // there is no description.
        mBinding.appBarLayout.starsContainer.onClick {
            showStarPromotionDes()
        }
    }

    /**
     * Connects every view model output that is not bound in the layout to the views and dialogs.
     * It must run after mBinding, the payment holder and the others adapter exist, because several
     * observers use them straight away.
     */
    private fun bindData() {
        // Tints the star icon only when starsText holds a value. Clearing the text leaves the last
        // tint in place.
        viewModel.starsText.m(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel.starsText.get() != null) {
                    ViewTintUtils.setTint(
                        mBinding.appBarLayout.ivStars,
                        ContextCompat.getColor(this@PickupGroupConfirmOrderActivity, ThemeColorHelper.getStarColor())
                    )
                }
            }
        }.also { starsTextCallback = it })

        viewModel.bonusStarsText.m(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel.bonusStarsText.get() != null) {
                    // The icon is tinted only when the text parses to a non-zero number. Example:
                    // "0" leaves the tint unchanged, while "5" applies the star colour.
                    if (viewModel.bonusStarsText.get()?.toFloat() != 0F) {
                        ViewTintUtils.setTint(
                            mBinding.appBarLayout.ivBonusStars,
                            ContextCompat.getColor(this@PickupGroupConfirmOrderActivity, ThemeColorHelper.getStarColor())
                        )
                    }
                }
            }
        }.also { bonusStarsTextCallback = it })

        // The animation plays only when double star turns on and the bonus is above 0. Example:
        // previous flag false, bonusStar "10" and isDoubleStarActivity true plays it. The same
        // value emitted again does not replay it, because the flag is already true. A non-numeric
        // bonus counts as 0.
        viewModel.promotionStarsBonus.observe(this, Observer { bonus ->
            val wasDoubleStar = mBinding.appBarLayout.doubleStarActivity.orFalse()
            mBinding.appBarLayout.doubleStarActivity = bonus?.isDoubleStarActivity.orFalse()
            if (bonus?.bonusStar?.toFloatOrNull().orZeroFloat() > 0F &&
                bonus?.isDoubleStarActivity.orFalse() && !wasDoubleStar
            ) {
                mBinding.appBarLayout.doubleStarAnimation.playAnimation()
            }
        })

        // Picks the reserve icon only for reserve order types. A null type falls back to the
        // order-now icon.
        observeNonNull(viewModel.orderType) { orderType ->
            ImageLoader.with(this)
                .load(
                    if (orderType?.isReserve().orFalse()) R.drawable.ic_drarovan_order_reserve
                    else R.drawable.ic_drarovan_order_now
                )
                .into(mBinding.addressLayout.ivOrderType)
        }

        // Confirming or cancelling the error both clear the chosen time and reapply the
        // pickup-time view. With no time selected, that switches the screen back to order-now.
        viewModel.reserveTimeErrorEvent.observe(this, EventObserver<String> { message ->
            PopupDialog(this).apply {
                setTitleText(message)
                setPositiveText(MopTexts.getString(R.string.pickup_got_it))
                setOnPositiveClick {
                    viewModel.clearSelectedTime()
                    checkPickupTimeView()
                }
                setOnCancelListener {
                    viewModel.clearSelectedTime()
                    checkPickupTimeView()
                }
                setContentGravity(Gravity.START)
                show()
            }
        })

        // A null pair is ignored. Only the tableware row of the others adapter is updated, with
        // the pair's first value.
        viewModel.tablewareData.observe(this, Observer { pair ->
            if (pair == null) {
                return@Observer
            }
            (mBinding.othersLayout.rvOthers.adapter as? PickupConfirmOthersAdapter)?.updateTableware(pair.first)
        })

        // Whether confirmed or cancelled, the notice calls loadReserveTimes again.
        viewModel.reserveTimeNoticeEvent.observe(this, EventObserver<String> { message ->
            PopupDialog(this).apply {
                setTitleText(message)
                setPositiveText(MopTexts.getString(R.string.pickup_got_it))
                setOnPositiveClick {
                    viewModel.loadReserveTimes()
                }
                setOnCancelListener {
                    viewModel.loadReserveTimes()
                }
                setContentGravity(Gravity.START)
                show()
            }
        })

        // A count of 0 hides the badge and any other count shows its number. A null count leaves
        // the badge as it was.
        observe(viewModel.rewardsCount) { count ->
            if (count != null) {
                if (count == 0) {
                    rewardsSizeView.visibility = View.GONE
                } else {
                    rewardsSizeView.visibility = View.VISIBLE
                    rewardsSizeView.text = count.toString()
                }
            }
        }

        // The pickup-time text takes config.selectTime only while no time is chosen, so a chosen
        // time is never overwritten. The order-now text is set only outside reserve mode and falls
        // back to the default string when pickupNowTitle is null.
        viewModel.preOrderConfig.observe(this, Observer { config ->
            if (config != null) {
                mBinding.addressLayout.tvOrderNow.text = config.pickupNowTitle
                mBinding.addressLayout.tvOrderReserve.text = config.pickupTimeTitle
                if (viewModel.selectedTime == null) {
                    viewModel.pickupTimeText.n(config.selectTime)
                }
                if (!viewModel.orderType.value?.isReserve().orFalse()) {
                    viewModel.orderNowText.n(config.pickupNowTitle ?: MopTexts.getString(R.string.pickup_order_now))
                }
            }
        })

        // For each time-list response this tracks an exposure, opens the picker and then tracks
        // either the card exposure or the unavailability reason. Example: one entry with
        // isAvailable true and isFuture false sends has_today_reservation true and
        // has_future_reservation false. A null list sends false for both.
        viewModel.timeListResponse.observe(this, Observer { response ->
            trackEvent(
                "MOP_time_selection_expo", mapOf(
                    "store_id" to (GroupCartManager.storeLiveData.value?.id ?: ""),
                    "store_name" to (GroupCartManager.storeLiveData.value?.name ?: ""),
                    "has_today_reservation" to response.dateTimeList?.any {
                        it.isAvailable == true && it.isFuture == false
                    }.orFalse(),
                    "has_future_reservation" to response.dateTimeList?.any {
                        it.isAvailable == true && it.isFuture == true
                    }.orFalse(),
                    "user_stars" to UserStarsHelper.getUserStars()
                )
            )
            // The picker opens even when the response is not available. The selected time goes
            // back to the view model together with the response it came from.
            OrderTimePickerDialog(this) { selectedTime ->
                viewModel.onReserveTimeSelected(response, selectedTime)
            }.open()
            if (response.isAvailable.orFalse()) {
                trackTimeSelectionCardExpo()
            } else {
                MopEventTracker.trackReservationUnavailable(
                    PickupStoreManager.currentStore.value?.id ?: "",
                    response.message ?: ""
                )
            }
        })

        // Only a true value shows the snackbar; false or null emissions are ignored.
        onDestroyDisposables.b(viewModel.recommendationAppliedEvent.K {
            if (it == true) {
                showRecommendationSnackBar()
            }
        })

        // The frozen-card dialog's link calls onCardFrozenLinkClick. Any dismissal ends the flow
        // with PAYMENT_CANCELED, which leaves for PickupActivity and finishes this screen.
        disposables.b(viewModel.cardFrozenEvent.K {
            val content = SpanTextBuilder.buildClickable(
                R.string.delivery_checkout_set_card_frozen_dialog_content, this
            ) {
                viewModel.onCardFrozenLinkClick()
            }
            PopupDialog(this).apply {
                setTitleText(MopTexts.getString(R.string.delivery_checkout_set_card_frozen_dialog_title))
                setContentText(content)
                setPositiveText(MopTexts.getString(R.string.got_it))
                setOnDismissListener {
                    onPaymentResult(paymentStatus = PickupPaymentStatus.PAYMENT_CANCELED.code)
                }
                setContentGravity(Gravity.START)
                show()
            }
        })

        // Each emission shows or hides the shared loading dialog on this activity according to the
        // emitted value.
        disposables.b(viewModel.paymentLoadingEvent.K {
            LoadingDialogHelper.setShowing(this, it)
        })

        // The pass-code reminder has three paths. Yes opens the set-pass-code sheet. Not now
        // cancels the payment and leaves the screen. The close button only dismisses the dialog,
        // so the user stays on the screen without a payment result.
        disposables.b(viewModel.passCodeReminderEvent.K {
            PopupDialog(this).apply {
                setTitleText(MopTexts.getString(R.string.delivery_checkout_set_pass_code_reminder_title))
                setContentText(MopTexts.getString(R.string.delivery_checkout_set_pass_code_reminder_content))
                setPositiveText(MopTexts.getString(R.string.delivery_checkout_set_pass_code_reminder_yes))
                setNegativeText(MopTexts.getString(R.string.delivery_checkout_set_pass_code_reminder_not_now))
                setOnPositiveClick {
                    startCheckPassCode()
                }
                setOnNegativeClick {
                    onPaymentResult(paymentStatus = PickupPaymentStatus.PAYMENT_CANCELED.code)
                }
                setOnCloseClick { dialog ->
                    dialog.dismiss()
                }
                show()
            }
        })

        // The pair carries a payment status first and a title second. The status is passed on only
        // when the user confirms.
        viewModel.orderErrorDialog.observe(this, Observer { pair ->
            dismissProgressOverlay(this)
            PopupDialog(this).apply {
                setTitleText(pair.second)
                setPositiveText(MopTexts.getString(R.string.pickup_got_it))
                setOnPositiveClick {
                    onPaymentResult(paymentStatus = pair.first)
                }
                setContentGravity(Gravity.START)
                show()
            }
        })

        // Dismissing the notice in any way closes the screen.
        viewModel.noticeMessage.observe(this, Observer { message ->
            PopupDialog(this).apply {
                setTitleText(message)
                setPositiveText(MopTexts.getString(R.string.got_it))
                setOnDismissListener {
                    finish()
                }
                setContentGravity(Gravity.START)
                show()
            }
        })

        // Dismissing the dialog in any way reloads the cart with true.
        observeNonNull(viewModel.cartChangedMessage) { message ->
            PopupDialog(this).apply {
                setTitleText(message)
                setPositiveText(MopTexts.getString(R.string.ordering_common_got_it))
                setOnDismissListener {
                    viewModel.reloadCart(true)
                }
                setContentGravity(Gravity.START)
                show()
            }
        }

        // Only the product list is used; the Int in the pair's first position is ignored here.
        viewModel.unavailableProductsEvent.observe(this, EventObserver<Pair<Int, List<PickupProductInCart>>> {
            showSoldProductWarningDialog(it.second)
        })

        // A null list clears the discount rows instead of leaving the old ones.
        observeNonNull(viewModel.discountInfos) { list: List<PickupDiscountInfo>? ->
            discountAdapter.setItems(list?.toDiscountItems() ?: emptyList())
        }

        // Only ShowStarPromotionTerms is handled here, by tracking the click and opening the terms
        // sheet. Other actions are ignored.
        observeNonNull(viewModel.actionLiveData) { action ->
            if (action == PickupConfirmAction.ShowStarPromotionTerms) {
                trackEvent(
                    "star_promotion_term_function_click", mapOf(
                        "button_name" to (viewModel.starTermsButtonName.get() ?: ""),
                        "user_stars" to UserStarsHelper.getUserStars()
                    )
                )
                InfoDialogs.showInfoSheet(
                    supportFragmentManager,
                    viewModel.starTermsTitle,
                    viewModel.starTermsContent,
                    getString(R.string.pickup_got_it)
                )
            }
        }

        // The hint shows only when it has text and showCouponHint is true, and it hides itself
        // after 5000 ms. openCouponPage hides it earlier if the coupon page is opened.
        viewModel.couponNotReceivedHint.observe(this, Observer { hint ->
            if (hint.hasText() && viewModel.showCouponHint.get()) {
                mBinding.couponNotReceivedHint.root.setVisible(true)
                mBinding.couponNotReceivedHint.root.postDelayed({
                    mBinding.couponNotReceivedHint.root.setVisible(false)
                }, 5000L)
            }
        })

        // The popup's buttons only send tracking. Neither calls the view model, and tracking is
        // sent only when userBehavior is true.
        viewModel.inactivePopup.observe(this, Observer { wrapper ->
            trackInactivePopupExpo(wrapper.userBehavior)
            PopupDialog(this).apply {
                setTitleText(wrapper.activityInactivePopup?.content)
                setPositiveText(wrapper.activityInactivePopup?.positiveBtn)
                setNegativeText(wrapper.activityInactivePopup?.negativeBtn)
                setOnPositiveClick {
                    trackInactivePopupAction(wrapper.activityInactivePopup?.positiveBtn ?: "", wrapper.userBehavior)
                }
                setOnNegativeClick {
                    trackInactivePopupAction(wrapper.activityInactivePopup?.negativeBtn ?: "", wrapper.userBehavior)
                }
                setContentGravity(Gravity.START)
                show()
            }
        })

        // The hints are staggered: hint i appears i*3000 + delayed ms after the event. Example:
        // delayed 1000 with three hints gives 1000, 4000 and 7000 ms. The view model marks the
        // hint as shown only for query-API results that have content.
        viewModel.purchaseHintEvent.observe(this, EventObserver<PurchaseHintWrapper> { wrapper ->
            if (wrapper.isFromQueryApi && wrapper.content.hasItems()) {
                viewModel.markPurchaseHintShown()
            }
            wrapper.content?.forEachIndexed { index, hint ->
                mBinding.root.postDelayed({
                    showPurchaseHint(hint)
                }, index * 3000L + wrapper.delayed)
            }
        })
    }

    /**
     * Nothing happens when no card service is registered under "Card_Service".
     */
    override fun showCardReload(card: SvcModel, amount: Double?) {
        val cardService = ServiceRegistry.getService(CardService::class.java, "Card_Service") as CardService?
        if (cardService != null) {
            cardService.showReload(supportFragmentManager, card.id, amount, CardEntrance.MOP.code)
        }
    }

    override fun openWebPage(title: String, url: String) {
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
            this,
            title,
            url,
            showNavBar = true,
            showCloseButton = true,
            useWebTitle = true
        )
    }

    /**
     * The decoration adds a 12 dp bottom margin to every row except the last. Example: with four
     * items, positions 0 to 2 get the margin and position 3 gets none. The item count is read on
     * each call, so the rule follows later data changes.
     */
    private fun initCart() {
        with(mBinding.productsLayout.rvProducts) {
            adapter = PickupConfirmProductAdapter()
            layoutManager = LinearLayoutManager(this@PickupGroupConfirmOrderActivity, RecyclerView.VERTICAL, false)
            addItemDecoration(
                SpacingItemDecoration(
                    marginBottom = DimenUtils.dpToPx(12).toInt(),
                    predicate = { position -> position < (adapter?.itemCount ?: 0) - 1 }
                )
            )
            setHasFixedSize(false)
        }
    }

    private fun initScrollView() {
        // After 500 ms, the top of the others section is passed to the scroll view, by which time
        // layout has given that section a real top.
        mBinding.scrollView.postDelayed({
            mBinding.scrollView.L(0, mBinding.othersLayout.root.top)
        }, 500L)
        // The hover button is shown only while the product list is scrolled out of sight.
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val rect = Rect()
            mBinding.productsLayout.rvProducts.getHitRect(rect)
            // True whenever any part of the product list is on screen. The hover button is shown
            // only when the list is entirely out of view, and visibility is written only when it
            // actually changes.
            if (mBinding.productsLayout.rvProducts.getLocalVisibleRect(rect)) {
                if (mBinding.myOrderHoverBtn.root.visibility == View.VISIBLE) {
                    mBinding.myOrderHoverBtn.root.visibility = View.GONE
                }
            } else {
                if (mBinding.myOrderHoverBtn.root.visibility == View.GONE) {
                    mBinding.myOrderHoverBtn.root.visibility = View.VISIBLE
                }
            }
        })
        mBinding.myOrderHoverBtn.root.onClick {
            mBinding.scrollView.t(View.FOCUS_UP)
        }
    }

    /**
     * Every payment exit ends here: errors, cancels, MFA risk and frozen cards. The order id falls
     * back to the submitted order's id and then to "". This method dismisses the overlay, opens
     * PickupActivity and then finishes, and finishing also clears PickupCouponState.
     */
    override fun onPaymentResult(
        order: PickupOrder?,
        pickupTime: Int?,
        perPersonConsumption: Int?,
        paymentStatus: Int?,
        orderId: String?
    ) {
        dismissProgressOverlay(this)
        PickupActivity.startWithOrder(
            this,
            orderId ?: viewModel.submittedOrder?.orderId ?: "",
            order,
            pickupTime,
            perPersonConsumption,
            paymentStatus
        )
        finish()
    }

    /**
     * Returns when no option carries tableware. Otherwise the hard cast holds, because bffOptions
     * existed and initOtherPrefer attached the adapter.
     */
    private fun openTableWareDialog() {
        val orderNotes = viewModel.reviewedOrder?.bffOptions?.firstOrNull { it.tableware != null } ?: return
        val tablewarePosition = (mBinding.othersLayout.rvOthers.adapter as PickupConfirmOthersAdapter).tablewarePosition
        // A negative tablewarePosition is sent as 0.
        val position = if (tablewarePosition > 0) tablewarePosition else 0
        // The saved choice's saveNoNeed takes precedence, then the option's preference value, then
        // 0. Example: no saved choice and preference 1 gives 1.
        val needTablewareCheckbox = viewModel.tablewareData.value?.second?.saveNoNeed
            ?: orderNotes.tableware?.tablewarePreference?.value ?: 0
        val bubble = orderNotes.tableware?.tablewareBubble
        // The bubble is passed only when both its title and subtitle are non-empty; otherwise null
        // hides it.
        val bubbleInfo = if (!bubble?.subTitle.isNullOrEmpty() && !bubble?.title.isNullOrEmpty()) {
            TablewarePicker.BubbleInfo(bubble?.title, bubble?.subTitle)
        } else {
            null
        }
        MopEventTracker.trackTablewareDialogExpo()
        TablewarePicker.create {
            setActivity(this@PickupGroupConfirmOrderActivity)
            setTitle(orderNotes.title?.text ?: "")
            setBubbleInfo(bubbleInfo)
            setTablewareOptions(orderNotes.tableware?.tablewareItem?.map { item ->
                TablewarePicker.TablewareOption(item.text, item.price, item.image)
            }?.toMutableList())
            val preference = orderNotes.tableware?.tablewarePreference
            setPreference(
                TablewarePicker.PreferenceInfo(
                    preference?.title,
                    preference?.subTitle,
                    preference?.image,
                    needTablewareCheckbox
                )
            )
            setApplyText(orderNotes.tableware?.applyText?.text)
            setPosition(position)
            // Confirming hands the option and the picker's request to the view model, which
            // updates tablewareData and so the tableware row.
            setOnConfirm { request ->
                viewModel.saveTableware(orderNotes, request)
            }
            setOnDismiss { }
        }.showDialog()
        // The first opening subscribes to dismissals so that the payment refreshes after every
        // later close.
        if (!isTablewareDismissObserved) {
            isTablewareDismissObserved = true
            viewModel.tablewareDialogDismissed.observe(this, Observer {
                onTablewareDialogDismissed()
            })
        }
    }

    override fun openStoreMap() {
        goToPickupStoreMap(this)
    }

    @Suppress("SpellCheckingInspection")
    private fun showStarPromotionDes() {
        // The sheet opens only when the promotion has a description; a missing title is shown as
        // "".
        if (viewModel.promotionStarsBonus.value?.description == null) {
            return
        }
        val title = viewModel.promotionStarsBonus.value?.title ?: ""
        val description = viewModel.promotionStarsBonus.value?.description ?: ""
        InfoDialogs.showInfoSheet(supportFragmentManager, title, description, getString(R.string.pickup_got_it), false)
    }

    override fun finish() {
        // Every way of finishing, including the unlock callbacks and onPaymentResult, also clears
        // the shared coupon state.
        super.finish()
        PickupCouponState.clear()
    }

    /**
     * Reloads the payment section after the tableware dialog closes.
     */
    private fun onTablewareDialogDismissed() {
        mPaymentHolder.refreshPayment()
    }

    /**
     * The page is tagged "mop_checkout" with BUSINESS set to MOP. Map plus lets pre-screen
     * properties with the same key replace it.
     */
    override fun getCommonProperty(): CommonProperty {
        return CommonProperty(
            "mop_checkout",
            properties = mapOf("BUSINESS" to "MOP") + getPreScreenProperties()
        )
    }

    /**
     * Switches to order-now: it clears the chosen time, selects the now container and shows the
     * store default or the select-time text. It re-reviews the order on every call except the
     * first (see isFirstResume).
     */
    private fun checkTypeNow() {
        viewModel.clearSelectedTime()
        mBinding.addressLayout.orderNowContainer.isSelected = true
        mBinding.addressLayout.orderReserveContainer.isSelected = false
        val defPickupTime = PickupStoreManager.preOrderConfig.value?.selectTime
        viewModel.pickupTimeText.n(defPickupTime ?: getString(R.string.pickup_select_time))
        if (!isFirstResume) {
            viewModel.reviewOrder(refresh = true)
        }
        isFirstResume = false
    }

    /**
     * The containers and text switch only when a time is chosen. The order is reviewed again in
     * every case.
     */
    private fun checkTypeReservePick() {
        val selectedTime = viewModel.selectedTime
        if (selectedTime != null) {
            mBinding.addressLayout.orderNowContainer.isSelected = false
            mBinding.addressLayout.orderReserveContainer.isSelected = true
            viewModel.pickupTimeText.n(selectedTime.minutes?.timeDesc ?: "")
        }
        viewModel.reviewOrder(refresh = true)
    }

    /**
     * Marks payment info missing when bffSVCPayment is null. It also does so when the information
     * block has an empty title or description and the h5 block has an empty title or url; a null
     * block or field counts as empty. Example: information.title "" and h5.url "" is missing;
     * information null with a complete h5 is not.
     */
    private fun checkSvcPaymentInfo() {
        viewModel.reviewedOrder?.bffSVCPayment?.let { svcPayment ->
            val information = svcPayment.information
            val h5 = svcPayment.h5
            if (information?.title.isNullOrEmpty() || information?.description.isNullOrEmpty()) {
                if (h5?.title.isNullOrEmpty() || h5?.url.isNullOrEmpty()) {
                    isPaymentInfoMissing = true
                }
            }
        } ?: run {
            // Also reached when reviewedOrder itself is null, because the safe-call chain then
            // yields null.
            isPaymentInfoMissing = true
        }
    }

    private fun setupSubmitOrderView() {
        // The now button switches immediately and re-reviews the order.
        mBinding.addressLayout.orderNowContainer.onClick {
            checkTypeNow()
        }
        // The reserve button does not switch the mode itself. It loads times, and the picker the
        // timeListResponse observer opens reports the selection back to the view model.
        mBinding.addressLayout.orderReserveContainer.onClick {
            trackTimeButtonClick()
            viewModel.loadReserveTimes()
        }
        // Applies the mode that matches the current selection once, during setup.
        checkPickupTimeView()
    }

    /**
     * Shows the locked dialog with a centred custom message. Reopening unlocks the group order and
     * finishes only in the unlock callback. The close button just dismisses the dialog.
     */
    private fun showGroupOrderLockedDialog() {
        val messageTxt: TextView = AppCompatTextView(this)
        messageTxt.text = MopTexts.getString(R.string.pickup_group_order_locked_content)
        messageTxt.gravity = Gravity.CENTER_HORIZONTAL
        messageTxt.setTextAppearance(R.style.AppRes_Widget_Text_B1)
        messageTxt.setTextColor(MopTexts.getColor(R.color.appres_primary_label_color))

        val dlg = PopupDialog(this)
        dlg.setTitleText(MopTexts.getString(R.string.pickup_group_order_locked_title))
        dlg.setNegativeText(MopTexts.getString(R.string.ordering_common_cancel))
        dlg.setPositiveText(MopTexts.getString(R.string.pickup_group_order_reopen_button))
        dlg.setCustomView(messageTxt)
        dlg.setOnPositiveClick {
            viewModel.unlockGroupOrder { finish() }
        }
        dlg.setOnCloseClick { dialog ->
            dialog.dismiss()
        }
        dlg.show()
    }

    override fun showLowRiskDialog() {
        MfaDialogs.showLowRiskDialog(
            this,
            getString(R.string.pickup_low_risk_title),
            getString(R.string.pickup_low_risk_content)
        )
    }

    private fun showRecommendationSnackBar() {
        // When the apply response is present and neither stars nor coupons were used, no snackbar
        // is shown. When the response or its info is null, this check is skipped and the snack
        // text keeps its inflated value.
        PickupCouponState.applyResponse?.bffStarAndCouponInfo?.let { info ->
            val usedStars = info.starInfo?.usedStarNum ?: 0
            val usedCoupons = info.couponInfo?.usedCouponNum ?: 0
            if (usedStars <= 0 && usedCoupons <= 0) {
                return
            }
        }

        val snackbar = Snackbar.make(mBinding.recommendSnackBarContainer, "", Snackbar.LENGTH_LONG)
        snackbar.B().setBackgroundColor(Color.TRANSPARENT)
        val snackBarLayout = snackbar.B() as Snackbar.SnackbarLayout
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val view = LayoutInflater.from(this).inflate(R.layout.recommendation_snack_bar, snackBarLayout, false)
        val snackText = view.findViewById<TextView>(R.id.snackText)

        PickupCouponState.applyResponse?.bffStarAndCouponInfo?.let { info ->
            val usedStars = info.starInfo?.usedStarNum ?: 0
            val usedCoupons = info.couponInfo?.usedCouponNum ?: 0
            // Inline icons are embedded as drawable resource ids in the html source.
            when {
                // Three cases. Both used gives the combined text with the ticket icon after the
                // coupon count. Stars only gives the star text. Coupons only gives the coupon text
                // with the icon. Example: 2 stars and 1 coupon picks the combined text with "2"
                // and "1<img .../>".
                usedStars > 0 && usedCoupons > 0 -> {
                    val content = getString(
                        R.string.pickup_recommendation_snack_bar_text,
                        usedStars.toString(),
                        usedCoupons.toString() + "<img src=\"${R.drawable.tickets_green}\" />"
                    )
                    snackText.text = Html.fromHtml(content, { source ->
                        val drawable = resources.getDrawable(source.toInt())
                        drawable.setBounds(0, 0, DisplayUtils.dp2px(16), DisplayUtils.dp2px(16))
                        drawable
                    }, null)
                }
                usedStars > 0 -> {
                    val content = getString(
                        R.string.pickup_recommendation_star_snack_bar_text,
                        usedStars.toString()
                    )
                    snackText.text = Html.fromHtml(content)
                }
                usedCoupons > 0 -> {
                    val content = getString(
                        R.string.pickup_recommendation_coupon_snack_bar_text,
                        usedCoupons.toString() + "<img src=\"${R.drawable.tickets_green}\" />"
                    )
                    snackText.text = Html.fromHtml(content, { source ->
                        val drawable = resources.getDrawable(source.toInt())
                        drawable.setBounds(0, 0, DisplayUtils.dp2px(16), DisplayUtils.dp2px(16))
                        drawable
                    }, null)
                }
            }
        }
        // The inflated view is added at the end of the snackbar layout and fills it.
        snackBarLayout.addView(view, -1, params)
        snackbar.O()
    }

    override fun onBackPressed() {
        // Back never leaves the screen directly; only the locked dialog's reopen path finishes it.
        trackBackClick()
        showGroupOrderLockedDialog()
    }

    /**
     * Order matters here. The binding, view model handlers and order type are set before the
     * reviewed order is given. The init helpers read reviewedOrder, and checkSvcPaymentInfo must
     * precede the payment holder. initCart must precede updateProductList. The order is rendered
     * only after bindData and observeSubmitEvents have subscribed, so its outputs find the
     * observers in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(PickupGroupConfirmOrderActivity::class.java.name)
        super.onCreate(savedInstanceState)
        DisplayScaler.applyScale(this)
        trackPageView("OrderConfirm_View")
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pickup_group_confirm_order)
        mBinding.lifecycleOwner = this
        mBinding.vm = viewModel
        viewModel.setActionHandler(this)
        viewModel.setHost(this)
        viewModel.setPaymentManager(FmPaymentManager(this))
        // Every review starts in order-now mode, before the reviewed order is given to the view
        // model.
        viewModel.orderType.n(PickupOrderType.OrderNow)
        viewModel.initReviewedOrder(reviewedOrder)
        initAppBar()
        initOtherPrefer()
        checkSvcPaymentInfo()
        mPaymentHolder = PickupCheckoutPaymentHolder(this, viewModel, mBinding.paymentLayout.paymentGroup)
        mPaymentHolder.setPaymentInfoMissing(isPaymentInfoMissing)
        addLifecycleObservers(mPaymentHolder)
        // Each store emission refreshes the prep time and store fields from the cart and registers
        // the cart-updated callback again, which rebuilds the product rows.
        GroupCartManager.storeLiveData.observe(this, Observer { store ->
            viewModel.prepTimeDesc.n(GroupCartManager.cart?.currentPrepTimeDesc)
            viewModel.prepTime.n(GroupCartManager.cart?.prepTime)
            viewModel.storeNameText.n(String.format("     %s", store?.name ?: ""))
            viewModel.storeAddress.n(store?.address ?: "")
            viewModel.canReserve.n(store?.canReserve ?: false)
            GroupCartManager.setOnCartUpdated {
                updateProductList()
            }
        })
        initCart()
        mBinding.discountLayout.rvDiscount.adapter = discountAdapter
        initScrollView()
        setupSubmitOrderView()
        updateProductList()
        observeSubmitEvents()
        bindData()
        viewModel.renderReviewedOrder(reviewedOrder)
        // Submitting goes entirely through the view model. Loading, errors and payment results
        // come back through the observers set up above.
        mBinding.bottomTotalPriceBar.button.onClick {
            viewModel.submitOrder()
        }
        checkRetentionCoupon()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Detaches the result listener and the payment holder, and removes both property callbacks so
     * the view model's observables stop pointing at this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.setResultListener(null)
        removeLifecycleObservers(mPaymentHolder)
        starsTextCallback?.let { viewModel.starsText.removeOnPropertyChangedCallback(it) }
        bonusStarsTextCallback?.let { viewModel.bonusStarsText.removeOnPropertyChangedCallback(it) }
    }

    /**
     * Every MFA dismissal or acknowledgement ends the flow with the RISK status.
     */
    override fun onMfaHighRiskDialogDismissed() {
        onPaymentResult(paymentStatus = PickupPaymentStatus.RISK.code)
    }

    override fun onMfaHighRiskDialogGotIt() {
        onPaymentResult(paymentStatus = PickupPaymentStatus.RISK.code)
    }

    override fun onMfaLowRiskDialogDismissed() {
        onPaymentResult(paymentStatus = PickupPaymentStatus.RISK.code)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PickupGroupConfirmOrderActivity::class.java.name)
        super.onResume()
        // Consumes the shared flag set by the back arrow, so one resume triggers at most one
        // re-review.
        if (needRefresh) {
            needRefresh = false
            viewModel.reviewOrder()
        }
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun showPickupInfo(title: String, description: String) {
        val pickupInfoFragment = PickupInfoFragment.newInstance(title, description)
        pickupInfoFragment.show(supportFragmentManager, "pickup-info")
    }

    private fun showPurchaseHint(content: String) {
        mBinding.snackbarContainer.showToast(content)
    }

    /**
     * Asks for the card pass code. On success the chosen time is cleared and the order is paid
     * with its id, or "" if it has none. On cancel the time is cleared and the screen leaves with
     * PAYMENT_CANCELED.
     */
    override fun payWithCard(cardId: String, order: PickupSubmittedOrder) {
        Logger.info("PickupPaymentSVC class:Tag-PickupGroupConfirmOrderActivity payWithCard().")
        val pickupBottomSheet = PickupSvcPassCodeBottomSheetDialogFragment.newPayInstance(
            cardId,
            order,
            object : PickupSvcPassCodeViewModel.PayCallback {
                override fun onSuccess() {
                    Logger.info("PickupPaymentSVC class:Tag-PickupGroupConfirmOrderActivity payWithCard() success.")
                    viewModel.clearSelectedTime()
                    viewModel.payOrder(order.orderId ?: "")
                }

                override fun cancel() {
                    Logger.info("PickupPaymentSVC class:Tag-PickupGroupConfirmOrderActivity payWithCard() cancel.")
                    viewModel.clearSelectedTime()
                    onPaymentResult(paymentStatus = PickupPaymentStatus.PAYMENT_CANCELED.code)
                }
            })
        pickupBottomSheet.show(supportFragmentManager, "TAG_SVC_PASS_CODE")
    }

    /**
     * Opens the pass-code sheet in SET mode, and once a code is set lets the view model carry on
     * through onPassCodeSet.
     */
    private fun startCheckPassCode() {
        val pickupBottomSheet = PickupSvcPassCodeBottomSheetDialogFragment.newSetInstance(
            PickupSvcPassCodeViewModel.Mode.SET,
            object : PickupSvcPassCodeViewModel.SetCallback {
                override fun onSet() {
                    viewModel.onPassCodeSet()
                }
            }
        )
        pickupBottomSheet.show(supportFragmentManager, "TAG_SVC_PASS_CODE")
    }

    override fun showHighRiskDialog() {
        MfaDialogs.showHighRiskDialog(
            this,
            getString(R.string.pickup_high_risk_title),
            getString(R.string.pickup_high_risk_content)
        )
    }

    /**
     * A null or empty list shows a generic out-of-stock dialog. Otherwise the products are listed
     * and counted by quantity, with a null qty counted as 0. If the sum is 0 or less, the list
     * size is used. Example: quantities 2 and 3 give 5, and two null quantities give 2. Both paths
     * unlock the order and then finish.
     */
    private fun showSoldProductWarningDialog(list: List<PickupProductInCart>?) {
        if (list.isNullOrEmpty()) {
            val dlg = PopupDialog(this)
            dlg.setTitleText(MopTexts.getString(R.string.pickup_group_order_submit_out_of_stock_error))
            dlg.setPositiveText(MopTexts.getString(R.string.pickup_group_order_payment_product_unavailable_button))
            dlg.setOnPositiveClick {
                viewModel.unlockGroupOrder { finish() }
            }
            dlg.setContentGravity(Gravity.START)
            dlg.show()
        } else {
            val adapter = RecyclerAdapters.create(list, R.layout.item_delivery_cart_unavailable_product) { binding, product ->
                binding.setVariable(BR.product, product)
            }
            var soldQty = 0
            list.forEach {
                soldQty += it.qty.orZero()
            }
            val productCount = if (soldQty <= 0) list.size else soldQty
            val content = DialogCustomListBinding.inflate(layoutInflater).apply {
                this.list.adapter = adapter
            }.root

            val dlg = PopupDialog(this)
            dlg.setTitleText(getString(R.string.pickup_unavailable_products_title, productCount))
            dlg.setContentText(MopTexts.getString(R.string.pickup_unavailable_products_content))
            dlg.setCustomView(content)
            dlg.setPositiveText(MopTexts.getString(R.string.pickup_order_confirm_back_to_cart))
            dlg.setOnPositiveClick {
                viewModel.unlockGroupOrder { finish() }
            }
            dlg.show()
        }
    }

    override fun resendMfaCode(resetTimer: () -> Unit) {
        viewModel.resendMfaCode(resetTimer)
    }

    private fun trackTimeSelectionCardExpo() {
        val storeId = PickupStoreManager.currentStore.value?.id ?: ""
        // Sent through the application's sensor tracker directly rather than through trackEvent.
        MainApplication.getInstance().sensorTracker.trackEvent(
            "MOP_confirm_payment_page_time_selection_card_exposure", mapOf(
                "store_id" to storeId,
                "user_stars" to UserStarsHelper.getUserStars()
            )
        )
    }

    private fun trackTimeButtonClick() {
        val storeId = PickupStoreManager.currentStore.value?.id ?: ""
        trackEvent(
            "MOP_confirm_payment_page_time_btn_click", mapOf(
                "store_id" to storeId,
                "user_stars" to UserStarsHelper.getUserStars()
            )
        )
    }

    private fun trackInactivePopupExpo(isInformationPopup: Boolean) {
        // Tracks only when userBehavior marked the popup as an information popup.
        if (isInformationPopup) {
            trackEvent(
                "INFORM_EXPO", mapOf(
                    "ELEMENT_ID" to "",
                    "ELEMENT_TYPE" to "POPUP",
                    "ELEMENT_NAME" to "用券确认弹窗"
                )
            )
        }
    }

    private fun trackBackClick() {
        trackEvent(
            "PAGE_ACTION", mapOf(
                "PAGE_ID" to "",
                "PAGE_TYPE" to "功能页",
                "ACTION_ELEMENT_ID" to "",
                "ACTION_ELEMENT_TYPE" to "按钮",
                "ACTION_ELEMENT_NAME" to "退出键",
                "ACTION_TYPE" to "CLICK"
            )
        )
    }

    /**
     * Hides the coupon hint first. If the hint had text, the order is reviewed again and the
     * coupon page opens only when that review completes. Otherwise the page opens at once.
     */
    override fun openCouponPage() {
        mBinding.couponNotReceivedHint.root.visibility = View.GONE
        val fragment = PickupGroupCouponFragment.newInstance()
        if (viewModel.couponNotReceivedHint.value.hasText()) {
            viewModel.reviewOrder(onComplete = {
                fragment.show(supportFragmentManager, "PickupCouponFragment")
            })
        } else {
            fragment.show(supportFragmentManager, "PickupCouponFragment")
        }
    }

    private fun trackInactivePopupAction(element: String, isInformationPopup: Boolean) {
        if (isInformationPopup) {
            trackEvent(
                "INFORM_ACTION", mapOf(
                    "ELEMENT_ID" to "",
                    "ELEMENT_TYPE" to "POPUP",
                    "ELEMENT_NAME" to "用券确认弹窗",
                    "ACTION_ELEMENT_NAME" to element,
                    "ACTION_TYPE" to "CLICK"
                )
            )
        }
    }

    /**
     * Chooses the mode from selectedTime alone: reserve when a time is set, order-now otherwise.
     */
    private fun checkPickupTimeView() {
        if (viewModel.selectedTime != null) {
            checkTypeReservePick()
        } else {
            checkTypeNow()
        }
    }

    override fun verifyMfaCode(code: String, error: (String) -> Unit, dismiss: () -> Unit) {
        viewModel.verifyMfaCode(code, error, dismiss)
    }

    // Links need no handling on this page.
    override fun onLinkClick(url: String) {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Reports the key to the instrumentation and then defers to the default handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, PickupGroupConfirmOrderActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PickupGroupConfirmOrderActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PickupGroupConfirmOrderActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(PickupGroupConfirmOrderActivity::class.java.name)
        super.onStop()
    }

    companion object {

        /**
         * Shared by every instance and never reset except in onResume. It is set only by the back
         * arrow.
         */
        var needRefresh = false

        /**
         * The request travels in the intent, while the reviewed order goes through PageCache under
         * the same keys that reviewedOrder reads. With the default requestCode of -1, Android
         * starts the activity without delivering a result.
         */
        fun launchForReview(
            activity: Activity,
            request: PickupReviewOrderRequest,
            reviewOrder: PickupReviewedOrder,
            requestCode: Int = -1
        ) {
            val intent = Intent(activity, PickupGroupConfirmOrderActivity::class.java)
            intent.putExtra("pickup_order_review_request", request)
            PageCache.put("group_order_review", mapOf("key_order_review" to reviewOrder))
            val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
            activity.startActivityForResult(intent, requestCode, options.toBundle())
        }
    }
}
