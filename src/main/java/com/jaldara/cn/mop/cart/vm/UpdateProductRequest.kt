/*
 * Posts a customization request body through the product repository and returns its JSON result,
 * which may be null.
 */
package com.jaldara.cn.mop.cart.vm

import com.jaldara.cn.mop.common.entry.CustomizationRequestBody
import com.google.gson.JsonObject as n_2

suspend fun UpdateProductRequest(
    viewModel: PickupCartProductViewModel,
    requestBody: CustomizationRequestBody
) : n_2? {
    return viewModel.productRepository.postCustomization(requestBody)
}
