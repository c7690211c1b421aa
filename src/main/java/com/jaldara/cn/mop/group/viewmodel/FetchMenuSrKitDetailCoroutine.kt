/*
 * Suspending request that fetches the menu detail for a single SKU from the view model's
 * repository and returns the wrapped detail response.
 */
package com.jaldara.cn.mop.group.viewmodel

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.model.MenuSRKitDetail

internal suspend fun fetchMenuSrKitDetailCoroutine(viewModel: PickupGroupOrderViewModel, sku: String): ResponseCommonData<MenuSRKitDetail> {
    return viewModel.srKitRepository.fetchMenuDetail(sku)
}
