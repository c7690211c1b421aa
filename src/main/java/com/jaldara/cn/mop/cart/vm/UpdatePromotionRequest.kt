/*
 * Posts a combo customization request through the product repository and returns its JSON result,
 * which may be null.
 */
package com.jaldara.cn.mop.cart.vm

import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import com.google.gson.JsonObject as n_2

suspend fun UpdatePromotionRequest(
    viewModel: PickupCartProductViewModel,
    requestBody: ComboCustomizationRequestBody
) : n_2? {
    return viewModel.productRepository.postCombo(requestBody)
}
