package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.mop.common.entry.CustomizationRequestBody
import o.m.d.n_2

/**
 * Returns the repository result as is, and exceptions propagate to the caller.
 */
suspend fun fetchCustomizationCoroutine(model: PickupSearchViewModel, body: CustomizationRequestBody): n_2 {
    return model.productRepository.postCustomization(body)
}
