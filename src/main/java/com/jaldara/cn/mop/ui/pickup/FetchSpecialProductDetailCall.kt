/*
 * Requests combo customization detail for one product, sending activityId as the combo id, and
 * returns the repository's JSON or null.
 */
package com.jaldara.cn.mop.ui.pickup

import app.store.pickup.PickupStoreManager
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import com.google.gson.JsonObject

public suspend fun PickupViewModel.fetchSpecialProductDetailCall(storeId: String, activityId: String, productId: String): JsonObject? {
    // Unlike the plain product request, a missing store gives an empty city, not null.
    val requestBody= ComboCustomizationRequestBody(
            storeId=storeId,
            comboId = activityId,
            productId = productId,
            type = orderTimeRepository.getReserveType(),
            city = PickupStoreManager.selectedStore.value?.city ?: ""
    )
    return productRepository.postCombo(requestBody)
}
