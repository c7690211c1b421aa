package com.jaldara.cn.mop.ui.pickup

import app.store.pickup.PickupStoreManager
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import o.m.d.n_2

public suspend fun PickupViewModel.fetchSpecialProductDetailCall(storeId: String, activityId: String, productId: String): n_2 {
    // A missing selected store sends an empty city rather than null, unlike the plain detail
    // request.
    val requestBody= ComboCustomizationRequestBody(
            storeCode=storeId,
            activityId = activityId,
            productCode = productId,
            reserveType = orderTimeRepository.reserveType,
            city = PickupStoreManager.selectedStore.value?.city ?: ""
    )
    return productRepository.postCombo(requestBody)
}
