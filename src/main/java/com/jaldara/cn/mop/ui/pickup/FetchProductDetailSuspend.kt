/*
 * Loads one product's detail through the product repository, adding the reserve type from the
 * order-time repository. A null storeId is passed through as is.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.mop.common.entry.PickupProduct

suspend fun PickupMenuViewModel.fetchProductDetailSuspend(
    productId: String,
    storeId: String?,
): ResponseCommonData<PickupProduct> {
    return productRepoOf().fetchProductDetail(productId, storeId, orderTimeRepoOf().reserveType)
}
