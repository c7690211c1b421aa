package com.jaldara.cn.delivery.cart.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryProduct
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

class UpdateInexpensiveProductRequest(
    private val viewModel: DeliveryCartProductViewModel,
    private val editProduct: CartProduct
) {
    /**
     * Fetches product detail, not a cart update, using the reserve type. A missing store or
     * product id is sent as an empty string.
     */
    suspend operator fun invoke() : ResponseCommonData<DeliveryProduct> {
        val currentStoreId = ModStoreManagement.selectedStore.value?.id ?: ""
        return viewModel.productRepository.fetchProductDetail(currentStoreId,
                editProduct.id ?: "", viewModel.orderTimeRepository.reserveType)
    }
}
