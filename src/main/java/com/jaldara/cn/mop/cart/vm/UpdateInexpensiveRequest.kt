/*
 * Fetches the current detail of a cart product for the selected store and the resolved reservation
 * type, returning the repository's response unchanged.
 */
package com.jaldara.cn.mop.cart.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.mop.common.entry.PickupProduct
import app.store.pickup.PickupStoreManager

suspend fun UpdateInexpensiveRequest(
    viewModel: PickupCartProductViewModel,
    editProduct: CartProduct
) : ResponseCommonData<PickupProduct> {
    val product = editProduct
    val pickupStore = PickupStoreManager.selectedStore.value
    val repository = viewModel.productRepository
    // A null product id or a missing store becomes an empty string, so the fetch is still made.
    val productId = product.id.orEmpty()
    val storeId = pickupStore?.id.orEmpty()
    val expectTimeType = viewModel.orderTimeRepository.resolveReserveType()
    return repository.fetchProductDetail(
        productId,
        storeId,
        expectTimeType
    )
}
