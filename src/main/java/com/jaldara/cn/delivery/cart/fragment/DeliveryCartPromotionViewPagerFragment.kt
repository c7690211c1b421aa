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

    private val viewModel: DeliveryCartPromotionViewModel by viewModels()

    override fun getViewModel(): CartPromotionViewModel = getCartViewModel()

    override fun getCartViewModel(): DeliveryCartPromotionViewModel = viewModel

    override fun getPageTitle(): String = "早餐换购"

    override fun getPromotionCardFragments(): List<DeliveryCartPromotionCardFragment> {
        val promotionFragments = mutableListOf<DeliveryCartPromotionCardFragment>()
        // One card per popup product, in list order, with its index as the position. A missing
        // popup or product list gives an empty list.
        getCartViewModel().cartPopup.value
            ?.popupProducts?.forEachIndexed { index, value ->
            promotionFragments += DeliveryCartPromotionCardFragment.newInstance(
                value,
                index
            )
        }
        return promotionFragments
    }

    override fun onMoreOffersClick() {
        DeliveryPromotionRedeemFragment
            .newInstance(
                originProducts,
                getCartViewModel().addedProducts.value ?: listOf(),
                getCartViewModel().cartPopup.value,
                getCartViewModel().srKitInfo.value,
                cartPriceBeforePopup,
                dismissCallback
            ).show(requireActivity().supportFragmentManager, "DeliveryPromotionRedeemFragment")

        // Recorded after the redeem sheet is shown: no response, no error message, and the flag
        // true.
        setPendingResult(Triple(null, null, true))
    }

    override fun onAddToCartClick() {
        val addCartRequest = orderViewModel.buildAddRequestBody(
            operationType = OrderReviewBaseRequest.OperationType.ADD_PRODUCT_ADD_CART,
            list = getCartViewModel().selectedSubProducts
                .map { it.convertToCartAddProduct() },
            srKitInfoRequest = getCartViewModel().srKitInfoRequest
        )
        addPromotionViewModel.addPromotionProductToCart(
            orderReviewAddRequestBody = addCartRequest,
            orderReviewAddCartPromotionRequest = orderViewModel.buildAddCartPromotionRequest(),
            successCallback =  {
                setPendingResult(Triple(it, null, false))
                trackPopupAddToCart()
            },
            addToCartSuccessWithPopupCallback =  { cartPopup, errorMessage ->
                if (cartPopup?.popupProducts.isNullOrEmpty()) {
                    setPendingResult(Triple(null, errorMessage, false))
                }else {
                    // getPromotionCardFragments reads cartPopup.value, so the popup is replaced
                    // before the adapter is rebuilt.
                    getCartViewModel().updateCartPopup(cartPopup)
                    initAdapter()
                    binding.errorToast.showWithDelay(errorMessage)
                }
            },
            errorCallback = {
                binding.errorToast.showWithDelay(it)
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
            dismissCallback: ((OrderReviewResponse?, String?, Boolean) -> Unit)? = null
        ): DeliveryCartPromotionViewPagerFragment =
            DeliveryCartPromotionViewPagerFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        "extra_origin_product_list",
                        mainProducts.toArrayList()
                    )
                    // A null addedProducts is stored as a null list under this key.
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
                    // A null price is stored as 0.
                    putInt("extra_cart_price_before_popup", cartPriceBeforePopup.intOrZero())
                }
                // The callback is a lambda, so it is set on the instance rather than put in the
                // arguments Bundle.
                setDismissCallback(dismissCallback)
            }

    }
}
