/*
 * Fetches the fixed-price combo definition for a menu product. The request is built from the data
 * manager's language and the product id, and sent through that same data manager.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.model.FixedPriceComboRequest
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import com.jaldara.cn.mop.common.entry.PickupMenuProduct

suspend fun PickupMenuViewModel.fetchFixedPriceComboSuspend(
    pickupMenuProduct: PickupMenuProduct,
): ResponseCommonData<FixedPriceComboResponse> {
    return mopDataManagerOf().let { pickupApi ->
        val requestBody =
            FixedPriceComboRequest(pickupApi.getLanguage(), pickupMenuProduct.id ?: "")
        pickupApi.getFixedPriceCombo(requestBody)
    }
}
