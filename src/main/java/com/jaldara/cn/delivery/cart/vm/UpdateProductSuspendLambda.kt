/*
 * Builds a customization request for one cart product from the selected store and the view model's
 * order time settings, then suspends on the view model's data manager to fetch the detail as JSON.
 */
package com.jaldara.cn.delivery.cart.vm

import com.jaldara.cn.delivery.common.entry.request.CustomizationRequestBody
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.google.gson.JsonObject

class UpdateProductSuspendLambda(
    private val viewModel: DeliveryCartProductViewModel,
    private val productInCart: CartProduct
) {
  suspend operator fun invoke(): JsonObject {

    // The store is read at call time; with no store selected, storeId becomes empty but city stays
    // null.
    val body = CustomizationRequestBody(
        storeId = ModStoreManagement.selectedStore.value?.id ?: "",
        productId = productInCart.id.orEmpty(),
        type = viewModel.orderTimeRepository.reserveBadge,
        city = ModStoreManagement.selectedStore.value?.city,
        expectDate = viewModel.orderTimeRepository.expectDate,
        reserveOrder = viewModel.orderTimeRepository.reserveType
    )
    return viewModel.modDataManager.getCustomizationDetail(body)
  }
}
