/*
 * Shows recommended popup products as pager cards and lets the user either add the selected ones
 * to the order or open a fuller redeem screen. newInstance packs the popup, added products, kit
 * request and prior cart price into arguments and keeps the dismiss callback on the instance. The
 * card list is rebuilt from the view model's popup each time it is read. Both actions end by
 * recording a pending Triple of response, message and a redeem-more flag.
 */
package com.jaldara.cn.delivery.cart.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.cart.viewmodel.CartPromotionViewModel
import app.drarovan.ext.toArrayList
import app.util2.intOrZero
import com.jaldara.cn.delivery.cart.vm.DeliveryCartRecommendViewModel
import com.jaldara.cn.drarovan.cart.model.extension.convertToCartAddProduct
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewAddRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryCartRecommendViewPagerFragment: Hilt_DeliveryCartRecommendViewPagerFragment() {

  companion object {
    fun newInstance(popup: CartPopup?,
        addedProducts: List<PopupProduct>? = null,
        srKitInfoRequest: SrKitInfoRequest? = null,
        cartPriceBeforePopup: Int? = null,
        dismissCallback: ((orderReviewResponse: OrderReviewResponse?, msg: String?, redeemMore: Boolean?) -> Unit)? = null
    ):
        DeliveryCartRecommendViewPagerFragment {
      return DeliveryCartRecommendViewPagerFragment().apply {
        arguments = Bundle().apply {
          putParcelableArrayList("extra_added_products", addedProducts?.toArrayList())
          putParcelable("redeem_menu_response", popup)
          putParcelable("delivery_cart_sr_kit_info", srKitInfoRequest)
          // putInt needs a non-null Int, so the optional price goes through intOrZero first.
          putInt("extra_cart_price_before_popup", cartPriceBeforePopup.intOrZero())
        }
        // The callback is stored as a field, not in the arguments Bundle.
        this.dismissCallback = dismissCallback
      }
    }
  }

  private val viewModelDelegate = viewModels<DeliveryCartRecommendViewModel>()

  private val sectionTitle = "\u968f\u624b\u5e26\u4e00\u4ef6"

  override val viewModel: CartPromotionViewModel
    get() = cartViewModel

  /**
   * Hands the current popup, its products (an empty list when none), kit request, prior price and
   * the same dismiss callback to the redeem screen.
   */
  override fun onMoreOffersClick() {
    val recommendProducts = cartViewModel.popupProducts.value
    val bundles = cartViewModel.popup.value
    DeliveryRecommendRedeemFragment
        .newInstance(
             addedPopupProducts = recommendProducts ?: emptyList(),
             popup = bundles,
             srKitRequest = cartViewModel.srKitRequest.value,
             cartPriceBeforePopup = cartPriceBeforePopup,
            callback = dismissCallback
         )
        .show(
            requireActivity().supportFragmentManager,
            "DeliveryPromotionRedeemFragment"
        )
    // A true third element marks that the user chose to redeem more, with no response or message.
    setPendingResult(Triple(null, null, true))
  }

  override val promotionCardFragments: MutableList<DeliveryCartRecommendCardFragment>
    get() {
      // A fresh list is built on every read, one card per popup product with its index; it is
      // empty when the popup or its products are null.
      val redeemProducts = mutableListOf<DeliveryCartRecommendCardFragment>()
      cartViewModel.popup.value?.popupProducts?.forEachIndexed { index, product ->
        redeemProducts.add(DeliveryCartRecommendCardFragment.newInstance(product, index))
      }
      return redeemProducts
    }

  override val pageTitle: String
    get() = sectionTitle

  override val cartViewModel: DeliveryCartRecommendViewModel
    get() = viewModelDelegate.value

  override fun onAddToCartClick() {
    // The add request combines the view model's promotion selections, converted to cart-add
    // products, with its main products under ADD_RECOMMEND_PRODUCT.
    val requestBody: OrderReviewAddRequestBody = orderViewModel.buildAddRequestBody(OrderReviewBaseRequest.OperationType.ADD_RECOMMEND_PRODUCT, cartViewModel.buildCartPromotionRequests().map {
      it.convertToCartAddProduct()
    }, cartViewModel.mainProducts)
    // The refresh body is supplied as a lambda and built only when the add call asks for it.
    addPromotionViewModel.addRecommendProductToOrder(requestBody, getRefreshRequestBody = {
      orderViewModel.buildOrderReviewRequestBody(OrderReviewBaseRequest.OperationType.REFRESH_BY_THE_WAY_PROMOTION)
    }, onSuccess = {
      trackPopupAddToCart()
      setPendingResult(Triple(it, null, false))
    }, onError = { popupProducts, message ->
      if (popupProducts?.popupProducts.isNullOrEmpty()) {
        // If the error carries no products, there is nothing left to show, so only the message is
        // passed out.
        setPendingResult(Triple(null, message, false))
      } else {
        // Otherwise the returned popup replaces the current one and the pager is rebuilt so the
        // cards match it before the message is shown.
        cartViewModel.setPopup(popupProducts)
        this.initPromotionCardPagerAdapter()
        binding.toastView.showWithDelay(message)
      }
    }, onProductQtyReachLimit = { message ->
      binding.toastView.showWithDelay(message)
    })
  }
}
