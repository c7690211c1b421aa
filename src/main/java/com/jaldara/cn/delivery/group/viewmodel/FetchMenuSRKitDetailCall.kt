/*
 * Loads the menu detail for a SKU through the view model's srKitRepository and returns the
 * response wrapper unchanged.
 */
package com.jaldara.cn.delivery.group.viewmodel

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.model.MenuSRKitDetail

private suspend fun FetchMenuSRKitDetailCall(viewModel: DeliveryGroupOrderMenuViewModel, sku: String): ResponseCommonData<MenuSRKitDetail> {
    return viewModel.srKitRepository.loadMenuDetail(sku)
}
