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
        // removeProducts holds at most the single reduceProduct. Batch removals send only cart
        // product ids, with an empty id for a null one.
        val request = ShoppingCartRequestBody(
            storeId = ModStoreManagement.selectedStore.value?.id ?: "",
            orderType = viewModel.orderTimeRepository.reserveType,
            expectArrivalTimeUtc = viewModel.orderTimeRepository.expectDate,
            srKitInfo = viewModel.srKitInfoRequest,
            removeProducts = reduceProduct?.let { listOf(it) },
            batchRemoveProducts = batchRemoveProducts?.map { it.cartProductId ?: "" },
            actionType = ShoppingCartRequestBody.OperationType.REDUCE.type,
            deliveryLatitude = AddressManagement.selectedAddressLiveData.value?.latitude ?: "",
            deliveryLongitude = AddressManagement.selectedAddressLiveData.value?.longitude ?: "",
            attributes = viewModel.shoppingCartRepository.cache.value,
        )
        // The response is returned as is, with no success check here.
        return viewModel.cartRepository.updateCart(request)
    }
}
