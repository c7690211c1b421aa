/*
 * Suspending wrapper that posts the customization body through the view model's product
 * repository; the JSON result may be null.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.mop.common.entry.CustomizationRequestBody
import com.google.gson.JsonObject

suspend fun fetchCustomizationCoroutine(model: PickupSearchViewModel, body: CustomizationRequestBody): JsonObject? {
    return model.productRepository.postCustomization(body)
}
