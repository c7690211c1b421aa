/*
 * Posts a combo customization request through the product repository's postCombo and returns its
 * n_2 result untouched.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import o.m.d.n_2

suspend fun PickupMenuViewModel.fetchSpecialProductDetailSuspend(
    requestBody: ComboCustomizationRequestBody,
): n_2 {
    return productRepoOf().postCombo(requestBody)
}
