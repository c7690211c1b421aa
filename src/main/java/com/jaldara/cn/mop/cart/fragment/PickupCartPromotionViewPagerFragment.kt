/*
 * Hosts the pager of promotion cards and sends the chosen products to the order. The view model
 * lives in this fragment's own store. Cards created under it read the same instance through
 * requireParentFragment. promotionCardFragments turns the current popup into cards.
 * onAddToCartClick builds the add request from the view model and branches on the outcome.
 * onMoreOffersClick hands the current state to PickupPromotionRedeemFragment.
 */
package com.jaldara.cn.mop.cart.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStore
import app.cart.redeem.popup.CartPopupViewModel
import app.drarovan.ext.toArrayList
import app.util2.intOrZero
import com.jaldara.cn.drarovan.cart.model.extension.convertToCartAddProduct
import com.jaldara.cn.drarovan.cart.model.request.CartPromotionAddToCartRequestMainProduct
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.mop.cart.vm.PickupCartPromotionViewModel

class PickupCartPromotionViewPagerFragment : Hilt_PickupCartPromotionViewPagerFragment() {

    /**
     * The store is this fragment's own, so the view model lives as long as this fragment does.
     */
    private val viewModelDelegate: Lazy<PickupCartPromotionViewModel> =
        createViewModelLazy(PickupCartPromotionViewModel::class, ViewPagerViewModelStoreProvider(FragmentProvider(this)))

    override val viewModel: PickupCartPromotionViewModel by viewModelDelegate

    override val cartViewModel: CartPopupViewModel
        get() = viewModel
    override val pageTitle: String
        get() = "早餐换购"

    /**
     * A new list of new fragments is built on every read, with each index matching the product's
     * place in popupProducts. For example, three products give cards with positions 0, 1 and 2. If
     * the popup or its product list is null, the list is empty.
     */
    override val promotionCardFragments: List<PickupCartPromotionCardFragment> get() {
        val result = mutableListOf<PickupCartPromotionCardFragment>()
        viewModel.popup.value?.popupProducts?.forEachIndexed { index, popupProduct ->
            result.add(PickupCartPromotionCardFragment.newInstance(popupProduct, index))
        }
        return result
    }

    /**
     * Selected promotion requests are converted to cart add products and sent together with
     * mainProducts. On success, the response is passed on with no error. The second callback
     * handles a failure that can still return a popup. The third callback only shows a toast and
     * leaves this fragment open.
     */
    override fun onAddToCartClick() {
        addPromotionViewModel.addPromotionProductToOrder(
            orderViewModel.buildAddRequestBody(OrderReviewBaseRequest.OperationType.ADD_PRODUCT_ADD_CART,
                    viewModel.buildCartPromotionRequests().map { it.convertToCartAddProduct() },
                    viewModel.mainProducts,
            ),
            orderViewModel.buildAddCartPromotionRequest(),
            false, {
                finishWithResult(Pair(it, null))
                onAddSuccess()
            }, { popup, errorMessage ->
                val activityProductList = popup?.activityProductList
                // isNullOrEmpty is also true when popup itself is null, so a missing popup ends
                // the flow with the error message.
                if (activityProductList.isNullOrEmpty()) {
                    finishWithResult(Pair(null, errorMessage))
                } else {
                    // Other products are still offered: show them instead of failing the whole request
                    viewModel.setPopup(popup)
                    // Runs after setPopup so that the rebuilt adapter reads the replacement
                    // popup's products through promotionCardFragments.
                    initPromotionCardPagerAdapter()
                    binding.toastView.showWithDelay(errorMessage.orEmpty())
                }
            }, {
                binding.toastView.showWithDelay(it.orEmpty())
            })
    }

    /**
     * Passes the origin products, the current popup products (an empty list when null), the popup,
     * the kit request, the cart price and the same dismissListener to the new fragment.
     */
    override fun onMoreOffersClick() {
        PickupPromotionRedeemFragment.newInstance(originProducts,
                viewModel.popupProducts.value ?: emptyList(),
                viewModel.popup.value,
                viewModel.srKitRequest.value,
                cartPriceBeforePopup,
                dismissListener)
                .show(requireActivity().supportFragmentManager, "PickupPromotionRedeemFragment")
        // The new fragment was shown through the activity's fragment manager rather than this
        // fragment's child manager, so dismissing this one does not remove it.
        dismiss()
    }

    companion object Factory {

        /**
         * Only mainProducts and redeemMenuResponse are required. The optional values go into the
         * Bundle as given, except cartPriceBeforePopUp, which goes through intOrZero first.
         */
        fun newInstance(mainProducts: List<CartPromotionAddToCartRequestMainProduct>,
                        redeemMenuResponse: CartPopup,
                        addedProducts: List<PopupProduct>? = null,
                        srKitInfo: SrKitInfoRequest? = null,
                        cartPriceBeforePopUp: Int? = null,
                        callback: ((response: OrderReviewResponse?, errorMessage: String?) -> Unit)? = null
        ): PickupCartPromotionViewPagerFragment = PickupCartPromotionViewPagerFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("extra_origin_product_list", mainProducts.toArrayList())
                putParcelableArrayList("extra_added_products", addedProducts?.toArrayList())
                putParcelable("redeem_menu_response", redeemMenuResponse)
                putParcelable("delivery_cart_sr_kit_info", srKitInfo)
                putInt("extra_cart_price_before_popup", cartPriceBeforePopUp.intOrZero())
            }
            // The callback is kept in a field instead of the arguments Bundle, because a function
            // cannot be stored as a Parcelable.
            dismissListener = callback
        }
    }

    /**
     * Wraps this fragment as a producer, so its viewModelStore is read only when the lazy delegate
     * first asks for it.
     */
    private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    private class ViewPagerViewModelStoreProvider(
        private val ownerProducer: () -> Fragment
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
    }
}
