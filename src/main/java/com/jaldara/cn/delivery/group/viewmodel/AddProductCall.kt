/*
 * Passes an UpdateGroupComboProductRequest straight to the data manager's group combo product
 * update and returns its response wrapper, which holds the resulting DeliveryGroupCart; nothing is
 * checked or changed here.
 */
package com.jaldara.cn.delivery.group.viewmodel

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryGroupCart
import com.jaldara.cn.delivery.common.model.UpdateGroupComboProductRequest

private suspend fun AddProductCall(
    viewModel: DeliveryGroupOrderMenuViewModel,
    request: UpdateGroupComboProductRequest
): ResponseCommonData<DeliveryGroupCart> {
    return viewModel.mModDataManager.updateGroupCombProductAsync(body = request)
}
