/*
 * Builds an add-to-cart request for the selected product's redeem menu and sends it through the
 * view model's promotion repository. The request combines the selected store, the product's
 * activity list and quantity, the view model's reserve type and the current review promotion.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.ProductAddCartMenuRequest
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.response.InexpensiveRedeemMenuResponse
import app.util2.intOrZero

class AddCartMenuContinuation(
    private val selectedProduct: CartProduct,
    private val viewModel: DeliveryOrderViewModel
) {
    suspend operator fun invoke(): ResponseCommonData<InexpensiveRedeemMenuResponse> {
        // With no selected store, the store id and city fall back to an empty string instead of
        // failing.
        val storeId = ModStoreManagement.selectedStore.value?.id ?: ""
        // A product without productAddCart data sends an empty activity list.
        val activityList = selectedProduct.productAddCart?.activityList ?: emptyList()
        // The promotion is read from the review state at call time, so it is null if no review has
        // loaded yet.
        val currentReviewResponse = viewModel.getOrderReviewState().value
        val city = ModStoreManagement.selectedStore.value?.city ?: ""

        val request = ProductAddCartMenuRequest(
            storeId = storeId,
            activityList = activityList,
            productAmount = selectedProduct.qty.intOrZero(),
            reserveOrder = viewModel.getReserveState().reserveType,
            promotion = currentReviewResponse?.promotion,
            city = city
        )

        return viewModel.getPromotionRepository().addProductToCart(request)
    }
}
