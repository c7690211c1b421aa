/*
 * A view-pager fragment that shows one promotion card per product in the popup held by its view
 * model and offers two actions: opening a redeem sheet or adding the selected promotion products
 * to the order. newInstance stores the inputs as arguments and keeps the dismiss callback on the
 * instance. The card list is rebuilt from cartViewModel.popup each time it is read. Each action
 * reports back through setPendingResult, using a triple of (order response, error message,
 * more-offers flag) that matches the dismiss callback's parameters.
 */
package com.jaldara.cn.delivery.cart.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.util2.intOrZero
import app.cart.viewmodel.CartPromotionViewModel
import app.drarovan.ext.toArrayList
import com.jaldara.cn.delivery.cart.vm.DeliveryCartPromotionViewModel
import com.jaldara.cn.drarovan.cart.model.extension.convertToCartAddProduct
import com.jaldara.cn.drarovan.cart.model.request.CartPromotionAddToCartRequestMainProduct
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

class DeliveryCartPromotionViewPagerFragment : Hilt_DeliveryCartPromotionViewPagerFragment(){

    /**
     * Scoped to this fragment; viewModel below returns this same instance under the base type.
     */
    override val cartViewModel: DeliveryCartPromotionViewModel by viewModels()

    override val viewModel: CartPromotionViewModel
        get() = cartViewModel

    override val pageTitle: String
        get() = "早餐换购"

    /**
     * A new list is built on every read, so it reflects the current popup. A null popup or product
     * list gives an empty list, and the index becomes each card's position; for example, three
     * products give cards at positions 0, 1 and 2.
     */
    override val promotionCardFragments: List<DeliveryCartPromotionCardFragment>
        get() {
            val promotionFragments = mutableListOf<DeliveryCartPromotionCardFragment>()
            cartViewModel.popup.value
                ?.popupProducts?.forEachIndexed { index, value ->
                promotionFragments += DeliveryCartPromotionCardFragment.newInstance(
                    value,
                    index
                )
            }
            return promotionFragments
        }

    override fun onMoreOffersClick() {
        // If popupProducts has no value yet, an empty list is passed instead of null.
        DeliveryPromotionRedeemFragment
            .newInstance(
                originProducts,
                cartViewModel.popupProducts.value ?: listOf(),
                cartViewModel.popup.value,
                cartViewModel.srKitRequest.value,
                cartPriceBeforePopup,
                dismissCallback
            ).show(requireActivity().supportFragmentManager, "DeliveryPromotionRedeemFragment")

        // No response and no message, with the flag set to true, marks that the user went to the
        // more-offers sheet.
        setPendingResult(Triple(null, null, true))
    }

    override fun onAddToCartClick() {
        // The promotion selections are converted to cart-add items, and mainProducts is sent as
        // the promotion list.
        val addCartRequest = orderViewModel.buildAddRequestBody(
            operationType = OrderReviewBaseRequest.OperationType.ADD_PRODUCT_ADD_CART,
            addList = cartViewModel.buildCartPromotionRequests()
                .map { it.convertToCartAddProduct() },
            promotionList = cartViewModel.mainProducts
        )
        addPromotionViewModel.addPromotionProductToOrder(
            requestBody = addCartRequest,
            addCartPromotionRequest = orderViewModel.buildAddCartPromotionRequest(),
            onSuccess =  {
                setPendingResult(Triple(it, null, false))
                trackPopupAddToCart()
            },
            onError =  { cartPopup, errorMessage ->
                if (cartPopup?.popupProducts.isNullOrEmpty()) {
                    setPendingResult(Triple(null, errorMessage, false))
                }else {
                    // The popup is replaced first, then the pager is rebuilt.
                    cartViewModel.setPopup(cartPopup)
                    initPromotionCardPagerAdapter()
                    binding.toastView.showWithDelay(errorMessage)
                }
            },
            onProductQtyReachLimit = {
                binding.toastView.showWithDelay(it)
            }
        )
    }

    companion object {
        fun newInstance(
            mainProducts: List<CartPromotionAddToCartRequestMainProduct>,
            redeemMenuResponse: CartPopup,
            addedProducts: List<PopupProduct>? = null,
            srKitInfoRequest: SrKitInfoRequest? = null,
            cartPriceBeforePopup: Int? = null,
            dismissCallback: ((OrderReviewResponse?, String?, Boolean?) -> Unit)? = null
        ): DeliveryCartPromotionViewPagerFragment =
            DeliveryCartPromotionViewPagerFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        "extra_origin_product_list",
                        mainProducts.toArrayList()
                    )
                    // addedProducts may be null, and that null is stored under the key.
                    putParcelableArrayList(
                        "extra_added_products",
                        addedProducts?.toArrayList()
                    )
                    putParcelable(
                        "redeem_menu_response",
                        redeemMenuResponse
                    )
                    putParcelable(
                        "delivery_cart_sr_kit_info",
                        srKitInfoRequest
                    )
                    // A null price goes through intOrZero, so this key is always written as an
                    // Int.
                    putInt("extra_cart_price_before_popup", cartPriceBeforePopup.intOrZero())
                }
                // A lambda cannot go into a Bundle, so the callback is kept as a field on the
                // instance.
                this.dismissCallback = dismissCallback
            }

    }
}
