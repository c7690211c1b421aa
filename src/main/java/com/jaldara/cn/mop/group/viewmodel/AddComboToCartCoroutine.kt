/*
 * Suspending request that turns fixed-price combo data into a group combo cart body, sends it
 * through the view model's data manager and returns the wrapped updated group cart.
 */
package com.jaldara.cn.mop.group.viewmodel

import app.pickup.cart.ext.toPickupGroupComboCartBody
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import com.jaldara.cn.mop.common.entry.PickupGroupCart
import com.jaldara.cn.mop.common.entry.PickupMenuProduct

internal suspend fun addComboToCartCoroutine(viewModel: PickupGroupOrderViewModel, comboData: FixedPriceComboResponse, product: PickupMenuProduct): ResponseCommonData<PickupGroupCart> {
    // A product without a name is sent with an empty group name rather than failing.
    return viewModel.mMopDataManager.updateGroupCombo(
        comboData.toPickupGroupComboCartBody(
            groupName = product.name ?: ""
        ))
}
