/*
 * Pickup-order version of the cart promotion pager dialog. It reads the original products, the
 * added products and the pre-popup cart price from fragment arguments. In initViews it passes
 * them, along with the popup response and kit info, to the subclass's cartViewModel. It sends
 * analytics events when the popup is shown, when a button is clicked and when an add succeeds, and
 * it shows a progress overlay while the add-to-cart view model is loading. finishWithResult stores
 * a result and dismisses the dialog, and onDismiss then hands that stored pair, or two nulls, to
 * dismissListener.
 */
package com.jaldara.cn.mop.cart.fragment

import android.content.DialogInterface
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.util2.intOrZero
import app.cart.redeem.popup.CartPopupViewModel
import com.jaldara.cn.drarovan.cart.fragment.BaseCartPromotionViewPagerFragment
import com.jaldara.cn.drarovan.cart.model.extension.promotionTypeName
import com.jaldara.cn.drarovan.cart.model.request.CartPromotionAddToCartRequestMainProduct
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.mop.cart.vm.PickupAddPromotionProductToCartViewModel
import com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel

/**
 * Alter BaseCartPromotionViewPagerFragment for pickup order
 */
abstract class PickupBaseCartPromotionViewPagerFragment : BaseCartPromotionViewPagerFragment() {

  /**
   * Read lazily on first access, so the arguments must already be set by then; a missing bundle or
   * key gives an empty list.
   */
  val originProducts by lazy {
    this@PickupBaseCartPromotionViewPagerFragment.arguments?.getParcelableArrayList<CartPromotionAddToCartRequestMainProduct>(
      "extra_origin_product_list"
    )
        ?: emptyList()
  }
  val addedProducts by lazy {
    this@PickupBaseCartPromotionViewPagerFragment.arguments?.getParcelableArrayList<PopupProduct>(
      "extra_added_products"
    ) ?: emptyList()
  }
  /**
   * getInt returns 0 for a missing key, while a missing arguments bundle gives null, which then
   * goes through intOrZero.
   */
  val cartPriceBeforePopup by lazy {
    this@PickupBaseCartPromotionViewPagerFragment.arguments?.getInt("extra_cart_price_before_popup")
        .intOrZero()
  }

  /**
   * Scoped to this fragment, so its loading state ends with the dialog.
   */
  val addPromotionViewModel by viewModels<PickupAddPromotionProductToCartViewModel>()
  /**
   * Shared with the hosting activity, so it outlives this dialog.
   */
  val orderViewModel by activityViewModels<PickupOrderViewModel>()

  /** Invoked when the dialog is dismissed, with the result set by [finishWithResult] if any. */
  var dismissListener: ((OrderReviewResponse?, String?) -> Unit)? = null
  /**
   * Stays null unless finishWithResult runs, so a dismissal by any other route reports two nulls.
   */
  private var pendingResult: Pair<OrderReviewResponse?, String?>? = null

  /**
   * The AB key and group become empty strings when the popup value is null.
   */
  override fun trackButtonClick(buttonName: String) {
    val popup = cartViewModel.popup.value
    analyticsContext?.trackEvent(
      "CART_POPUP_CLICK", mapOf(
        "CAMPAIGN_ID_LIST" to cartViewModel.getPopupActivityIds(),
        "CAMPAIGN_NAME_LIST" to cartViewModel.getPopupActivityNames(),
        "POPUP_NAME" to "购物车早餐换购弹窗",
        "BUTTON_NAME" to buttonName,
        "DISPLAY_FORM" to "CARD",
        "AB_KEY" to popup?.trackAbKey.orEmpty(),
        "AB_GROUP" to popup?.trackAbGroup.orEmpty(),
        "CAMPAIGN_SCENE" to pageTitle,
        "HINT_TYPE" to popup?.promotion.promotionTypeName(),
        "HINT_TYPE_STATUS" to promotionStatusText
      )
    )
  }

  /**
   * Shown-popup event; unlike the click event it carries no campaign ids, button name or status
   * text.
   */
  override fun onViewReady() {
    val popup = cartViewModel.popup.value
    analyticsContext?.trackEvent(
      "CART_POPUP_EXPO", mapOf(
        "CAMPAIGN_NAME_LIST" to cartViewModel.getPopupActivityNames(),
        "POPUP_NAME" to "购物车早餐换购弹窗",
        "DISPLAY_FORM" to "CARD",
        "CAMPAIGN_SCENE" to pageTitle,
        "HINT_TYPE" to popup?.promotion.promotionTypeName(),
        "AB_KEY" to popup?.trackAbKey.orEmpty(),
        "AB_GROUP" to popup?.trackAbGroup.orEmpty()
      )
    )
  }

  override fun onDismiss(dialog: DialogInterface) {
    // The base dismissal runs before the listener is told.
    super.onDismiss(dialog)
    dismissListener?.invoke(pendingResult?.first, pendingResult?.second)
  }

  abstract val cartViewModel: CartPopupViewModel

  override fun observePromotions() {
    super.observePromotions()
    observeLoading()
  }

  fun observeLoading() {
    // Bound to viewLifecycleOwner, so the observer is removed with the view; any value other than
    // true, including null, hides the overlay.
    addPromotionViewModel.isLoading.observe(viewLifecycleOwner, Observer {
      if (it == true) {
        showProgressOverlay(this@PickupBaseCartPromotionViewPagerFragment)
      } else {
        dismissProgressOverlay(this@PickupBaseCartPromotionViewPagerFragment)
      }
    })
  }

  /**
   * cartViewModel is abstract, so the subclass must be able to supply it by the time initViews
   * runs.
   */
  override fun initViews() {
    cartViewModel.updateAll(
      cartPriceBeforePopup,
      originProducts,
      this@PickupBaseCartPromotionViewPagerFragment.arguments?.getParcelable<CartPopup>("redeem_menu_response"),
      addedProducts,
      this@PickupBaseCartPromotionViewPagerFragment.arguments?.getParcelable<SrKitInfoRequest>(
        "delivery_cart_sr_kit_info"
      )
    )
  }

  /**
   * Open so subclasses can add behaviour; PROD_CNT reports the current promotionAmount.
   */
  open fun onAddSuccess() {
    val popup = cartViewModel.popup.value
    analyticsContext?.trackEvent(
      "CART_POPUP_ADD_CART", mapOf(
        "CAMPAIGN_ID_LIST" to cartViewModel.getActivityIds(),
        "CAMPAIGN_NAME_LIST" to cartViewModel.getActivityNames(),
        "POPUP_NAME" to "购物车早餐换购弹窗",
        "PROD_CNT" to cartViewModel.promotionAmount.value.intOrZero(),
        "DISPLAY_FORM" to "CARD",
        "AB_KEY" to popup?.trackAbKey.orEmpty(),
        "AB_GROUP" to popup?.trackAbGroup.orEmpty(),
        "CAMPAIGN_SCENE" to pageTitle,
        "HINT_TYPE" to popup?.promotion.promotionTypeName(),
        "HINT_TYPE_STATUS" to promotionStatusText
      )
    )
  }

  fun finishWithResult(result: Pair<OrderReviewResponse?, String?>?) {
    // Set before dismiss() so that onDismiss can read it.
    pendingResult = result
    dismiss()
  }
}
