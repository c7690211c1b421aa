/*
 * Suspending request that asks the data manager for a product's fixed-price combo within the
 * current group order; its response type is what addComboToCartCoroutine takes as combo data.
 */
package com.jaldara.cn.mop.group.viewmodel

import app.pickup.manager.GroupCartManager
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.model.FixedPriceComboRequest
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import com.jaldara.cn.mop.common.entry.PickupMenuProduct

internal suspend fun addFixedPriceComboCoroutine(viewModel: PickupGroupOrderViewModel, product: PickupMenuProduct): ResponseCommonData<FixedPriceComboResponse> {
    // A missing group order id or product id is sent as an empty string instead of stopping the
    // request.
    return viewModel.mMopDataManager.getFixedPriceCombo(
        FixedPriceComboRequest(
        GroupCartManager.getGroupOrderId()?:"", product.id?:""
    ))
}
