package com.jaldara.cn.mop.ui.pickup

import app.store.pickup.PickupStoreManager
import com.jaldara.cn.mop.common.entry.CustomizationParameter
import com.jaldara.cn.mop.common.entry.CustomizationRequestBody
import o.m.d.n_2

internal suspend fun PickupViewModel.fetchProductDetailCall(
    storeId: String,
    productId: String
): n_2 {
    // City stays null without a selected store, while the combo request sends an empty string.
    val requestBody = CustomizationRequestBody(
        storeCode = storeId,
        city = PickupStoreManager.selectedStore.value?.city,
        reserveType = orderTimeRepository.reserveType,
        parameter = CustomizationParameter(),
        productCode = productId
    )
    return productRepository.postCustomization(requestBody)
}
