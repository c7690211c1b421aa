/*
 * Hosts a cart promotion popup for delivery orders: it loads the popup data from its arguments
 * into a cart view model, reports exposure, click and add-to-cart analytics events, and shows a
 * progress overlay while promotion products are being added. Subclasses supply the concrete
 * cartViewModel. A result set through setPendingResult is held until the dialog closes, then
 * handed to dismissCallback.
 */
package com.jaldara.cn.delivery.cart.fragment

import android.content.DialogInterface
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.cart.redeem.popup.CartPopupViewModel
import app.util2.intOrZero
import com.jaldara.cn.delivery.cart.vm.DeliveryAddPromotionProductToCartViewModel
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderViewModel
import com.jaldara.cn.drarovan.cart.fragment.BaseCartPromotionViewPagerFragment
import com.jaldara.cn.drarovan.cart.model.extension.promotionTypeName
import com.jaldara.cn.drarovan.cart.model.request.CartPromotionAddToCartRequestMainProduct
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

abstract class DeliveryBaseCartPromotionViewPagerFragment : BaseCartPromotionViewPagerFragment() {
    /**
     * Supplied by each subclass; every analytics method and initViews read popup state from it, so
     * it must be usable before the view is ready.
     */
    abstract val cartViewModel: CartPopupViewModel

    /**
     * Scoped to this fragment, so its loading state is dropped with the dialog, while
     * orderViewModel is shared with the hosting activity.
     */
    val addPromotionViewModel by viewModels<DeliveryAddPromotionProductToCartViewModel>()

    val orderViewModel by activityViewModels<DeliveryOrderViewModel>()

    /**
     * Read once from the arguments on first access; with no arguments or no list under this key it
     * becomes an empty list.
     */
    val originProducts by lazy { arguments?.getParcelableArrayList<CartPromotionAddToCartRequestMainProduct>("extra_origin_product_list").orEmpty() }

    val addedProducts by lazy { arguments?.getParcelableArrayList<PopupProduct>("extra_added_products").orEmpty() }

    /**
     * Without arguments the safe call yields null before intOrZero is applied.
     */
    val cartPriceBeforePopup by lazy { arguments?.getInt("extra_cart_price_before_popup").intOrZero() }

    // Result handed to dismissCallback once the dialog is dismissed
    private var pendingResult: Triple<OrderReviewResponse?, String?, Boolean>? = null

    /**
     * Receives the three parts of pendingResult when the dialog is dismissed; if no result was
     * set, all three arguments are null.
     */
    var dismissCallback: ((response: OrderReviewResponse?, promotionType: String?, result: Boolean?) -> Unit)? = null

    /**
     * AB fields missing from the current popup are sent as empty strings rather than omitted.
     */
    override fun trackButtonClick(buttonName: String) {
        val popup = cartViewModel.popup.value
        analyticsContext?.trackEvent(
            "CART_POPUP_CLICK",
            mapOf(
                "CAMPAIGN_ID_LIST" to cartViewModel.getPopupActivityIds(),
                "CAMPAIGN_NAME_LIST" to cartViewModel.getPopupActivityNames(),
                "POPUP_NAME" to "购物车早餐换购弹窗",
                "BUTTON_NAME" to buttonName,
                "DISPLAY_FORM" to "CARD",
                "CAMPAIGN_SCENE" to pageTitle,
                "AB_KEY" to (popup?.trackAbKey ?: ""),
                "AB_GROUP" to (popup?.trackAbGroup ?: ""),
                "CAMPAIGN_SCENE" to pageTitle,
                "HINT_TYPE" to popup?.promotion.promotionTypeName(),
                "HINT_TYPE_STATUS" to promotionStatusText
            )
        )
    }

    /**
     * The exposure event carries fewer fields than the click event: it has no campaign id list and
     * no status text.
     */
    override fun onViewReady() {
        val popup = cartViewModel.popup.value
        analyticsContext?.trackEvent(
            "CART_POPUP_EXPO",
            mapOf(
                "CAMPAIGN_NAME_LIST" to cartViewModel.getPopupActivityNames(),
                "POPUP_NAME" to "购物车早餐换购弹窗",
                "DISPLAY_FORM" to "CARD",
                "AB_KEY" to (popup?.trackAbKey ?: ""),
                "AB_GROUP" to (popup?.trackAbGroup ?: ""),
                "CAMPAIGN_SCENE" to pageTitle,
                "HINT_TYPE" to popup?.promotion.promotionTypeName()
            )
        )
    }

    /**
     * The result is stored before dismiss() so that onDismiss can forward it to dismissCallback.
     */
    fun setPendingResult(result: Triple<OrderReviewResponse?, String?, Boolean>) {
        pendingResult = result
        dismiss()
    }

    /**
     * PROD_CNT uses the current promotion amount, or the intOrZero result when that value is null.
     */
    open fun trackPopupAddToCart() {
        val popup = cartViewModel.popup.value
        analyticsContext?.trackEvent(
            "CART_POPUP_ADD_CART",
            mapOf(
                "CAMPAIGN_ID_LIST" to cartViewModel.getActivityIds(),
                "CAMPAIGN_NAME_LIST" to cartViewModel.getActivityNames(),
                "POPUP_NAME" to "购物车早餐换购弹窗",
                "PROD_CNT" to cartViewModel.promotionAmount.value.intOrZero(),
                "DISPLAY_FORM" to "CARD",
                "AB_KEY" to (popup?.trackAbKey ?: ""),
                "AB_GROUP" to (popup?.trackAbGroup ?: ""),
                "CAMPAIGN_SCENE" to pageTitle,
                "HINT_TYPE" to popup?.promotion.promotionTypeName(),
                "HINT_TYPE_STATUS" to promotionStatusText
            )
        )
    }

    /**
     * If the popup closes without setPendingResult, for example when the user dismisses it, the
     * callback receives (null, null, null).
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke(pendingResult?.first, pendingResult?.second, pendingResult?.third)
    }

    /**
     * Adds loading observation on top of the base promotion observers.
     */
    override fun observePromotions() {
        super.observePromotions()
        observeLoading()
    }

    /**
     * Observes with viewLifecycleOwner, so the view must already exist when this is called.
     */
    fun observeLoading() {
        addPromotionViewModel.isLoading.observe(viewLifecycleOwner) {
            onLoadingChanged(it)
        }
    }

    /**
     * A null loading value is treated like false, so the overlay is dismissed.
     */
    private fun onLoadingChanged(isLoading: Boolean?) {
        if (isLoading == true) {
            showProgressOverlay(this)
        } else {
            dismissProgressOverlay(this)
        }
    }

    /**
     * The popup response and the kit info may be null when missing from the arguments; both are
     * passed to the view model as they are.
     */
    override fun initViews() {
        val cartPopupResponse = arguments?.getParcelable<CartPopup>("redeem_menu_response")
        cartViewModel.updateAll(
            cartPriceBeforePopup,
            originProducts,
            cartPopupResponse,
            addedProducts,
            arguments?.getParcelable<SrKitInfoRequest>("delivery_cart_sr_kit_info")
        )
    }
}
