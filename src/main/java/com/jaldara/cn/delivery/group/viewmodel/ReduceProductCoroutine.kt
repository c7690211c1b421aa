/*
 * Wraps one suspending group combo product update, using the request fixed at construction, and
 * returns the updated group cart response from mModDataManager.
 */
package com.jaldara.cn.delivery.group.viewmodel

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryGroupCart
import com.jaldara.cn.delivery.common.model.UpdateGroupComboProductRequest

class ReduceProductCoroutine(
    private val viewModel: DeliveryGroupOrderMenuViewModel,
    private val request: UpdateGroupComboProductRequest
) {
    suspend operator fun invoke(): ResponseCommonData<DeliveryGroupCart> = viewModel.mModDataManager.updateGroupCombProductAsync(request)
}
