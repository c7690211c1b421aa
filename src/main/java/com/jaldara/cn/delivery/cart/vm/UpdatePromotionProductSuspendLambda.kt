/*
 * Builds a combo customization request for a promotion product in the cart, using its activityId
 * as comboId, then suspends on the view model's product repository to fetch the combo's
 * customization JSON.
 */
package com.jaldara.cn.delivery.cart.vm

import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import com.google.gson.JsonObject

class UpdatePromotionProductSuspendLambda(
    private val productInCart: CartProduct,
    private val viewModel: DeliveryCartProductViewModel
) {
  suspend operator fun invoke(): JsonObject {
    // The store is read at call time, so storeId and city both fall back to empty strings when
    // none is selected; bffTags go in as the cart product holds them.
    val body = ComboCustomizationRequestBody(
        storeId = ModStoreManagement.selectedStore.value?.id.orEmpty(),
        comboId = productInCart.activityId.orEmpty(),
        productId = productInCart.id.orEmpty(),
        type = viewModel.orderTimeRepository.reserveBadge,
        city = ModStoreManagement.selectedStore.value?.city.orEmpty(),
        bffTags = productInCart.bffTags,
        expectDate = viewModel.orderTimeRepository.expectDate,
        reserveOrder = viewModel.orderTimeRepository.reserveType
    )
    return viewModel.productRepository.fetchComboCustomization(body)
  }
}
