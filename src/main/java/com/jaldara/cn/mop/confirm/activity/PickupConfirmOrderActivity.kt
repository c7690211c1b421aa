/*
 * Runs the pickup order-confirm screen, which shows the cart, store, pickup time, discounts and
 * payment before an order is submitted. onCreate binds one data-bound layout to the order,
 * star-redeem, time and store view models, then wires adapters, click handlers and LiveData
 * observers in a fixed order. User actions such as switching store, choosing order-now or reserve,
 * picking tableware, toggling the staff discount or adding a recommended product call the view
 * models, which review the order again; observers then push the new review back into the adapters,
 * highlights and dialogs. A submit passes submitOrder's checks before submitWithOptions runs. Card
 * payment, risk verification and payment results end in navigateToOrderResult, which opens the
 * pickup activity and finishes this screen; finish always saves the review cache. Back press may
 * first offer a retention coupon.
 */
package com.jaldara.cn.mop.confirm.activity

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.drarovan.cart.model.response.StarsBonus
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.confirm.vm.PickupOrderStarRedeemViewModel
import com.jaldara.cn.mop.confirm.vm.PickupOrderStoreViewModel
import com.jaldara.cn.mop.confirm.vm.PickupOrderTimeViewModel
import com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel
import com.jaldara.cn.mop.coupon.vm.PickupRetentionCouponViewModel
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import java.util.Locale
import javax.inject.Inject
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import app.util2.toFloatOrZero
import app.util3.LanguageManager
import app.util3.ViewUtils as ViewTintUtils
import app.peltebex.MfaHighRiskListener
import app.peltebex.MfaLowRiskListener
import app.mop.confirm.errors.MopDataManager
import app.delivery.confirm.state.CartEvent
import app.cart.adapter.CartProductAdapter
import app.cart.adapter.OrderNotesAdapter
import app.cart.adapter.RecommendAdapter
import app.cache.adapter.CollapsibleAdapter
import app.cache.adapter.DiscountEntryAdapter as DiscountEntranceAdapter
import app.cache.adapter.DiscountListAdapter
import app.shoppingbag.viewmodel.PopupDialog

import org.mobile.app.drarovan.core.exposure.ItemExposureTracker
import org.mobile.app.drarovan.core.exposure.ListExposureTracker
import app.common.request.ThemeColorHelper
import app.mop.pickup.PickupDialogs
import app.di.component.OrderComponentManager

import app.pickup.databinding.PickupOrderConfirmBinding

import app.mop.order.viewmodel.PickupOrderViewModelFactory
import app.shared.core.base.analytics.sensor.AnalyticsDefaults

import coupon.retention.viewmodel.RetentionCouponViewModelFactory
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import app.pay.dialog.showWeChatPayError

import app.util3.DimensionUtils
import app.util2.getColorValue

import app.mop.order.view.OrderTrackingView
import app.checkout.review.mapper.toFeeItems
import app.shoppingbag.viewmodel.ProgressOverlayHost
import app.common.request.SpanTextBuilder
import app.ordertime.picker.OrderTimePickerDialog
import app.mop.common.format.PriceFormatter
import app.drarovan.ext.setOnSingleClickListener
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.common.model.PartnerInfo
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.request.TablewareBody
import com.jaldara.cn.drarovan.confirm.entry.response.AddCartProduct
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewOption
import com.jaldara.cn.drarovan.confirm.entry.response.SrKit
import com.jaldara.cn.drarovan.confirm.model.InactivePopupWrapper
import com.jaldara.cn.drarovan.model.TimeListResponse
import com.jaldara.cn.mop.confirm.fragment.SelectStarDialogFragment
import com.jaldara.cn.mop.confirm.vm.PickupBaseOrderViewModel
import com.jaldara.cn.services.giftcard.model.SvcModel
import app.account.navigation2.DeepLinkManager
import app.util2.setVisible
import app.cart.adapter.OrderNotesAdapter as BffOptionsAdapter
import com.jaldara.cn.drarovan.confirm.entry.response.OrderSubmitResponse
import com.jaldara.cn.drarovan.confirm.entry.uimodel.DiscountEntranceType
import com.jaldara.cn.drarovan.confirm.fragment.PromotionDiscountFragment
import app.common.request.InfoDialogs
import app.common.request.DrarovanLogger
import app.mop.pickup.MOPEntry
import app.mop.pickup.PaymentStatus2 as PaymentStatus
import com.jaldara.cn.mop.confirm.fragment.PickupVoucherFragment
import com.jaldara.cn.mop.coupon.activity.PickupSRKitCouponsActivity

import app.store.pickup.PickupStoreManager
import com.jaldara.cn.mop.ui.PickupSvcPassCodeBottomSheetDialogFragment
import com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel
import app.ordertime.picker.TablewarePicker
import o.x.a.pickup.time.PickupTimeSelector
import dagger.hilt.android.AndroidEntryPoint
import android.graphics.Color
import android.text.method.LinkMovementMethod
import androidx.lifecycle.asLiveData
import androidx.core.view.isVisible
import app.blur.setViewVisible
import app.pickup.settings.PickupPreferences
import app.cart.dialog2.InvalidProductDialog


import app.drarovan.ext.setTermsText

import app.drarovan.ext.setOnSingleClickListener as setOnThrottledClickListener
import androidx.core.text.HtmlCompat.fromHtml
import app.product.decoration.CallbackItemDecoration
import app.util2.dpToPx
import app.util2.getLocalizedString as getStringRes
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import android.os.Bundle
import androidx.lifecycle.lifecycleScope


import app.common.request.ModalContent


import app.util2.isNotEmptyCollection
import app.common.livedata.EventObserver
import com.jaldara.cn.baselib.base.BaseDialogFragment
import com.jaldara.cn.drarovan.common.entry.PurchaseHintWrapper
import com.jaldara.cn.mop.store.entry.PickupStoreListModel
import kotlinx.coroutines.launch
import android.util.Log
import app.shared.service.locator.ServiceLocator
import app.giftcard.recharge.BusinessType
import cart.customization.model.CustomizationArguments
import cart.customization.model.CustomizationTrackData
import app.pickup.navigation.AppNavigator
import app.giftcard.repo.GiftCardNavigator
import app.cache.adapter.DiscountEntryAdapter
import app.progressoverlay.ProgressOverlayHelper
import app.mop.common.text.HtmlTextUtils
import app.util2.intOrZero
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.drarovan.cart.model.extension.obtainCartPromotionAddToCartRequestMainProduct
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.product.model.CustomizationResult
import com.jaldara.cn.mop.common.entry.ProductPromotion
import com.jaldara.cn.mop.menu.activity.PickupActivity
import com.jaldara.cn.mop.product.view.PickupRecommendProductCustomizationActivity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import o.x.a.appservice.AppServiceApi as AccountService
import app.peltebex.MfaDialogs
import app.common.request.DisplayScaler

import app.product.decoration.ConditionalItemDecoration
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.drarovan.cart.model.CartPopupType
import com.jaldara.cn.drarovan.coupon.fragment.RetentionCouponDialogFragment
import com.jaldara.cn.mop.confirm.fragment.PickupSelectPaymentMethodBottomSheetDialogFragment
import app.pickup.manager.UpsPaymentConfigManager
import com.jaldara.cn.mop.ui.PickupInfoFragment
import java.util.Date
import android.annotation.SuppressLint
import android.view.KeyEvent
import androidx.core.app.ActivityOptionsCompat
import app.cache.PageCache
import app.cart.adapter.OrderConfirmAdapter
import app.util2.startForResultFromActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.jaldara.cn.drarovan.base.BaseActivity

/** Pickup confirm order entry activity. */
@NBSInstrumented
@AndroidEntryPoint
public class PickupConfirmOrderActivity :
    Hilt_PickupConfirmOrderActivity(), ProgressOverlayHost, MfaHighRiskListener,
    MfaLowRiskListener, AppNavigator, OrderTrackingView {

    // Data Members
  lateinit var mBinding: PickupOrderConfirmBinding

  /**
   * Its component is reset in onDestroy.
   */
  @Inject lateinit var orderComponentManager: OrderComponentManager

  @Inject lateinit var pickupApi: MopDataManager

  /**
   * Handed to PickupOrderViewModelFactory together with a payment manager and the starting review.
   */
  @Inject lateinit var viewModelFactory: PickupOrderViewModel.Factory

  var selectedStore: PickupStoreModel? = null

  @Inject lateinit var couponViewModelFactory: PickupRetentionCouponViewModel.Factory

  /**
   * Set from the clock in onCreate and read in onDestroy to work out how long the page was open.
   */
  private var startTimeMillis: Long? = null

    /**
     * The largest scrollY seen so far. handleScrollChange raises it and never lowers it, and
     * onDestroy reports it.
     */
    private var maxScrollY: Int = 0

  /**
   * The factory runs once, on first access, and captures orderReviewLiveData.value at that moment.
   * Later accesses return the same cached instance, so changing the live data afterwards does not
   * reach the view model's constructor.
   */
  val pickupOrderViewModel by viewModels<PickupOrderViewModel> {
    PickupOrderViewModelFactory(viewModelFactory, FmPaymentManager(this), orderReviewLiveData.value)
  }

  /**
   * Uses the default Hilt factory. It is bound to the layout in onCreate and exposed as storeVm.
   */
  private val pickupStoreViewModel by viewModels<PickupOrderStoreViewModel>()

  /**
   * Exposed as starRedeemViewModel and bound to the layout. showRewardSnackBar reads its
   * feeAndDiscount.
   */
  private val couponViewModel by viewModels<PickupOrderStarRedeemViewModel>()

  /**
   * Created lazily with PickupOrderResponseProvider's result as its first value. The view model
   * factory and orderReviewResponse both read this value.
   */
  private val orderReviewLiveData by lazy { MutableLiveData<OrderReviewResponse?>(PickupOrderResponseProvider()) }

  /**
   * Built with the retention-coupon factory for the order-confirm page. Back press and
   * refreshRetentionCoupon work through it via retentionCouponViewModel.
   */
  private val pickupRetentionCouponViewModel by viewModels<PickupRetentionCouponViewModel> {
    RetentionCouponViewModelFactory(couponViewModelFactory, "MOP_ORDER_CONFIRM")
  }

  /**
   * A single shared instance. Because showInactivePopup checks isShowing on this same object, a
   * new inactive-activity prompt never stacks over one that is already open.
   */
  private val popupDialog by lazy { PopupDialog(this) }

  /** The one popup the inactive-activity prompts share. */
  private val dialog: PopupDialog get() = popupDialog

  /** A view of the order-type card (store address, order now, reserve), by its id in that layout. */
  private fun orderTypeView(id: Int): View = mBinding.includedTopBar.root.findViewById(id)



  /**
   * The discount entrance rows. A click goes to onDiscountEntranceClicked, and a null redeem code
   * arrives there as an empty string.
   */
  private val discountAdapter by lazy {
    DiscountEntranceAdapter().apply {
      clickListener = { type, redeemCode -> onDiscountEntranceClicked(type, redeemCode.orEmpty()) }
    }
  }

    private val recommendAdapter by
        lazy {
            // The first callback handles a tap on a product picture and the second a tap on the
            // product itself. Their handlers differ: a picture always opens customization, while a
            // product tap can add the product directly.
            RecommendAdapter(
                { position, product -> handlePictureClick(position, product) },
                { position, product -> handleProductClick(position, product) })
        }

    /**
     * Exposure keys join the product id with its activityId. This tracker is attached only while
     * the summary is scrolled into view and is also added as the recommend list's scroll listener.
     */
    private val itemDecorationTracker = object : ItemExposureTracker(
        { index ->
            recommendAdapter.data.getOrNull(index)?.id +
                recommendAdapter.data.getOrNull(index)?.activityId
        }, false, true) {
        // Each exposed recommended product is tracked under "MOP". A missing id or name is sent as
        // an empty string.
        override fun onItemExposed(position: Int) {
            recommendAdapter.data.getOrNull(position)?.let { product ->
                trackProdExpo("MOP", product.id ?: "", product.name ?: "")
            }
        }
    }

    private val cartProductAdapter by
        lazy {
            // The confirm-order product list with a no-op callback. It is wrapped by cartAdapter,
            // and the exposure tracker below reads its items.
            OrderConfirmAdapter {}
    }

  private val cartAdapter by lazy {
    // Wraps the product adapter with a show-more and show-less row. handleProductList sets how
    // many rows show while the list is collapsed.
    CollapsibleAdapter(
        cartProductAdapter,
        CollapsibleAdapter.CollapsibleViewHolderProvider(
            getLocalizedString(R.string.drarovan_orders_show_more_title),
            getLocalizedString(R.string.drarovan_orders_show_less_title)))
  }

    /**
     * Use for scroll tracking for product
     */
    private val scrollListener = object : ListExposureTracker({ index ->
        cartProductAdapter.items.getOrNull(index)?.cartProductId
    }, false) {
        // Only products that carry productAddCart are tracked, so plain cart lines produce no
        // exposure event.
        override fun onItemVisible(position: Int) {
            val product = cartProductAdapter.items.getOrNull(position)
            if (product?.productAddCart != null) {
                trackProdExpo("MOP", product.id ?: "", product.name ?: "")
            }
        }
    }

  private val orderStateAdapter by lazy {
    // Its callback opens the tableware picker as a member tap. selectedIndex mirrors the tableware
    // position, and checkedKeys are read at submit.
    OrderNotesAdapter(this) { showTableware(true) }
  }

  /**
   * Requested by the same class and default key as pickupOrderTimeViewModel, so both names resolve
   * to one instance in this activity's view model store.
   */
  private val pickupTimeViewModel by viewModels<PickupOrderTimeViewModel>()


  /**
   * Registered in refreshRetentionCoupon and removed in onDestroy. Every locale change re-sends
   * the Chinese-language flag to the view model.
   */
  private val localeChangeListener: (Locale) -> Unit = { _ ->
    viewModel.setChineseLanguage(LanguageManager.isChineseLanguage(this))
  }

  /**
   * The review response itself is ignored. A popup shows only when the message is non-null, and
   * its single button only closes it.
   */
  internal val onReviewResult: (OrderReviewResponse?, String?) -> Unit = { _, message ->
    if (message != null) {
      PopupDialog(this).apply {
        titleText = message
        negativeText = getLocalizedString(R.string.common_confirm)
        titleGravity = Gravity.START
        show()
      }
    }
  }

  /**
   * The tint is applied only when stars is non-null. The value itself is not used and the colour
   * comes from the current theme.
   */
  private fun updateStarsIcon(stars: String?) {
    stars?.let {
      ViewTintUtils.tintImage(
          mBinding.includedPayment.ivStars,
          ContextCompat.getColor(this, ThemeColorHelper.getThemeColorRes()))
    }
  }

  private fun updateBonusStarsIcon(bonus: String?) {
    // A null or unparsable bonus counts as 0 and leaves the icon untinted. For example, "1.5"
    // tints the icon and "0" does not.
    if (bonus?.toFloatOrNull().toFloatOrZero() != 0f) {
      ViewTintUtils.tintImage(
          mBinding.includedPayment.ivBonusStars,
          ContextCompat.getColor(this, ThemeColorHelper.getThemeColorRes()))
    }
  }

  private fun updateStarsBonus(bonus: StarsBonus?) {
    // The old double-star flag is read before the binding is overwritten. This lets the animation
    // fire only on a change from false to true.
    val oldIsDoubleStarActivity = mBinding.includedPayment.isDoubleStar.toBooleanOrFalse()
    mBinding.includedPayment.isDoubleStar = bonus?.isDoubleStarActivity.toBooleanOrFalse()
    val stars = bonus?.bonusStar?.toFloatOrNull()
    // start animation
    if ((stars.toFloatOrZero() > 0f) &&
        bonus?.isDoubleStarActivity.toBooleanOrFalse() &&
        !oldIsDoubleStarActivity) {
      mBinding.includedPayment.bonusStarsAnimView.playAnimation()
    }
  }

  private fun showOrderErrorMessage(message: String) {
    PickupDialogs.showErrorMessage(this, message)
  }

  /**
   * Retrying a failed verification reopens the same risk dialog.
   */
  private fun onLowRiskRetry() {
    showLowRiskDialog()
  }

  private fun onHighRiskRetry() {
    showHighRiskDialog()
  }

  /**
   * However the dialog is dismissed, the dismiss listener leads to navigateToOrderResult, which
   * also finishes the screen.
   */
  private fun showStoreErrorDialog(reason: String?) {
    PopupDialog(this)
        .apply {
          title = reason
          negativeText = getLocalizedString(R.string.common_confirm)
          setOnDismissListener { onErrorDialogDismissed() }
          titleGravity = Gravity.START
        }
        .show()
  }

  private fun onErrorDialogDismissed() {
    navigateToOrderResult()
  }

  private fun onOrderReviewError(message: String) {
    // Loading is cleared first so the overlay does not stay over the dialog. The dialog's callback
    // then closes the screen.
    pickupOrderViewModel.isLoading.value = false
    PickupDialogs.showMessageWithCallback(this, message) { finish() }
  }

  private fun onOrderReviewThrowable(it: Throwable?) {
    pickupOrderViewModel.isLoading.value = false
    // The throwable, and so its message, may be null. Both are passed on to the error dialog as
    // they are.
    PickupDialogs.showErrorMessage(this, it?.message)
  }

  private fun handleEntranceEvent(it: CartEvent?) {
    // Events not listed here are ignored. Invalid products found at submit go to removeProduct,
    // whose two buttons both continue the submit.
    when (it) {
      is CartEvent.ShowInvalidProducts -> showUnavailableProductDialog(it.products, it.productsForDisplay)
      is CartEvent.ShowInvalidProductsWhenRemove ->
          showRemoveProductDialog(it.mainProduct, it.promotionsProducts)
      is CartEvent.ShowInvalidProductsWhenSubmit ->
          removeProduct(it.products, it.productsForDisplay)
      is CartEvent.ShowInvalidPromotionProducts -> showOriginalPriceRetainedDialog(it.products)
      is CartEvent.ShowBatchRemoveWhenUpdateNumber ->
          showDeleteProductDialog(it.promotionsProducts, it.onClickBatchRemove)
      else -> Unit
    }

  }

  @SensorsDataInstrumented
  private fun onCheckoutClick(view:View) {
    // A null value counts as unchecked, so the first tap sets true. After that each tap flips the
    // flag.
    pickupOrderViewModel.isAgreementChecked.value = pickupOrderViewModel.isAgreementChecked.value != true
      SensorsDataAutoTrackHelper.trackViewOnClick(view)
  }

  /**
   * The overlay is shown only if one is not already up, so repeated true values never stack
   * overlays. False always dismisses it.
   */
  private fun onSubmitLoading(loading: Boolean) {
    if (loading) {
      if (!isProgressOverlayShowing(this)) {
        showProgressOverlay(this)
      }
    } else {
      dismissProgressOverlay(this)
    }
  }

  /**
   * Behaves the same as onSubmitLoading, with the same guard against a second overlay.
   */
  private fun onOrderLoading(loading: Boolean) {
    if (loading) {
      if (!isProgressOverlayShowing(this)) {
        showProgressOverlay(this)
      }
    } else {
      dismissProgressOverlay(this)
    }
  }

    private var reservePickupStore: PickupStoreModel? = null

    /**
     * Takes Unit so it can serve as an event observer. Confirming reloads the review through
     * refreshOrder.
     */
    fun showSetCardFrozenDialog(unit: Unit) {
        val content = SpanTextBuilder.buildText(
            R.string.delivery_checkout_set_card_frozen_dialog_content,
            this
        )

        PopupDialog(this).apply {
            setTitle(getLocalizedString(R.string.delivery_checkout_set_card_frozen_dialog_title))
            setMessage(content)
            setNegativeText(getLocalizedString(R.string.common_confirm))
            setNegativeAction {
                refreshOrder()
            }
            setTitleGravity(Gravity.START)
        }.show()
    }

    fun updateSrKit(srKit: SrKit?) {
        mBinding.srKitView.srKitInfo = srKit
    }

    fun handleVisibilityChange(visible: Boolean?) {
        // A null visibility counts as false.
        showWeChatPayError(this, visible.toBooleanOrFalse())
    }

    /**
     * Takes Unit so it can serve as an event observer. The image callback is left empty.
     */
    fun showPassCodeReminderDialog(unit: Unit) {
        PopupDialog(this).apply {
            setTitle(getLocalizedString(R.string.delivery_checkout_set_pass_code_reminder_title))
            setMessage(getLocalizedString(R.string.delivery_checkout_set_pass_code_reminder_content))
            setNegativeText(getLocalizedString(R.string.delivery_checkout_set_pass_code_reminder_yes))
            setPositiveText(getLocalizedString(R.string.delivery_checkout_set_pass_code_reminder_not_now))
            setNegativeAction {
                // The "yes" button reloads the order, and "not now" submits it as it stands.
                viewModel.refreshReview()
            }
            setPositiveAction {
                submitOrderWithOptions()
            }
            setImageCallback { }
        }.show()
    }

    fun updateBackgroundTint(color: Int?) {
        // A null colour falls back to the light green resource.
        mBinding.titleText.background.setTint(color ?: getColorValue(R.color.appres_light_green))
    }

    /**
     * Takes Unit so it can serve as an event observer. It reviews the order again.
     */
    fun refreshOrderAfterDialog(unit: Unit) {
        viewModel.refreshReview()
    }

    fun handleFirstEnterOrder(firstEnterOrder: Boolean) {
        if (firstEnterOrder) {
            // The preferences file and the key share one name. A missing key reads as true, so the
            // view model's flag is set only on the first such call on this install; every call
            // with true then writes false.
            val sp = getSharedPreferences("first_enter_order", Context.MODE_PRIVATE)
            if (sp.getBoolean("first_enter_order", true)) {
                pickupOrderTimeViewModel.setFirstEnterOrder(true)
            }
            sp.edit { putBoolean("first_enter_order", false) }
        }
    }

    fun updateProductList(productList: List<AddCartProduct>?) {
        // A null list clears the recommendations.
        recommendAdapter.data = productList.orEmpty()
    }

    /** A reserve-only store without a time: the time picker opens (as the time check's event does). */
    fun showCheckPopupWithDefaults() = showPopupDefault(Unit)

    fun showPopupDefault(unit: Unit) {
        // Closing without a pick does nothing. A picked time goes into reserveState, whose
        // observers set the highlight and review the order.
        openTimeSelector({}) { pickupOrderTimeViewModel.reserveState.setValue(it) }
    }

    fun handleOrderTimeResult(time: OrderTimePickerDialog.PreOrderTime?) {
        // Observes reserveState. A selectable time highlights the reserve option; a null or
        // unselectable time highlights order-now.
        if (pickupOrderTimeViewModel.isTimeSelectable(time)) {
            showOrderReserveSelected()
        } else {
            showOrderNowSelected()
        }
    }

    fun showTipsMessage(message: String) {
        showSnackbar(message)
    }

    fun refreshOrderOnTimeChange(time: OrderTimePickerDialog.PreOrderTime?) {
        // While reserveState reports pending, no review is sent. Otherwise the order is reviewed
        // as a changed order time.
        if (pickupOrderTimeViewModel.reserveState.isPending()) {
            return
        }
        viewModel.reviewOrder(OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_ORDER_TIME)
    }

    fun handleStoreChanged(store: PickupStoreModel?) {
        if (store != null) {
            // Order-now is enabled only while the store is in business. The tableware choice is
            // cleared on every non-null store.
            setOrderNowEnabled(store.inBusiness())
            viewModel.clearTableware()
        }
    }

    fun handleStoreReservation(store: PickupStoreModel?) {
        if (store != null) {
            viewModel.clearTableware()
            // A reserve time is already set. If the new store can reserve, its time list is loaded
            // as a store change, and the picker opens only when the kept time is no longer
            // offered.
            if (pickupOrderTimeViewModel.reserveState.value != null) {
                if (store.canReserve()) {
                    loadPickupTimeList(true)
                } else {
                    // The store cannot reserve but is open: the member is told, the time is
                    // cleared and the order is reviewed. A store that can neither reserve nor is
                    // open gets nothing beyond the tableware reset.
                    if (store.inBusiness()) {
                        showSnackbar(getLocalizedString(R.string.drarovan_store_reserve_unavailable))
                        pickupOrderTimeViewModel.reserveState.value = null
                        viewModel.reviewOrder(OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_STORE)
                    }
                }
            } else {
                // No time is set and the store is closed but takes reservations. Reserve is
                // highlighted and the picker opens; closing it without a pick reviews only while
                // the reserve state is pending.
                if (!store.inBusiness() && store.canReserve()) {
                    showOrderReserveSelected()
                    openTimeSelector(
                        {
                            if (pickupOrderTimeViewModel.reserveState.isPending()) {
                                viewModel.reviewOrder(OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_STORE)
                            }
                        },
                        { time ->
                            if (pickupOrderTimeViewModel.isTimeSelectable(time)) {
                                showOrderReserveSelected()
                            } else {
                                showOrderNowSelected()
                            }
                            pickupOrderTimeViewModel.reserveState.setValue(time)
                        }
                    )
                } else {
                    // Any other store with no time set is reviewed straight away and shown as
                    // order-now.
                    viewModel.reviewOrder(OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_STORE)
                    showOrderNowSelected()
                }
            }
        }
    }

    fun handleOrderOption(order: OrderReviewOption?) {
        // Any non-null option opens the tableware picker as not from a member tap. A pick there
        // therefore also triggers an UPDATE_TABLEWARE review.
        if (order != null) {
            showTableware(false)
        }
    }

    fun handleTablewareChange(tableware: TablewareBody?) {
        // -1 means no row is selected. showTableware raises -1 to row 0 when it opens the picker.
        orderStateAdapter.selectedIndex = if (tableware == null) -1 else tableware.position
    }

    fun createIconDrawable(iconRes: String): Drawable? {
        // iconRes must be a drawable id written as a decimal string, because toInt throws
        // NumberFormatException on any other text. The drawable is bounded to a 16dp square.
        return ResourcesCompat.getDrawable(resources, iconRes.toInt(), null)?.apply {
            setBounds(0, 0, DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(16))
        }
    }

    fun handleReviewResult(cardParams: PickupBaseOrderViewModel.PayWithCardParams?) {
        // A null value means no card payment. The cardId goes in as payWithCard's passCode
        // argument.
        cardParams?.let {
            payWithCard(it.cardId, it.order)
        }
    }

    fun createIconDrawableAlt(iconRes: String): Drawable? {
        // Same as createIconDrawable: a decimal resource id in string form and a 16dp square.
        return ResourcesCompat.getDrawable(resources, iconRes.toInt(), null)?.apply {
            setBounds(0, 0, DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(16))
        }
    }

    fun handleOrderState(
        params: PickupBaseOrderViewModel.HistoryParams?
    ) {
        params?.let {
            // Passed by position: order, orderPrice, payWay, type and orderId fill delivery, the
            // three count parameters and orderId in that order. handlePaymentResult relies on type
            // landing in the fourth slot.
            navigateToOrderResult(
                it.order,
                it.orderPrice,
                it.payWay,
                it.type,
                it.orderId
            )
        }
    }

    fun handleInactivePopup(popup: InactivePopupWrapper) {
        showInactivePopup(popup)
    }

    fun handleSvcModel(svcModel: SvcModel?) {
        svcModel?.let {
            // The formatted yuan text loses its first character and the rest is parsed as a
            // double. A null or unparsable result passes a null amount to the recharge sheet.
            val threshold = PriceFormatter.formatYuanInteger(this.viewModel.svcThresholdLive.value)
                ?.substring(1)?.toDoubleOrNull()
            showRechargeFragment(it, threshold)
        }
    }

    fun handlePartnerInfo(partnerInfo: PartnerInfo) {
        // The staff discount stays visible only for partners. On a failed lookup it is hidden.
        viewModel.setStaffDiscountHidden(!partnerInfo.isPartner)
    }

    fun handlePartnerError(error: Throwable) {
        viewModel.setStaffDiscountHidden(true)
    }

    fun handleProductList(products: List<CartProduct>) {
        // The collapse threshold is taken from the incoming list before the adapter swaps in the
        // new products.
        cartAdapter.collapseThreshold = cartProductAdapter.countUntilQuota(products)
        cartProductAdapter.replaceProducts(products)
    }

    // Shows the floating time selector while the star redeem section is off screen,
    // and attaches the summary list helper once the summary has scrolled into view.
    fun handleScrollChange(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // getHitRect fills the rect, and getLocalVisibleRect then overwrites it and returns
        // whether any part of the section is on screen.
        val scrollBounds = Rect()
        mBinding.includedStarRedeem.root.getHitRect(scrollBounds)
        if (mBinding.includedStarRedeem.root.getLocalVisibleRect(scrollBounds)) {
            if (mBinding.includedTimeSelector.root.visibility == View.VISIBLE) {
                mBinding.includedTimeSelector.root.visibility = View.GONE
            }
        } else {
            if (mBinding.includedTimeSelector.root.visibility == View.GONE) {
                mBinding.includedTimeSelector.root.visibility = View.VISIBLE
            }
        }

        // For example, scrolling to 300 and then back to 120 keeps 300.
        maxScrollY = if (scrollY > maxScrollY) scrollY else maxScrollY

        // The summary's bottom edge less 8dp, compared in the scroll view's coordinates.
        val contentBottom = mBinding.includedSummary.root.bottom - DimensionUtils.dpToPx(8)
        // The recommend exposures attach only once this point is reached and detach again when
        // scrolling back up, so items are counted only while the summary is in view.
        if (isScrolledPastBottom(scrollY, contentBottom)) {
            mBinding.includedSummary.rvRecommend.layoutManager?.let { layoutManager ->
                itemDecorationTracker.attach(layoutManager)
            }
        } else {
            itemDecorationTracker.detach()
        }

        updateScrollDownButton()
    }

    fun showStarsPopup() {
        val fragment: BaseBottomSheetDialogFragment = SelectStarDialogFragment.newInstance()
        fragment.show(supportFragmentManager, "SelectStarDialogFragment")
    }

    fun handleProductClick(position: Int, product: AddCartProduct) {
        val zoneName: String
        // Products that need their options chosen open the customization screen. Any other type is
        // added with a quantity of one. The zone name sent to tracking differs between the two
        // cases.
        if (product.type == CartProduct.ProductType.CUSTOMIZE.type) {
            addRecommendProductToCart(position, product)
            zoneName = "跳转商品详情页"
        } else {
            addProduct(product, 1)

            zoneName = "添加超值推荐商品"
        }
        trackProdAction("MOP", "Button", zoneName, product.id.orEmpty(), product.name.orEmpty())
        AnalyticsDefaults.trackPageView(this, "MOP_ORDER_CONFIRM")
    }

    fun handlePictureClick(position: Int, product: AddCartProduct) {
        // A picture tap always opens customization, whatever the product type.
        addRecommendProductToCart(position, product)
        trackProdAction("MOP", "Picture", "跳转商品详情页", product.id.orEmpty(), product.name.orEmpty())
        AnalyticsDefaults.trackPageView(this, "MOP_ORDER_CONFIRM")
    }

    fun setupBackButton() {
        mBinding.includedCoupon.root.findViewById<View>(R.id.ivBack).setOnSingleClickListener {
            // This static flag is set before the shared back flow runs, so the toolbar button goes
            // through the same retention-coupon check as the system back key.
            PickupConfirmOrderActivity.backButtonClicked = true
            onBackPressed()
        }
    }

    /** The height of the bottom total-price bar that covers the end of the scroll view. */
    private fun bottomBarHeight(): Int = mBinding.includedPayment.root.height

    /**
     * For example, scrollY 900, a container 1600 high and a bottom bar 200 high give 2300. That is
     * past a bottom of 2300 or less.
     */
    fun isScrolledPastBottom(scrollY: Int, bottom: Int): Boolean {
        return scrollY + mBinding.scrollContainer.height - bottomBarHeight() >= bottom
    }

  fun bindBottomBar() {
    
    // The stars area opens the bonus explanation. showStarsBonusDialog returns silently when there
    // is no description.
    mBinding.includedPayment.starsContainer.setOnSingleClickListener { showStarsBonusDialog() }
    
    mBinding.includedPayment.button.setOnSingleClickListener {
      // The store is read from the shared manager at tap time, not from a stored copy.
      val storeModel = PickupStoreManager.selectedStore.value
      // A reserve-only store needs a pickup time before the order can be submitted
      if (storeModel?.onlyReserve().toBooleanOrFalse() && pickupOrderTimeViewModel.reserveState.value == null) {
        showCheckPopupWithDefaults()
      } else {
        submitOrder()
      }
    }
    
    mBinding.includedPayment.exclamatoryMark.setOnSingleClickListener {
      // Reads the latest order review. The dialog opens only when both starsBonus and its
      // description exist.
      val discount = viewModel.orderReviewFlow().value
      val starsBonus = discount?.starsBonus
      val message = starsBonus?.description
      if (starsBonus != null && message != null) {
        InfoDialogs.showInfoDialog(supportFragmentManager, starsBonus.title.orEmpty(), message, getLocalizedString(com.jaldara.cn.drarovan.R.string.common_confirm), false)
      }
    }
  }

  fun onDiscountEntranceClicked(discountEntranceType: DiscountEntranceType, name: String) {
    // Tracking runs for every entrance, including types the when below ignores.
    trackOrderBenefitActionEvent(discountEntranceType, name)
    when (discountEntranceType) {
      DiscountEntranceType.Discount -> {
        // Nothing opens while the view model holds no discount popup.
        viewModel.discountPopup.value?.let {
          PromotionDiscountFragment.newInstance(it).show(supportFragmentManager, "PromotionDiscountFragment")
        }
      }
      DiscountEntranceType.Voucher -> {
        trackEvent(
            "PAGE_ACTION", mapOf("BUSINESS" to "MOP",
            "ELEMENT_TYPE" to "BUTTON", "ELEMENT_NAME" to "选择代金券",
            "ACTION_TYPE" to "CLICK"))
        // A missing fee section or voucher list opens the voucher page with an empty list.
        PickupVoucherFragment.newInstance(viewModel.orderReviewFlow().value?.feeAndDiscount?.vouchers?.list.orEmpty()).show(supportFragmentManager, "PickupVoucherFragment")
      }
      DiscountEntranceType.Star -> {
        // Before any submit there is no response, so the tracked order id is an empty string.
        val orderId = viewModel.submitResponse?.orderId
        trackEvent("use_stars_click", mapOf("order_id" to (orderId ?: "")))
        trackOrderPageAction("使用好礼星星")
        showStarsPopup()
      }
      DiscountEntranceType.Reward -> {
        AnalyticsDefaults.trackPageView(this, "MOP_ORDER_CONFIRM")
        // The coupons page opens only for a loaded review that has coupons. It receives the
        // payment type, the staff-discount state and the tableware.
        val retentionCoupons = viewModel.orderReviewFlow().value
        retentionCoupons?.let {
          if (it.hasCoupons())
            PickupSRKitCouponsActivity.start(this, viewModel.selectedPaymentType.value, viewModel.isStaffDiscountChecked(), viewModel.tableware().value)
        }
      }
      else -> {
      }
    }
  }

  fun observeViewModel() {
    viewModel.verifyCodeEvent.observe(this) { handleVerifyCode(it) }
    // A submit error is shown as a popup. Dismissing it in any way reviews the order again as
    // after an error.
    observeNonNull(viewModel.submitErrorLive) {
      PopupDialog(this).apply {
        setTitle(it)
        setNegativeText(getLocalizedString(R.string.common_confirm))
        setOnDismissListener { viewModel.reviewOrder(OrderReviewBaseRequest.OperationType.REFRESH_AFTER_ERROR) }
        setTitleGravity(Gravity.START)
        show()
      }
    }
    viewModel.payFailLive.observe(this) { handlePayFail(it) }
    observeNonNull(viewModel.tipLive) {
      // A tip stops loading, and its confirm button closes the whole screen.
      viewModel.isLoading.value = false
      PopupDialog(this).apply {
        setTitle(it)
        setNegativeText(getLocalizedString(R.string.common_confirm))
        setNegativeAction { this@PickupConfirmOrderActivity.finish() }
        setTitleGravity(Gravity.START)
        show()
      }
    }
    observeNonNull(viewModel.orderErrorLive) {
      // An order error only informs the member; confirming it just closes the popup.
      viewModel.isLoading.value = false
      PopupDialog(this).apply {
        setTitle(it)
        setNegativeText(getLocalizedString(R.string.common_confirm))
        setTitleGravity(Gravity.START)
        show()
      }
    }
    viewModel.errorEvent.observe(this) { handleError(it) }
  }

  fun showTableware(fromUser: Boolean) {
    // Uses the first order option that carries tableware. With none, no picker opens.
    val orderNotes = viewModel.orderReviewFlow().value?.bffOptions?.find { it.tableware != null }
    orderNotes ?: return
    val adapter = mBinding.includedHeader.recyclerView.adapter as BffOptionsAdapter
    // -1, meaning no row is selected, is raised to 0 so the first row is preselected.
    val position = adapter.selectedIndex.coerceAtLeast(0)
    // The no-need state is taken from the view model's saved tableware first, then the option's
    // preference value, and 0 when neither exists.
    val needTablewareCheckbox = viewModel.tableware().value?.saveNoNeed ?: orderNotes.tableware?.preference?.value ?: 0
    val bubble = orderNotes.tableware?.bubble
    // An info bubble is added only when both its title and subtitle are non-empty.
    val bubbleInfo = if (!bubble?.subTitle.isNullOrEmpty() && !bubble?.title.isNullOrEmpty()) {
      TablewarePicker.Info(
          bubble?.title.orEmpty(), bubble?.subTitle.orEmpty())
    } else null
    TablewarePicker.build {
      context = this@PickupConfirmOrderActivity
      title = orderNotes.title?.text.orEmpty()
      info = bubbleInfo
      tablewares = orderNotes.tableware?.list?.map { TablewarePicker.Tableware(it.text, it.price, it.image) }
      option = TablewarePicker.Option(
          orderNotes.tableware?.preference?.title,
          orderNotes.tableware?.preference?.subTitle,
          orderNotes.tableware?.preference?.image,
          needTablewareCheckbox)
      subTitle = orderNotes.tableware?.applyText?.text
      selected = position
      // A pick is reviewed with the new tableware; a picker the screen opened by itself (not from
      // the member's tap) reviews the order again afterwards, as the delivery screen does.
      selectOptionCallback = { index: Int, noNeed: Int ->
        viewModel.updateTablewareInfo(index, noNeed, orderNotes)
        if (!fromUser) viewModel.reviewOrder(OrderReviewBaseRequest.OperationType.UPDATE_TABLEWARE)
      }
      // Closing redraws the options list so its rows match the current tableware state.
      onDismiss = { mBinding.includedHeader.recyclerView.adapter?.notifyDataSetChanged() }
    }.show()
  }

  fun setOrderNowEnabled(enable: Boolean) {
    // While disabled the checkbox is drawn at half alpha and the cover view is shown; enabling
    // reverses both.
    orderTypeView(R.id.orderNowCheckbox).isEnabled = enable
    orderTypeView(R.id.orderNowCheckbox).alpha = if (enable) 1f else .5f
    orderTypeView(R.id.orderNowContainer).isEnabled = enable
    orderTypeView(R.id.orderNowCoverView).setVisible(!enable)
  }

  fun payWithCard(passCode: String, response: OrderSubmitResponse) {
    DrarovanLogger.logStep("PickupPaymentSVC class:Tag-PickupConfirmOrderActivity payWithCard().")
    // The sheet is opened with the submit response. Its pending task decides what happens after
    // the pass code.
    val fragment = PickupSvcPassCodeBottomSheetDialogFragment.newPayInstance(passCode, response, object : PickupSvcPassCodeViewModel.PendingTask {
      override fun complete() {
        DrarovanLogger.logStep("PickupPaymentSVC class:Tag-PickupConfirmOrderActivity payWithCard() success.")
        // After the pass code succeeds, the order is checked by its id; an empty id is passed when
        // the response has none.
        viewModel.checkOrderById(response.orderId.orEmpty())
      }

      override fun cancel() {
        DrarovanLogger.logStep("PickupPaymentSVC class:Tag-PickupConfirmOrderActivity payWithCard() cancel.")
        // Cancelling applies the payment settings and then opens the home deep link with the
        // submitted order id, or an empty id when nothing was submitted.
        MOPEntry.get().paymentSettings()
        val orderId = viewModel.submitResponse?.orderId
        DeepLinkManager.handleDeepLink(this@PickupConfirmOrderActivity, "sbux://home?successful_order_id=" + (orderId ?: ""))
      }
    })
    fragment.show(supportFragmentManager, "TAG_SVC_PASS_CODE")
  }

  fun refreshRetentionCoupon() {
    val currentTime = System.currentTimeMillis()
    // A coupon is cached for the selected store only when the cache is empty at the current time.
    if (retentionCouponViewModel.isCouponCacheEmpty(currentTime)) {
      retentionCouponViewModel.cacheCoupon(2, PickupStoreManager.selectedStore.value)
    }
    // Called once from onCreate, so the listener is registered once and removed in onDestroy.
    LanguageManager.addListener(localeChangeListener)
  }


  fun setupProductRecycler() {
    mBinding.includedSummary.rvRecommend.run {
      adapter = recommendAdapter
      // Kotlin's index-set form here calls Rect.set(left, top, right, bottom).
      addItemDecoration(CallbackItemDecoration { outRect, itemPosition ->
        // The last item also gets a trailing margin.
        if (itemPosition == recommendAdapter.itemCount - 1) {
          // The last item gets 8dp on both left and right. Every other item gets 8dp on the left
          // only; top and bottom stay 0.
          val dimens = 8.dpToPx().toInt()
          outRect[dimens, 0, dimens] = 0
        } else {
          val dimens = 8.dpToPx().toInt()
          outRect[dimens, 0, 0] = 0
        }
      })
      // The exposure tracker also follows horizontal scrolling, so newly revealed recommendations
      // are counted.
      addOnScrollListener(itemDecorationTracker)

    }
  }

  fun showOrderNowSelected() {
    // The two containers are always set as a pair, so exactly one is highlighted.
    orderTypeView(R.id.orderNowContainer).isSelected = true
    orderTypeView(R.id.orderReserveContainer).isSelected = false
  }

  fun showOrderReserveSelected() {
    orderTypeView(R.id.orderNowContainer).isSelected = false
    orderTypeView(R.id.orderReserveContainer).isSelected = true
  }

  fun bindAddressLayout() {
    // The initial highlight follows the chosen time, as the time observer's does: a selectable
    // time selects the reserve option, otherwise order-now.
    if (pickupTimeViewModel.isTimeSelectable()) {
      showOrderReserveSelected()
    } else {
      showOrderNowSelected()
    }
    val addressContainer = orderTypeView(R.id.addressContainer)
    // Opens the store switch; its result comes back through onActivityResult.
    addressContainer.setOnThrottledClickListener {
      gotoAddressStore(this@PickupConfirmOrderActivity, false)
      trackOrderPageAction("切换门店")
    }
    val orderReserveContainer = orderTypeView(R.id.orderReserveContainer)
    orderReserveContainer.setOnThrottledClickListener {
      trackOrderPageAction("预约单")
      // The picked time goes to the reserve state, whose observers set the highlight and review.
      openTimeSelector({}) { pickupTimeViewModel.reserveState.setValue(it) }
    }
    val orderNowContainer = orderTypeView(R.id.orderNowContainer)
    orderNowContainer.setOnThrottledClickListener {
      // Clearing reserveState lets its observers highlight order-now and review the order, so no
      // highlight is set here.
      pickupTimeViewModel.reserveState.setValue(null)
      trackOrderPageAction("即时单")
    }
  }

  fun setupSrKit() {
    val srKitView = mBinding.srKitView
    // The view reports its current selection, and the view model receives the opposite, meaning
    // the state after this tap. Tracking receives the same inverted value.
    srKitView.onSrKitClickListener = { isSelected ->
      pickupOrderViewModel.updateSrKit(!isSelected)
      trackSrKitAction(!isSelected, srKitView.srKitInfo)
    }
    // The view's kit info follows the view model's kit, including the null set by the error
    // dialog.
    pickupOrderViewModel.srKit().observe(this) { srKitView.srKitInfo = it }
  }

  fun bindTermsAgreement() {
    val payLayout = mBinding.includedProductList
    val agreementText = payLayout.root.findViewById<TextView>(R.id.tvAgreement)
    // Configured terms are preferred. Without them, a built-in text is used whose link opens the
    // terms page in a web view, with the address chosen by the current language.
    if (PickupPreferences.termsConfig != null) {
      agreementText.setTermsText(
          getStringRes(R.string.pickup_submit_order_term_prefix),
          PickupPreferences.termsConfig?.terms,
          getStringRes(R.string.pickup_submit_order_term_suffix),
          R.color.appres_starbucks_app_green,
          true)
    } else {
      agreementText.text =
          SpanTextBuilder.buildText(R.string.pickup_submit_order_term, this) {
            val activity = this@PickupConfirmOrderActivity
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                activity,
                activity.getString(R.string.pickup_terms),
                if (LanguageManager.isChineseLanguage(activity))
                  "https://www.terms.example/help/legal/terms-of-mobile-order-pay?supportTel=false"
                else
                  "https://www.terms.example/en/help/legal/terms-of-mobile-order-pay?supportTel=false",
                fullScreen = false
            )
          }
      // The link movement method makes the span clickable, and the transparent highlight removes
      // the tap flash.
      agreementText.movementMethod = LinkMovementMethod.getInstance()
      agreementText.highlightColor = Color.TRANSPARENT
    }
    // The checkbox toggles the agreement flag through onCheckoutClick.
    payLayout.checkBox.setOnClickListener { onCheckoutClick(it) }
  }

  fun loadOrderReview() {
    // Errors show their message in a dialog instead of finishing the screen.
    pickupOrderViewModel.reviewOrder(
        OrderReviewBaseRequest.OperationType.REFRESH_AFTER_ERROR,
        onError = {
          PickupDialogs.showErrorMessage(this, it.message)
        })
  }

  fun addProduct(product: AddCartProduct, quantity: Int) {
    // Add-to-cart tracking runs in the completion callback, after the view model's add call.
    pickupOrderViewModel.addProductWithQuantity(
        OrderReviewBaseRequest.OperationType.ADD_PRODUCT,
        product,
        quantity) {
      trackAddCart(productId = product.id ?: "", productName = product.name ?: "", extra = "CART_WATERFALL")
    }
  }

  fun showDeleteProductDialog(products: List<CartProduct>, onDelete: () -> Unit) {
    // onDelete is attached to the positive button.
    InvalidProductDialog.show(
        this,
        products = products,
        titleRes = R.string.drarovan_unavailable_dialog_title,
        message = getStringRes(R.string.drarovan_delete_product_dialog_content),
        negativeText = getStringRes(R.string.drarovan_unavailable_delete),
        positiveText = getStringRes(R.string.drarovan_unavailable_retained),
        onPositiveButtonClick = onDelete)
  }

  fun showUnavailableProductDialog(products: List<CartProduct>, unavailableProducts: List<CartProduct>) {
    // Products not at their original price are listed along with the unavailable ones. Confirming
    // removes both groups in one batch.
    val promotionProducts = pickupOrderViewModel.getNotOriginalPriceProducts()
    // Promotion products are listed together with the unavailable ones.
    val displayProducts = unavailableProducts.toMutableList()
    displayProducts.addAll(promotionProducts)
    InvalidProductDialog.show(
        this,
        false,
        displayProducts,
        R.string.drarovan_unavailable_product_dialog_title,
        getStringRes(R.string.drarovan_unavailable_dialog_content),
        getStringRes(R.string.drarovan_unavailable_know),
        onPositiveButtonClick = {
          pickupOrderViewModel.batchRemoveInvalidProducts(products, promotionProducts)
        })
  }

  fun showRemoveProductDialog(mainRemoveProduct: CartProduct, products: List<CartProduct>) {
    // The main product is removed together with the listed products in one batch.
    InvalidProductDialog.show(
        this,
        products = products,
        titleRes = R.string.drarovan_unavailable_dialog_title,
        message = getStringRes(R.string.drarovan_delete_product_dialog_content),
        negativeText = getStringRes(R.string.drarovan_unavailable_delete),
        positiveText = getStringRes(R.string.drarovan_unavailable_retained),
        onPositiveButtonClick = {
          pickupOrderViewModel.batchRemoveInvalidProducts(listOf(mainRemoveProduct), products)
        })
  }

  /**
   * Both buttons continue the submit; confirm deletes the listed products first, cancel keeps them.
   */
  fun removeProduct(products: List<CartProduct>, unavailableProducts: List<CartProduct>) {
    InvalidProductDialog.show(
        this,
        false,
        unavailableProducts,
        R.string.drarovan_unavailable_dialog_title,
        getStringRes(R.string.drarovan_unavailable_dialog_content),
        getStringRes(R.string.drarovan_unavailable_delete_continue),
        getStringRes(R.string.drarovan_unavailable_continue),
        onPositiveButtonClick = {
          pickupOrderViewModel.removeInvalidProductsBeforeSubmit(products, null) { submitOrder() }
        },
        onNegativeButtonClick = {
          submitOrderWithOptions()
        })
  }

  fun submitOrder() {
    // The time, product and store checks run in that order and stop at the first failure; the time
    // check may open the picker itself.
    if (pickupTimeViewModel.validateTimeSelected() &&
        pickupOrderViewModel.isProductsValid() &&
        pickupStoreViewModel.isStoreValid()) {
      // Without a chosen pay method the payment sheet opens; its pay button comes back here.
      if (!pickupOrderViewModel.isPaymentValid()) return showPaymentMethodDialog()
      // Without a loaded review, nothing is submitted.
      val review = pickupOrderViewModel.orderReviewFlow().value ?: return
      pickupOrderViewModel.validateOrder(review) {
        // Any non-zero check code stops submission at the error dialog; only zero submits.
        if (pickupOrderViewModel.reviewCheckCode != 0) {
          showErrorDialog(review.checkout?.label.orEmpty())
        } else {
          submitOrderWithOptions()
        }
      }
    }
  }

  /** Submits with the checked order options (the tableware answer is the view model's). */
  fun submitOrderWithOptions() = pickupOrderViewModel.submitWithOptions(orderStateAdapter.checkedKeys)

  fun showStarsBonusDialog() {
    // Without a description there is nothing to explain, so no dialog opens.
    if (pickupOrderViewModel.starsBonus.value?.description == null) {
      return
    }
    InfoDialogs.showInfoDialog(
        supportFragmentManager,
        pickupOrderViewModel.starsBonus.value?.title ?: "",
        pickupOrderViewModel.starsBonus.value?.description ?: "",
        getString(R.string.common_confirm),
        false)
  }

  fun showRecommendationDialog() {
    val dialog = PopupDialog(this)
    dialog.setTitleText(getStringRes(R.string.pickup_recommendation_dialog_title))
    dialog.setMessageText(fromHtml(getString(R.string.pickup_recommendation_dialog_content), 0))
    dialog.setPositiveText(getStringRes(R.string.pickup_recommendation_dialog_apply))
    dialog.setNegativeText(getStringRes(R.string.pickup_recommendation_dialog_cancel))
    // Applying asks the view model for a recommendation. Any message it returns is shown as a
    // snackbar.
    dialog.setOnPositiveClick {
      viewModel.recommend { _, message -> showTipsMessage(message) }
    }
    dialog.setMessageGravity(Gravity.START)
    dialog.show()
  }

  fun updateScrollDownButton() {
    val srKitView = mBinding.srKitView
    // The button is shown while the SR kit view is laid out but scrolled out of sight.
    val isScrollButtonVisible = when {
      srKitView.isVisible -> !mBinding.srKitView.getLocalVisibleRect(Rect())
      else -> false
    }
    mBinding.includedDivider.root.setViewVisible(isScrollButtonVisible)
  }

    var contentHeight = 0

  fun initOrderObservers() {
    // Recommended products feed the recommend list.
    viewModel.addCartProducts.observe(this) {
      updateProductList(it)
    }
    initOrderObserversForPromotionAndRecommendDialog()
    // reserveState has two observers: one sets the highlight and one, registered with the extra
    // flag, reviews the order when the time changes.
    pickupOrderTimeViewModel.run {
      timePickerEvent.observe(this@PickupConfirmOrderActivity) {
        showPopupDefault(it)
      }
      reserveState.observe(this@PickupConfirmOrderActivity) {
        handleOrderTimeResult(it)
      }
      reserveState.observe(this@PickupConfirmOrderActivity, true) {
        refreshOrderOnTimeChange(it)
      }
    }
    // The selected store likewise drives two observers: one for order-now availability and
    // tableware, and one for the reservation handling.
    PickupStoreManager.selectedStore.run {
      observe(this@PickupConfirmOrderActivity) {
        handleStoreChanged(it)
      }
      observe(this@PickupConfirmOrderActivity, true) {
        handleStoreReservation(it)
      }
    }
    // A card payment waits for the pass-code sheet.
    pickupOrderViewModel.payWithCardEvent.observe(this) { handleReviewResult(it) }
    viewModel.run {
      tablewareOptionLive.observe(this@PickupConfirmOrderActivity) {
        handleOrderOption(it)
      }
      tableware().observe(this@PickupConfirmOrderActivity) {
        handleTablewareChange(it)
      }
      historyEvent.observe(this@PickupConfirmOrderActivity) {
        handleOrderState(it)
      }
      peekInactivePopupEvent().observe(this@PickupConfirmOrderActivity) {
        showInactivePopup(it)
      }
    }
    // Hints from the query API with content also trigger a new review.
    viewModel.purchaseHint.observe(
this, EventObserver { event: PurchaseHintWrapper ->
      if (event.isFromQueryApi && event.content.isNotEmptyCollection()) {
        pickupOrderViewModel.refreshReview()
      }

      // each hint is shown 3 seconds after the previous one
      event.content?.forEachIndexed { index, s ->
        val delayInMillis = index.toLong() * 3000
        // Each hint is posted at event.delayed plus its index times 3000ms. For example, with
        // delayed 500 three hints show at 500, 3500 and 6500ms.
        mBinding.root.postDelayed({
          showTipsMessage(s)
        }, event.delayed + delayInMillis)
      }
    })
  }

  fun showOriginalPriceRetainedDialog(products: List<CartProduct>) {
    // The first action keeps the original price: it clears a changed promotion group if one
    // exists, otherwise it reviews with KEEP_ORIGINAL_PRICE. The second action removes the listed
    // products together with those not at their original price.
    InvalidProductDialog.show(this, false,
        products,
        R.string.drarovan_original_price_retained_title,
        getLocalizedString(R.string.drarovan_original_price_retained_content),
        getLocalizedString(R.string.drarovan_unavailable_orignal_price_retained),
        getLocalizedString(R.string.drarovan_unavailable_remove),
        {
          // 保留原商品
          if (pickupOrderViewModel.orderReviewFlow().value?.changedAddCartProducts.isNotEmptyCollection()) {
            pickupOrderViewModel.clearPromotionProductsGroup(pickupOrderViewModel.orderReviewFlow().value?.changedAddCartProducts ?: listOf())
          } else {
            pickupOrderViewModel.reviewOrder(OrderReviewBaseRequest.OperationType.KEEP_ORIGINAL_PRICE)
          }
        },
        {
          // 移除失效商品
          val notOrignalPriceProducts = pickupOrderViewModel.getNotOriginalPriceProducts()
          pickupOrderViewModel.batchRemoveInvalidProducts(products, notOrignalPriceProducts)
        })
  }

    /**
     * Reads the laid-out heights, so it is 0 before the first layout pass.
     */
    val headerHeight
  get() = mBinding.includedPayment.root.height + mBinding.titleText.height

  fun showModalInfo(modalKey: String) {
    // The info dialog gets a null button text.
    ModalContent.showModal(modalKey) { title, content ->
      InfoDialogs.showInfoDialog(supportFragmentManager, title, content, null, false)
    }
  }

    fun openWebPage(title: String, url: String) {
    JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(this, title, url, false, null, true, true, false,
        false, false, true, false, false, false)
  }

    fun checkPreOrderTime(response: TimeListResponse, functionA: () -> Unit, functionB: () -> Unit) {
    // The reserve-only branch runs only when the store takes reservations only and the view model
    // finds no time within the returned list.
    val selectedStore = PickupStoreManager.selectedStore.value
    val preOrderTimeFlag =
      !pickupOrderTimeViewModel.hasTime(response.dateTimeList)
    if (selectedStore?.onlyReserve().toBooleanOrFalse() && preOrderTimeFlag) { // 门店只能预约
      // A list with no pre-order time sends the member to the store list; otherwise functionA
      // runs. Any other store runs functionB.
      if (response.hasNoPreOrderTime()) {
        gotoAddressStore(this, false)
      } else {
        functionA.invoke()
      }
    } else {
      functionB.invoke()
    }
  }

  fun showInactivePopup(wrapper: InactivePopupWrapper) {
    // A prompt that arrives while the shared dialog is open is dropped, not queued.
    if (!dialog.isShowing) {
      trackCouponConfirmExpo(wrapper.userBehavior)
      dialog.titleText = wrapper.activityInactivePopup?.content
      // The wrapper's positive label goes on the dialog's negative button and its negative label
      // on the positive button, matching the actions set below.
      dialog.negativeText = wrapper.activityInactivePopup?.positiveBtn
      dialog.positiveText = wrapper.activityInactivePopup?.negativeBtn
      // "Continue" confirms the review the popup held back, "return" cancels it (the wrapper's two
      // actions, as the view model set them); either closes the dialog.
      dialog.negativeAction = {
        wrapper.onPositiveButtonClick()
        dialog.dismiss()
      }
      dialog.positiveAction = {
        wrapper.onNegativeButtonClick()
        dialog.dismiss()
      }
      // Because the dialog does not close itself on a button press, each action dismisses it
      // explicitly.
      dialog.dismissOnAction = false
      dialog.titleGravity = Gravity.LEFT or Gravity.START
      dialog.show()
    }
  }

    fun showRewardSnackBar() {
        // No snack bar shows until star-redeem fee data exists.
        val feeAndDiscount = starRedeemViewModel.feeAndDiscount.value ?: return
        // runCatching here is inline, so the return below leaves showRewardSnackBar itself.
        // Exceptions inside the block are captured and dropped.
        feeAndDiscount.runCatching {
            val usedStarNum = starInfo?.usedStarNum ?: 0
            val usedCouponNum = couponInfo?.usedCouponNum ?: 0
            // With neither stars nor coupons used, no snack bar shows.
            if (usedStarNum <= 0 && usedCouponNum <= 0) {
                return
            }
            // Both used gives the combined text, for example 120 stars and 2 coupons. Otherwise
            // stars only or coupons only; the coupon texts append a ticket image.
            val charSequence: CharSequence = when {
                starInfo?.usedStarNum.intOrZero() > 0 && couponInfo?.usedCouponNum.intOrZero() > 0 -> {
                    val html = getString(
                        R.string.pickup_recommendation_snack_bar_text,
                        (starInfo?.usedStarNum ?: 0).toString(),
                        (couponInfo?.usedCouponNum ?: 0).toString() + "<img src=\"${R.drawable.tickets_green}\" />"
                    )
                    // The image source is the drawable id as text; the getter parses it back with
                    // toInt and uses the drawable's natural size.
                    HtmlTextUtils.parseHtmlWithImages(html, 0, { source ->
                        ResourcesCompat.getDrawable(resources, source.toInt(), null)?.apply {
                            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                        }
                    }, null)
                }
                starInfo?.usedStarNum.intOrZero() > 0 -> {
                    val html = getString(
                        R.string.pickup_recommendation_star_snack_bar_text,
                        (starInfo?.usedStarNum ?: 0).toString()
                    )
                    HtmlTextUtils.parseHtml(html, 0)
                }
                couponInfo?.usedCouponNum.intOrZero() > 0 -> {
                    val html = getString(
                        R.string.pickup_recommendation_coupon_snack_bar_text,
                        (couponInfo?.usedCouponNum ?: 0).toString() + "<img src=\"${R.drawable.tickets_green}\" />"
                    )
                    HtmlTextUtils.parseHtmlWithImages(html, 0, { source ->
                        ResourcesCompat.getDrawable(resources, source.toInt(), null)?.apply {
                            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                        }
                    }, null)
                }
                else -> ""
            }
            mBinding.toastView.showWithDelay(charSequence)
        }
    }

    val progressOverlayHelper: ProgressOverlayHelper get() = ProgressOverlayHelper

    /**
     * 依次在附近、收藏、历史门店中查找与当前门店一致的门店，找不到则返回当前门店
     */
    fun findNearestStore(storeList: PickupStoreListModel, currentStore: PickupStoreModel): PickupStoreModel {
        // Stores match by id only.
        val isCurrentStore: (PickupStoreModel) -> Boolean = { it.id == currentStore.id }
        // Nearby stores are searched first, then favourites, then previous stores. For example, an
        // id found in favourites and previous stores returns the favourites entry.
        val matchStore = (storeList.nearby?.firstOrNull { isCurrentStore(it) }
            ?: storeList.favorites?.firstOrNull { isCurrentStore(it) }
            ?: storeList.previous?.firstOrNull { isCurrentStore(it) })
        return matchStore ?: currentStore
    }

    fun showPromotionTips(tips: List<String>?) {
        // With tips A, B and C the delays are 0, 3000 and 6000ms. A null list shows nothing.
        tips?.forEachIndexed { index, tip ->
            // 第一条立刻显示，之后每条间隔 3s
            mBinding.root.postDelayed({
                mBinding.toastView.showWithDelay(HtmlTextUtils.parseHtml(tip, 0))
            }, index * 3000L)
        }
    }

    fun addRecommendProductToCart(position: Int, product: AddCartProduct) {
        // Opens customization marked as a promotion product, with its stock, promotion data and
        // the list position for tracking.
        PickupRecommendProductCustomizationActivity.launch(
            this,
            product.id.orEmpty(),
            CustomizationArguments().apply {
                productId = product.id.orEmpty()
                productName = product.name.orEmpty()
                this.stock = product.stock.intOrZero()
                promotionProduct = true
                productPromotion = ProductPromotion(activityId = product.activityId, type = product.activityType, discountAmount = product.discountAmount)
                trackData = CustomizationTrackData(fromCategory = getLocalizedString(R.string.pickup_featured_recommend), fromPosition = position, fromList = "CART_WATERFALL")
            },
            product.discountPrice
        ) { isSuccess, data ->
            if (isSuccess) {
                // Only a successful result that carries a customization result adds the product.
                // The reward snack bar follows once the add completes.
                data?.getParcelableExtra<CustomizationResult>("extra_key_customization_result")?.let {
                    pickupOrderViewModel.addCustomizedProduct(
                        it,
                        product,
                        OrderReviewBaseRequest.OperationType.ADD_RECOMMEND_PRODUCT
                    ) {
                        showRewardSnackBar()
                    }
                }
            }
        }
    }

    /**
     * 加载自提时间轴列表
     * @param fromStoreChanged 是否切换了门店
     */
    fun loadPickupTimeList(fromStoreChanged: Boolean) {
        // As the delivery screen: the picker opens only when the chosen time is no longer offered.
        pickupOrderTimeViewModel.fetchPreOrderTimeList(fromStoreChanged) { timeListResponse ->
            timeSelector.selectTime(timeListResponse, true,
                onNoTimeSelected = { showOrderNowSelected() },
                onNoNeedToShow = { showOrderReserveSelected() },
                onTimeSelect = { time ->
                    showOrderReserveSelected()
                    pickupOrderTimeViewModel.reserveState.setValue(time)
                })
        }
    }

    /**
     * 进入自提订单页并关闭当前页面，未传入订单号时使用下单结果中的订单号
     */
    fun navigateToOrderResult(
        delivery: PickupOrder? = null,
        orderedBackupProductCount: Int? = null,
        removedProductCount: Int? = null,
        operationFailedProductCount: Int? = null,
        orderId: String? = null
    ) {
        // Loading is cleared before leaving so the overlay does not outlive the screen.
        pickupOrderViewModel.isLoading.value = false
        // An explicit orderId wins. Otherwise the submitted order's id is used, or an empty string
        // when there is none.
        val currentOrderId = orderId ?: pickupOrderViewModel.submitResponse?.orderId.orEmpty()
        PickupActivity.startWithOrder(
            this,
            currentOrderId,
            delivery,
            orderedBackupProductCount,
            removedProductCount,
            operationFailedProductCount
        )
        // finish also saves the review cache.
        finish()
    }

    override fun finish() {
        Log.i("jdoe", "finish and updateCartCache")
        // Every path that finishes this activity saves the review cache before the superclass
        // closes it.
        pickupOrderViewModel.saveReviewCache()
        super.finish()
    }

    // The one retention-coupon view model, made by the screen's factory.
    val retentionCouponViewModel: PickupRetentionCouponViewModel get() = pickupRetentionCouponViewModel

    /**
     * 展示订单确认返回的促销提示
     */
    fun showReviewPromotionTips() {
        // Reads the first-access snapshot of the review, not the view model's current one.
        orderReviewResponse?.promotionTips?.let { showPromotionTips(tips = it) }
    }

    fun showRechargeFragment(svcModel: SvcModel, amount: Double?) {
        // Without a registered card navigator nothing opens. After a recharge the order is
        // submitted again.
        val navigator = ServiceLocator.get(GiftCardNavigator::class.java, "Card_Service")
        navigator?.showOrderRechargeFragment(
            supportFragmentManager,
            svcModel.id,
            amount,
            BusinessType.MOP.type
        ) {
            submitOrder()
        }
    }

    /**
     * In the map sum the right side wins, so a BUSINESS entry in preScreenProperties replaces
     * "MOP".
     */
    override val commonProperty: CommonProperty
        get() = CommonProperty(
            "MOP_ORDER_CONFIRM",
            otherProperties = mapOf("BUSINESS" to "MOP") + preScreenProperties

        )

    /**
     * The same instance as pickupTimeViewModel, because both use the same class and default key.
     */
    val pickupOrderTimeViewModel: PickupOrderTimeViewModel by viewModels()

    val orderReviewResponse: OrderReviewResponse? by lazy {
        // This is the review shared with the view model and is read only on first access.
        orderReviewLiveData.value
    }


    private val discountListAdapterLazy = lazy {
        // Created on first use; getLoggerHelper hands this instance to the discounts list.
        DiscountListAdapter().apply { itemClickListener = KeyResultHandler(this@PickupConfirmOrderActivity) }
    }

    fun getLoggerHelper(): DiscountListAdapter {
        return discountListAdapterLazy.value
    }

    /**
     * The start time is taken after super.onCreate. mBinding must exist before any init step,
     * since they all reach views through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(PickupConfirmOrderActivity::class.java.name)
        super.onCreate(savedInstanceState)
        startTimeMillis = Date().time
        DisplayScaler.setDisplayScale(this)
        AnalyticsDefaults.trackPageView(this, "OrderConfirm_View")
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pickup_confirm_order)
        mBinding.lifecycleOwner = this
        // The binding receives the view models before the init steps add observers and listeners.
        mBinding.orderViewModel = viewModel
        mBinding.starRedeemViewModel = starRedeemViewModel
        mBinding.timeViewModel = pickupOrderTimeViewModel
        mBinding.storeViewModel = pickupStoreViewModel

        viewModel.setChineseLanguage(LanguageManager.isChineseLanguage(this))
        // Partner info is requested only when the account service is registered. Without it the
        // staff-discount visibility is never set from partner info.
        ServiceLocator.getService(AccountService::class.java, "key_account_service")?.let { bindAccountService(it) }
        initToolbar()
        initPickupTimeLayout()
        initRecyclerView()
        initPaymentLayout()
        initStarRedeemLayout()
        // Observers are attached before the click handlers and the tips shown at the end, which
        // read the current review.
        initObservers()
        initOrderObservers()
        setupSrKit()
        bindAddressLayout()
        bindTermsAgreement()
        bindBottomBar()
        observeViewModel()
        initPromotionLayout()
        refreshRetentionCoupon()
        showReviewPromotionTips()
        // Closes the instrumentation span opened at the start of onCreate.
        NBSAppInstrumentation.activityCreateEndIns()
    }

    // The sections of the screen, set up in onCreate in this order by the functions of each.
    /** A time was picked in the time selector: tracked as the pre-order time. */
    override fun showTimePicker(time: OrderTimePickerDialog.PreOrderTime) = trackPreorderTime(time)

    /** The store-check dialog shows: tracked with its nearby-store state. */
    override fun updateStoreDialog(isNearbyStore: Boolean, canSwitchNearbyStore: Boolean) =
        showNearbyStoreDialog(isNearbyStore, canSwitchNearbyStore)

    /** The staff-discount box shows for partners only. */
    private fun bindAccountService(accountService: AccountService) = loadPartnerInfo(accountService)

    private fun initToolbar() = setupBackButton()

    /**
     * Wires the close button of the reserve tips.
     */
    private fun initPickupTimeLayout() = bindReserveTips()

    private fun initPaymentLayout() = setupStaffDiscountLayout()

    /**
     * Sets up the scroll container; its listener handles the star-redeem section and the floating
     * time selector.
     */
    private fun initStarRedeemLayout() = setupScrollView()


    private fun initObservers() {
        observeProducts()
        observeOrderMessages()
    }

    private fun initPromotionLayout() {
        setupProductRecycler()
    }

    override fun onDestroy() {

        super.onDestroy()
        // Time spent on the page, in seconds
        val timeDiffSeconds = startTimeMillis?.minus(Date().time)!! / -1000
        trackPageLeave(timeDiffSeconds, maxScrollY)
        // Runs after super.onDestroy, together with removing the locale listener registered in
        // refreshRetentionCoupon.
        orderComponentManager.resetComponent()
        LanguageManager.removeListener(localeChangeListener)
        trackPageClose("MOP_ORDER_CONFIRM")
    }

    fun showPaymentMethodDialog() {
        trackPageClose("MOP_ORDER_CONFIRM")
        // The sheet lists the pay methods offered for the order's amount: they are asked for first.
        UpsPaymentConfigManager.syncUpsPaymentConfig(viewModel.orderReviewFlow().value?.orderInfo?.paymentPrice ?: 0) {
            val dialog = PickupSelectPaymentMethodBottomSheetDialogFragment.create()
            dialog.show(supportFragmentManager, "SelectPaymentMethodBottomSheetDialogFragment")
        }
    }

    fun initRecyclerView() {
        mBinding.includedStarRedeem.recyclerView.apply {
            adapter = cartAdapter
            // A full data change invalidates the decorations, because the top margin depends on
            // the item count.
            adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    invalidateItemDecorations()
                }
            })
            layoutManager =
                LinearLayoutManager(this@PickupConfirmOrderActivity, RecyclerView.VERTICAL, false)
            // The predicate holds for all but the last position. With 4 items, rows 0 to 2 get the
            // 12dp top and row 3 does not.
            addItemDecoration(
                ConditionalItemDecoration(
                    top = 12.dpToPx().toInt(),

                    predicate = { position -> position < (adapter?.itemCount ?: 0) - 1 }
                )
            )
            setHasFixedSize(false)
            addOnScrollListener(scrollListener)
        }
        // The same adapter instance each time, through the lazy getter.
        mBinding.includedStarRedeem.summaryView.rvDiscounts.adapter = getLoggerHelper()
        mBinding.includedStarRedeem.summaryView.rvItems.adapter = discountAdapter
        mBinding.includedHeader.recyclerView.adapter = orderStateAdapter
    }

    fun showLowRiskDialog() {
        with(MfaDialogs) { showLowRiskDialog(getString(R.string.pickup_low_risk_title), getString(R.string.pickup_low_risk_content)) }
    }

    fun showSnackbar(text: String) {
        mBinding.toastView.showWithDelay(text)
    }

    /** Ends the attempt at the order result with the given payment status, as the history event does. */
    fun handlePaymentResult(statusCode: Int) {
        viewModel.historyEvent.value = PickupBaseOrderViewModel.HistoryParams(viewModel.submitResponse?.orderId, type = statusCode)
    }

    /**
     * All three risk-dialog callbacks end the attempt with the RISK status.
     */
    override fun onMfaHighRiskDialogDismissed() {
        handlePaymentResult(statusCode = PaymentStatus.RISK.code)
    }

    override fun onMfaHighRiskDialogGotIt() {
        handlePaymentResult(statusCode = PaymentStatus.RISK.code)
    }

    override fun onMfaLowRiskDialogDismissed() {
        handlePaymentResult(statusCode = PaymentStatus.RISK.code)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For request code 301, a returned store replaces the selected one only when its id
        // differs, so re-picking the same store does not re-run the store observers. Other codes
        // go to the superclass.
        when (requestCode) {
            301 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val nextStore = data.getParcelableExtra<PickupStoreModel>("key_store_model")
                    if (nextStore != null) {
                        if (nextStore.id != PickupStoreManager.selectedStore.value?.id) {
                            PickupStoreManager.setSelectedStore(nextStore)
                        }
                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackPressed() {
        trackExit()
        // The result is set before any coupon flow, so every exit path returns result_action 4.
        setResult(RESULT_OK, Intent().putExtra("result_action", 4))
        val nowMillis = System.currentTimeMillis()
        // Both the coupon lookup and the availability check use the same nowMillis.
        val retentionCoupon = retentionCouponViewModel.getDaypartCoupon(nowMillis)
        // Offer a retention coupon before leaving when one is due
        if (retentionCouponViewModel.isCouponAvailable(
                PickupStoreManager.selectedStore.value,
                nowMillis
            ) && retentionCoupon != null
        ) {
            // On success the coupon dialog opens only when the coupon lacks content, and closing
            // it leaves the screen. The exchange is then marked and its campaign and qualification
            // codes are stored. An error leaves straight away.
            retentionCouponViewModel.exchangeCoupon(retentionCoupon, onSuccess = { response ->
                if (!retentionCouponViewModel.hasCouponContent(retentionCoupon.coupon)) {
                    RetentionCouponDialogFragment.newInstance(
                        retentionCoupon,
                        response.expires
                    ) { super.onBackPressed() }.show(supportFragmentManager, "RetentionCouponDialogFragment")
                }
                retentionCouponViewModel.markCouponExchanged(nowMillis)
                PickupPreferences.lastRetentionCouponActivityId = response.campaignId.orEmpty()
                PickupPreferences.lastRetentionCouponQualificationCode = response.qualificationCode.orEmpty()
            }, onError = {
                super.onBackPressed()
            })
        } else {
            super.onBackPressed()
        }
    }

    /** Reviews the order again, as after an error (the reload and retry actions of the dialogs). */
    fun refreshOrder() = viewModel.refreshReview()

    fun reloadOrder() = refreshOrder()

    fun retryReview() = refreshOrder()

    // Members the screen's helpers call (the wiring of the view model's events), on what stands.
    fun addProduct(index: Int, product: AddCartProduct) = addProduct(product, 1)

    /** A recommended product that needs its options chosen first. */
    fun updateProduct(index: Int, product: AddCartProduct) = addRecommendProductToCart(index, product)

    /**
     * The product is passed both as the main product and as the whole list.
     */
    fun removeProduct(product: CartProduct) = showRemoveProductDialog(product, listOf(product))

    fun refreshCart() = refreshOrder()

    fun reloadProducts() {
        // A missing review empties the list.
        cartProductAdapter.items = viewModel.orderReviewFlow().value?.products.orEmpty()
    }

    fun onCartListChanged(list: List<Any>?) {
        // Entries that are not cart products are dropped.
        cartProductAdapter.items = list.orEmpty().filterIsInstance<CartProduct>()
    }

    /** The product list's decorations depend on its item count. */
    fun refreshLayout() = mBinding.includedStarRedeem.recyclerView.invalidateItemDecorations()

    fun handleDiscountEntrance(type: DiscountEntranceType, name: String?) = onDiscountEntranceClicked(type, name.orEmpty())

    fun openOptionDialog() = showTableware(true)

    /**
     * The arguments are unused; the order options list is only redrawn.
     */
    fun onEntranceChanged(entrance: Int, tableWare: Int, orderNotes: OrderReviewOption) = orderStateAdapter.notifyDataSetChanged()

    fun trackPageExitAlt() = trackPageClose("MOP_ORDER_CONFIRM")

    fun setDeliveryState(loading: Boolean) {
        // Writes the view model's loading flag; its observers drive the progress overlay.
        viewModel.isLoading.value = loading
    }

    fun handlePayFail(message: String) = showErrorDialog(message)

    fun handleError(error: Throwable) = showErrorDialog(error.message.orEmpty())

    /** A submit that needs the member's verification code (3001/3002) or reached its limit (3003). */
    fun handleVerifyCode(stateCode: Int) = if (stateCode == 3003) showHighRiskDialog() else showLowRiskDialog()

    /** The add-cart promotion popup that the view model fetched. */

    override fun showErrorDialog(title: String) {
        // Confirming clears the SR kit, which the kit view's observer then shows, and reviews the
        // order as after an error.
        val dialog = PopupDialog(this)
        dialog.setTitle(title)
        dialog.setNegativeText(getLocalizedString(R.string.common_confirm))
        dialog.setNegativeAction {
            viewModel.srKit().value = null
            viewModel.reviewOrder(OrderReviewBaseRequest.OperationType.REFRESH_AFTER_ERROR)
        }
        dialog.titleGravity = Gravity.START
        dialog.show()
    }

    fun showPickupInfo(title: String, description: String) {
        val dialog = PickupInfoFragment.newInstance(title, description)
        dialog.show(supportFragmentManager, "pickup-info")
    }

    /**
     * A separate instance from cartProductAdapter; it is exposed only as cartRecommendAdapter.
     */
    private val cartRecommendLazy: Lazy<OrderConfirmAdapter> = lazy { OrderConfirmAdapter {} }

    val viewModel: PickupOrderViewModel get() = pickupOrderViewModel

    val storeVm: PickupOrderStoreViewModel get() = pickupStoreViewModel

    val cartRecommendAdapter: OrderConfirmAdapter get() = cartRecommendLazy.value

    val starRedeemViewModel: PickupOrderStarRedeemViewModel get() = couponViewModel

    fun observeProducts() {
        // A null list is shown as empty.
        viewModel.products.observe(this) { handleProductList(it.orEmpty()) }
    }

    fun observeOrderMessages() {
        viewModel.starsBonus.observe(this) { updateStarsBonus(it) }
        // A null value keeps the previous entrances.
        viewModel.discountEntrances.observe(this) { if (it != null) discountAdapter.items = it }
    }

    @SuppressLint("CheckResult")
    fun loadPartnerInfo(partnerInfoApi: AccountService) {
        // The request runs on the IO scheduler, and both the result and the error are handled on
        // the main thread.
        partnerInfoApi.getPartnerInfo()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ handlePartnerInfo(it) }, { handlePartnerError(it) })

    }

    fun setupStaffDiscountLayout() {
        mBinding.includedFooter.checkIcon.setOnSingleClickListener {
            // The info icon opens the popup from the staff-discount options, using its
            // call-to-action text or confirm. Without a popup, nothing opens.
            viewModel.staffDiscountOptions().value?.popup?.let { popup ->
                InfoDialogs.showInfoDialog(
                    supportFragmentManager,
                    popup.title,
                    popup.content,
                    popup.cta ?: getString(R.string.common_confirm),
                    false
                )
            }
        }

        // Each tap flips the staff discount and reviews the order at once.
        mBinding.includedFooter.checkBox.setOnSingleClickListener {
            viewModel.toggleStaffDiscountChecked()
            viewModel.reviewOrder(
                OrderReviewBaseRequest.OperationType.REFRESH_AFTER_TOGGLE_STAFF_DISCOUNT
            )
        }
    }

    fun setupScrollView() {
        // After 500ms the view scrolls to the star-redeem section, once layout has given it a
        // position.
        mBinding.scrollContainer.postDelayed({
            mBinding.scrollContainer.scrollTo(0, mBinding.includedStarRedeem.root.top)
        }, 500)

        mBinding.scrollContainer.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, x, y, oldX, oldY ->
            handleScrollChange(view, x, y, oldX, oldY)
        })

        // The floating time selector jumps to the top, and the divider button scrolls down to the
        // SR kit.
        mBinding.includedTimeSelector.root.setOnSingleClickListener {
            mBinding.scrollContainer.fullScroll(View.FOCUS_UP)
        }

        mBinding.includedDivider.root.setOnSingleClickListener {
            mBinding.scrollContainer.smoothScrollTo(0, mBinding.srKitView.top)
        }
    }

    /** The pickup time picker (its dialog, checks and tracking). */
    val timeSelector by lazy { PickupTimeSelector(this) }

    fun openTimeSelector(
        onNoTimeSelected: () -> Unit,
        onTimeSelect: (OrderTimePickerDialog.PreOrderTime) -> Unit)
    {
        // The time list is fetched first; the selector only opens with the fetched data.
        pickupOrderTimeViewModel.fetchPreOrderTimeList { dataList ->
            timeSelector.selectTime(dataList, false, onNoTimeSelected = TimeListDisplayAction(this, dataList, onNoTimeSelected, onTimeSelect), onTimeSelect = onTimeSelect)
        }
    }

    fun bindReserveTips() {
        // Closing the tips hides them through the time view model.
        mBinding.includedBottomBar.root.findViewById<View>(R.id.closeTips).setOnSingleClickListener {
            pickupOrderTimeViewModel.setReserveTipsVisible(false)
        }
    }

/////////////////////////////// MFA DIALOG OPERATION ///////////////////////////////

    fun showHighRiskDialog() {
        with(MfaDialogs) { showHighRiskDialog(
            getString(R.string.pickup_high_risk_title),
            getString(R.string.pickup_high_risk_content)
        ) }
    }


    override fun resendMfaCode(resetTimer: () -> Unit) {
        viewModel.resendMfaCode()
    }

    override fun verifyMfaCode(code: String, error: (String) -> Unit, dismiss: () -> Unit) {
        viewModel.verifyMfaCode(code, error)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Each lifecycle wrapper reports to the instrumentation before or around the superclass
        // call and does not change its behaviour.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.javaClass.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }

  companion object {
    /**
     * Kept in the companion, so the flag is shared by every instance for the life of the process.
     */
    @JvmField
    var isFirstEntry = true

    /** Set when the app bar's back button closes the screen. */
    @JvmField
    var backButtonClicked = false


        fun start(
            activity: BaseActivity,
            response: OrderReviewResponse,
            callback: (Boolean, Intent?) -> Unit
        ) {
            // The review goes into the page cache under the confirm-order page before the screen
            // is launched. The callback receives the result, including result_action 4 on back.
            val intent = Intent(activity, PickupConfirmOrderActivity::class.java)
            PageCache.putPage("confirm_order_page", mapOf("pickup_order_review_response" to response))
            val options = ActivityOptionsCompat.makeCustomAnimation(
                activity, R.anim.slide_in, R.anim.slide_out
            )
            activity.startForResultFromActivity(intent, options.toBundle(), callback)
        }
  }
}
