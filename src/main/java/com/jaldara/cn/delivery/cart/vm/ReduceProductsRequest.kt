package com.jaldara.cn.delivery.cart.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

/**
 * Builds a REDUCE cart update. reduceProduct becomes a one-item addProducts list, and
 * batchRemoveProducts supplies the deleteCartProductIds.
 */
class ReduceProductsRequest(
    private val viewModel: DeliveryCartProductViewModel,
    private val reduceProduct: CartAddProduct?,
    private val batchRemoveProducts: List<CartAddProduct>?
) {
    suspend operator fun invoke() : ResponseCommonData<ShoppingCart> {
        // With no selected store or address, the id and coordinates are sent as empty strings. A
        // null input sends null, not an empty list. A product without a cartProductId adds an
        // empty id.
        val updateCartRequestBody = ShoppingCartRequestBody(
            storeId = ModStoreManagement.selectedStore.value?.id ?: "",
            orderType = viewModel.orderTimeRepository.getReserveType(),
            reserveDate = viewModel.orderTimeRepository.getExpectDate(),
            sanrenKit = viewModel.srKitInfoRequest,
            operationType = ShoppingCartRequestBody.OperationType.REDUCE.type,
            deliveryLatitude = AddressManagement.selectedAddressLiveData.value?.latitude
                ?: "",
            deliveryLongitude = AddressManagement.selectedAddressLiveData.value?.longitude
                ?: "",
            cacheKey = viewModel.cacheMap,
            addProducts = reduceProduct?.run{ listOf(this) },
            deleteCartProductIds = batchRemoveProducts?.map { it.cartProductId ?: ""}
        )
        return viewModel.cartRepository.updateCart(updateCartRequestBody)
    }
}
