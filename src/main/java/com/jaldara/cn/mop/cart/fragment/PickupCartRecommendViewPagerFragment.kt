/*
 * Shows the products offered in a cart popup as pager cards and lets the shopper add them to the
 * cart or switch to the redeem sheet. The popup held by the view model is the shared state: one
 * card per popup product comes from it, and the add-to-cart error path can replace it and rebuild
 * the pager. Results leave through finishWithResult as a response and error-message pair.
 */
package com.jaldara.cn.mop.cart.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.cart.redeem.popup.CartPopupViewModel
import app.drarovan.ext.toArrayList
import app.util2.intOrZero
import com.jaldara.cn.drarovan.cart.model.extension.convertToCartAddProduct
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.mop.cart.vm.PickupCartRecommendViewModel

class PickupCartRecommendViewPagerFragment : Hilt_PickupCartRecommendViewPagerFragment() {

  override val viewModel: PickupCartRecommendViewModel by viewModels()

  override val pageTitle: String
    get() = "随手带一件"

  override fun onMoreOffersClick() {
    // A null product list becomes an empty list, and the same dismissListener is passed on so the
    // redeem sheet reports to the same callback.
    PickupRecommendRedeemFragment.newInstance(viewModel.popupProducts.value ?: listOf(),
        viewModel.popup.value, viewModel.srKitRequest.value,
        cartPriceBeforePopup, dismissListener)
        .show(requireActivity().supportFragmentManager, "PickupRecommendRedeemFragment")
    // This sheet closes after the redeem sheet is shown.
    dismiss()
  }

  override fun onAddToCartClick() {
    val body = orderViewModel.buildAddRequestBody(OrderReviewBaseRequest.OperationType.ADD_RECOMMEND_PRODUCT,
        viewModel.buildCartPromotionRequests().map {
          it.convertToCartAddProduct()
        }, viewModel.mainProducts)
    addPromotionViewModel.addRecommendProductToCart(body,
        {
          // The refresh body is passed as a function, so it is only built when
          // addRecommendProductToCart calls it.
          orderViewModel.buildReviewRequestBody(OrderReviewBaseRequest.OperationType.REFRESH_BY_THE_WAY_PROMOTION)
        }, onSuccess = {
      onAddSuccess()
      finishWithResult(it to null)
    }, onError = { popup, errorMessage ->
      // A popup that still offers products replaces the cards; otherwise the add failed
      if (popup?.popupProducts.isNullOrEmpty()) {
        // An empty popup finishes with no response and the error message, so the caller sees a
        // failed add.
        finishWithResult(null to errorMessage)
      } else {
        // Swapping the popup and then rebuilding the adapter makes the cards show the popup's new
        // products.
        viewModel.setPopup(popup)
        initPromotionCardPagerAdapter()
        binding.toastView.showWithDelay(errorMessage.orEmpty())
      }
    }, onProductQtyReachLimit = {
      binding.toastView.showWithDelay(it.orEmpty())
    })
  }

  override val cartViewModel: CartPopupViewModel
    get() = viewModel

  override val promotionCardFragments: MutableList<PickupBaseCartPromotionCardFragment> get() {
    val popupProducts = mutableListOf<PickupBaseCartPromotionCardFragment>()
    viewModel.popup.value?.popupProducts?.forEach {
      // The index is the list size before the add, so three products give cards 0, 1 and 2.
      popupProducts.add(PickupCartRecommendCardFragment.newInstance(it, popupProducts.size))
    }
    return popupProducts
  }

  companion object {
    fun newInstance(redeemMenuResponse: CartPopup,
        listProducts: List<PopupProduct>? = null,
        srKitInfoRequest: SrKitInfoRequest? = null,
        cartPriceBeforePopup: Int? = null,
        callback: ((OrderReviewResponse?, String?) -> Unit)? = null)
        = PickupCartRecommendViewPagerFragment().apply {
      arguments = Bundle().apply {
        putParcelableArrayList("extra_added_products", listProducts?.toArrayList())
        putParcelable("redeem_menu_response", redeemMenuResponse)
        putParcelable("delivery_cart_sr_kit_info", srKitInfoRequest)
        // putInt needs a non-null Int, so the nullable price goes through intOrZero first.
        putInt("extra_cart_price_before_popup", cartPriceBeforePopup.intOrZero())
      }
      // The callback is a field, not a Bundle entry, so it is not restored with the arguments if
      // the fragment is recreated.
      dismissListener = callback
    }
  }
}
