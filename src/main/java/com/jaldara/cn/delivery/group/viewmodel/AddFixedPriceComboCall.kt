/*
 * Fetches the fixed-price combo for a menu product through the view model's data manager, for the
 * store DeliveryCartManager currently holds and with reserveOrder set to the IMMEDIATE type; the
 * response wrapper goes back to the caller unchanged.
 */
package com.jaldara.cn.delivery.group.viewmodel

import app.delivery.session.DeliveryCartManager
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryMenuProduct
import com.jaldara.cn.drarovan.cart.entry.request.ReserveType
import com.jaldara.cn.drarovan.model.FixedPriceComboRequest
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse

private suspend fun AddFixedPriceComboCall(viewModel: DeliveryGroupOrderMenuViewModel, product: DeliveryMenuProduct): ResponseCommonData<FixedPriceComboResponse> {
    // With no store set, an empty store id is sent instead of failing here; a null product id is
    // likewise sent as empty.
    val storeId = DeliveryCartManager.store?.id ?: ""
    return viewModel.mModDataManager.getFixedPriceCombo(
        FixedPriceComboRequest(
            storeId = storeId,
            comboId = product.id?:"",
            null,
            reserveOrder = ReserveType.IMMEDIATE.type
        )
    )
}
