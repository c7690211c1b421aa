package com.jaldara.cn.mop.confirm.activity

import android.view.Gravity
import android.view.View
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
import org.mobile.app.common.util.ViewTintUtils
import app.peltebex.MfaHighRiskListener
import app.peltebex.MfaLowRiskListener
import app.mop.confirm.errors.MopDataManager
import app.delivery.confirm.state.CartEvent
import app.cart.adapter.CartProductAdapter
import app.cart.adapter.OrderNotesAdapter
import app.cart.adapter.RecommendAdapter
import app.cache.adapter.CollapsibleAdapter
import org.mobile.app.drarovan.core.adapter.DiscountEntranceAdapter
import app.cache.adapter.DiscountListAdapter
import app.shoppingbag.viewmodel.PopupDialog
import org.mobile.app.drarovan.core.dialog.PopupDialogHost
import org.mobile.app.drarovan.core.exposure.ItemExposureTracker
import org.mobile.app.drarovan.core.exposure.ListExposureTracker
import app.common.request.ThemeColorHelper
import app.mop.pickup.PickupDialogs
import app.di.component.OrderComponentManager
import org.mobile.app.mop.base.overlay.ProgressOverlayProvider
import app.pickup.databinding.PickupOrderConfirmBinding
import org.mobile.app.mop.payment.PickupPaymentHandler
import app.mop.order.viewmodel.PickupOrderViewModelFactory
import org.mobile.app.mop.payment.listener.PaymentResultListener
import coupon.retention.viewmodel.RetentionCouponViewModelFactory

/** Pickup confirm order entry activity. */
@NBSInstrumented
public class PickupConfirmOrderActivity :
    Hilt_PickupConfirmOrderActivity(), ProgressOverlayProvider, MfaHighRiskListener,
    MfaLowRiskListener, PopupDialogHost, PaymentResultListener {

  lateinit var mBinding: PickupOrderConfirmBinding

  @Inject lateinit var orderComponentManager: OrderComponentManager

  @Inject lateinit var pickupApi: MopDataManager

  @Inject lateinit var viewModelFactory: PickupOrderViewModel.Factory

  private var selectedStore: PickupStoreModel? = null

  @Inject lateinit var couponViewModelFactory: PickupRetentionCouponViewModel.Factory

  private var startTimeMillis: Long? = null
  private var maxScrollY = 0

  /**
   * The factory lambda runs on first access to the view model. That access must come after the
   * activity is attached, since FmPaymentManager is built from it.
   */
  val pickupOrderViewModel by viewModels<PickupOrderViewModel> {
    PickupOrderViewModelFactory(viewModelFactory, FmPaymentManager(this), orderReviewLiveData)
  }

  private val pickupStoreViewModel by viewModels<PickupOrderStoreViewModel>()

  private val couponViewModel by viewModels<PickupOrderStarRedeemViewModel>()

  /**
   * This one instance is handed to the view model factory, so the activity and the view model
   * share the same review data.
   */
  private val orderReviewLiveData by lazy { MutableLiveData<OrderReviewResponse>() }

  private val pickupRetentionCouponViewModel by viewModels<PickupRetentionCouponViewModel> {
    RetentionCouponViewModelFactory(couponViewModelFactory, "MOP_ORDER_CONFIRM")
  }

  private val popupDialog by lazy { PopupDialog(this) }

  private val discountListAdapter by lazy {
    DiscountListAdapter().apply {
      // This adapter and the entrance adapter both route clicks to the same handler.
      setItemClickListener { type, redeemCode -> onDiscountEntranceClick(type, redeemCode) }
    }
  }

  private val discountAdapter by lazy {
    DiscountEntranceAdapter().apply {
      setClickListener { type, redeemCode -> onDiscountEntranceClick(type, redeemCode) }
    }
  }

    private val recommendAdapter by
        lazy {
            RecommendAdapter(
                { position, product -> addRecommendProduct(position, product) },
                { position, product -> updateRecommendProduct(position, product) })
        }

    /**
     * Nullable strings concatenate with "null" text, so a product with an id but no activityId is
     * keyed as its id followed by "null". The same id under another activityId counts as a
     * separate exposure.
     */
    private val itemDecorationTracker = object : ItemExposureTracker(
        { index ->
            recommendAdapter.data.getOrNull(index)?.id +
                recommendAdapter.data.getOrNull(index)?.activityId
        }, false, true) {
        override fun onItemExposed(position: Int) {
            recommendAdapter.data.getOrNull(position)?.let { product ->
                trackRecommendProductExposure("MOP", product.id ?: "", product.name ?: "")
            }
        }
    }

    private val cartProductAdapter by
        lazy {
            CartProductAdapter { popup -> showCartPopup(popup) }
    }
  private val cartAdapter by lazy {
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
        override fun onItemVisible(position: Int) {
            val product = cartProductAdapter.items.getOrNull(position)
            // Only add-on products, those with productAddCart set, are tracked. Other visible rows
            // are ignored.
            if (product?.productAddCart != null) {
                trackAddOnProductExposure()
            }
        }
    }

  private val orderStateAdapter by lazy {
    OrderNotesAdapter(this) { onOrderOptionChanged() }
  }

  private val pickupTimeViewModel by viewModels<PickupOrderTimeViewModel>()

  private val paymentHandler by lazy { PickupPaymentHandler(this) }

  private val localeChangeListener: (Locale) -> Unit = { _ ->
    pickupStoreViewModel.updateLanguage(LanguageManager.isChineseLanguage(this))
  }

  /**
   * The review response itself is ignored here. A dialog appears only when a message comes back.
   */
  private val onReviewResult: (OrderReviewResponse, String?) -> Unit = { _, message ->
    if (message != null) {
      PopupDialog(this).apply {
        title = message
        negativeText = getLocalizedString(R.string.common_confirm)
        titleGravity = Gravity.START
        show()
      }
    }
  }

  private fun updateStarsIcon(stars: String?) {
    // The icon is tinted only when a star value is present. The value itself is not used.
    stars?.let {
      ViewTintUtils.tintImage(
          mBinding.bottomTotalPriceBar.ivStars,
          ContextCompat.getColor(this, ThemeColorHelper.getIconColorRes()))
    }
  }

  private fun updateBonusStarsIcon(bonus: String?) {
    // Null or non-numeric bonus text counts as zero. "0.0" leaves the icon untinted, while "2"
    // tints it.
    if (bonus?.toFloatOrNull().toFloatOrZero() != 0f) {
      ViewTintUtils.tintImage(
          mBinding.bottomTotalPriceBar.ivBonusStars,
          ContextCompat.getColor(this, ThemeColorHelper.getIconColorRes()))
    }
  }

  private fun updateStarsBonus(bonus: StarsBonus?) {
    // Read the old flag before it is overwritten, so the animation runs only on a false-to-true
    // change: false then true starts it, true then true does not.
    val oldIsDoubleStarActivity = mBinding.bottomTotalPriceBar.isDoubleStar.toBooleanOrFalse()
    mBinding.bottomTotalPriceBar.isDoubleStar = bonus?.isDoubleStarActivity.toBooleanOrFalse()
    val stars = bonus?.bonusStar?.toFloatOrNull()
    // start animation
    if ((stars.toFloatOrZero() > 0f) &&
        bonus?.isDoubleStarActivity.toBooleanOrFalse() &&
        !oldIsDoubleStarActivity) {
      mBinding.bottomTotalPriceBar.starAnimation.start()
    }
  }

  private fun showOrderErrorMessage(message: String) {
    displayErrorMessage(message)
  }

  private fun onLowRiskRetry() {
    onLowRiskVerified()
  }

  private fun onHighRiskRetry() {
    onHighRiskVerified()
  }

  private fun showStoreErrorDialog(reason: String?) {
    PopupDialog(this)
        .apply {
          title = reason
          negativeText = getLocalizedString(R.string.common_confirm)
          // However the dialog is closed, dismissal leads to the order result screen.
          setOnDismissListener { onErrorDialogDismissed() }
          titleGravity = Gravity.START
        }
        .show()
  }

  private fun onErrorDialogDismissed() {
    navigateToOrderResult()
  }

  /**
   * Loading is cleared before the dialog appears. Acknowledging a review error closes this screen.
   */
  private fun onOrderReviewError(message: String) {
    pickupOrderViewModel.updateLoading(false)
    PickupDialogs.showMessageWithCallback(this, message) { finish() }
  }

  /**
   * Unlike a review error, a thrown failure leaves the screen open. A null throwable passes a null
   * message to the dialog.
   */
  private fun onOrderReviewThrowable(it: Throwable?) {
    pickupOrderViewModel.updateLoading(false)
    PickupDialogs.showErrorMessage(this, it?.message)
  }

  private fun handleEntranceEvent(it: CartEvent?) {
    // A null event, or any other event type, falls through without action.
    when (it) {
      is CartEvent.ShowInvalidProducts -> showInvalidProducts(it.products, it.productsForDisplay)
      is CartEvent.ShowInvalidProductsWhenRemove ->
          showInvalidProductsWhenRemove(it.mainProduct, it.promotionsProducts)
      is CartEvent.ShowInvalidProductsWhenSubmit ->
          showInvalidProductsWhenSubmit(it.products, it.productsForDisplay)
      is CartEvent.ShowInvalidPromotionProducts -> showInvalidPromotionProducts(it.products)
      is CartEvent.ShowBatchRemoveWhenUpdateNumber ->
          showBatchRemoveDialog(it.promotionsProducts, it.onClickBatchRemove)
    }
  }

  @SensorsDataInstrumented
  private fun onCheckoutClick(view:View) {
    // The click toggles terms acceptance before the click is reported to analytics.
    pickupOrderViewModel.toggleTermsAccepted()
      SensorsDataAutoTrackHelper.trackViewOnClick(view)
  }

  private fun onSubmitLoading(loading: Boolean) {
    if (loading) {
      // The check keeps repeated loading signals from stacking overlays. Dismissal runs without a
      // check.
      if (!isProgressOverlayShowing(this)) {
        showProgressOverlay(this)
      }
    } else {
      dismissProgressOverlay(this)
    }
  }

  private fun onOrderLoading(loading: Boolean) {
    if (loading) {
      // The check keeps repeated loading signals from stacking overlays. Dismissal runs without a
      // check.
      if (!isProgressOverlayShowing(this)) {
        showProgressOverlay(this)
      }
    } else {
      dismissProgressOverlay(this)
    }
  }

  companion object {
    /**
     * This lives in the companion, so it is shared by every instance of this activity.
     */
    var enabled = true
  }
}
