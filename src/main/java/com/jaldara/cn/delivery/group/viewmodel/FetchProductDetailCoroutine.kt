/*
 * Wraps a product-detail fetch as a suspending call whose store and order time are read from the
 * menu view model when invoked.
 */
package com.jaldara.cn.delivery.group.viewmodel

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryProduct

class FetchProductDetailCoroutine(
    private val viewModel: DeliveryGroupOrderMenuViewModel,
    private val productId: String
) {
    suspend operator fun invoke(): ResponseCommonData<DeliveryProduct> = viewModel.productRepository.fetchProductDetail(
        viewModel.currentStore?.id.orEmpty(),
        productId,
        viewModel.orderTimeRepository.getOrderTime()
    )
}
