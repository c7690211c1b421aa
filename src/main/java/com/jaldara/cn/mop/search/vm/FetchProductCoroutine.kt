/*
 * Suspending wrapper that fetches product detail for the given product and store IDs, adding the
 * reserve type read from the order-time repository at call time.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.mop.common.entry.PickupProduct

suspend fun fetchProductCoroutine(model: PickupSearchViewModel, productId: String, storeId: String): ResponseCommonData<PickupProduct> {
    return model.productRepository.fetchProductDetail(productId, storeId, model.orderTimeRepository.getReserveType())
}
