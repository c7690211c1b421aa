/*
 * Suspending request that passes the given update body to the data manager's combo product update
 * and returns the wrapped group cart; removeComboCoroutine makes the same call, so only the body
 * tells the two apart.
 */
package com.jaldara.cn.mop.group.viewmodel

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.mop.common.entry.PickupGroupCart
import com.jaldara.cn.mop.common.entry.UpdateGroupComboProductRequest

internal suspend fun duplicateComboCoroutine(viewModel: PickupGroupOrderViewModel, body: UpdateGroupComboProductRequest): ResponseCommonData<PickupGroupCart> {
    return viewModel.mMopDataManager.updateGroupComboProduct(body)
}
