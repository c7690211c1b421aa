/*
 * Requests customization detail for one product at the given store, adding the selected store's
 * city and current reserve type; returns the repository's JSON or null.
 */
package com.jaldara.cn.mop.ui.pickup

import app.store.pickup.PickupStoreManager
import com.jaldara.cn.mop.common.entry.CustomizationParameter
import com.jaldara.cn.mop.common.entry.CustomizationRequestBody
import com.google.gson.JsonObject

internal suspend fun PickupViewModel.fetchProductDetailCall(
    storeId: String,
    productId: String
): JsonObject? {
    // city is null when no store is selected.
    val requestBody = CustomizationRequestBody(
        storeId = storeId,
        city = PickupStoreManager.selectedStore.value?.city,
        type = orderTimeRepository.getReserveType(),
        customizationParameter = CustomizationParameter(),
        productId = productId
    )
    return productRepository.postCustomization(requestBody)
}
