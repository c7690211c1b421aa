/*
 * Suspends while the view model's data manager fetches customization details for the request, and
 * returns that JSON object as is.
 */
package com.jaldara.cn.mop.product.vm

import com.google.gson.JsonObject
import com.jaldara.cn.mop.common.entry.CustomizationRequestBody

suspend fun fetchCustomizationCoroutine(
    vm: PickupProductCustomizationViewModel,
    request: CustomizationRequestBody
): JsonObject {
    return vm.mMopDataManager.getCustomizationDetail(request)
}
