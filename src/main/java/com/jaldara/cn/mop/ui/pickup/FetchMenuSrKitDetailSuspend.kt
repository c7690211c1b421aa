/*
 * Suspends while srKitRepoOf() fetches menu detail for the given sku, and returns its wrapped
 * response unchanged.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.model.MenuSRKitDetail

suspend fun PickupMenuViewModel.fetchMenuSrKitDetailSuspend(
    sku: String,
): ResponseCommonData<MenuSRKitDetail> {
    return srKitRepoOf().fetchMenuDetail(sku)
}
