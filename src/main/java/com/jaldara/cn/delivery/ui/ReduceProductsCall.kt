package com.jaldara.cn.delivery.ui

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

// Builds and sends the cart reduce request of DeliveryViewModel.reduceProducts
internal class ReduceProductsCall(
    private val viewModel: DeliveryViewModel,
    private val reduceProduct: CartAddProduct?,
    private val batchRemoveProducts: List<CartAddProduct>?,
) {
    suspend operator fun invoke(): ResponseCommonData<ShoppingCart> {
        // Missing store or address becomes empty strings rather than stopping the request.
        // products holds at most the single reduceProduct. Batch removals send only cart
        // product ids, with an empty id for a null one.
        val request = ShoppingCartRequestBody(
            storeId = ModStoreManagement.selectedStore.value?.id ?: "",
            reserveType = viewModel.orderTimeRepository.reserveType,
            expectDate = viewModel.orderTimeRepository.expectDate,
            srkitInfo = viewModel.srKitInfoRequest,
            products = reduceProduct?.let { listOf(it) },
            batchRemoveCartProductIds = batchRemoveProducts?.map { it.cartProductId ?: "" },
            operationType = ShoppingCartRequestBody.OperationType.REDUCE.type,
            latitude = AddressManagement.selectedAddressLiveData.value?.latitude ?: "",
            longitude = AddressManagement.selectedAddressLiveData.value?.longitude ?: "",
            cache = viewModel.shoppingCartRepository.cache.value,
        )
        // The response is returned as is, with no success check here.
        return viewModel.cartRepository.updateCart(request)
    }
}
