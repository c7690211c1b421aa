/*
 * Adds a fixed-price combo to the group cart: the combo response is turned into a cart body by
 * toDeliveryComboCartBody, with the menu product's name as the group name, and the data manager
 * returns the updated cart.
 */
package com.jaldara.cn.delivery.group.viewmodel

import app.delivery.geo.toDeliveryComboCartBody
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryGroupCart
import com.jaldara.cn.delivery.common.model.DeliveryMenuProduct
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse

private suspend fun UpdateComboCartCall(
    viewModel: DeliveryGroupOrderMenuViewModel,
    comboData: FixedPriceComboResponse,
    product: DeliveryMenuProduct
): ResponseCommonData<DeliveryGroupCart> {
    return viewModel.mModDataManager.addGroupComboToCart(
        body = comboData.toDeliveryComboCartBody(
            groupName = product.name?:""
        )
    )
}
