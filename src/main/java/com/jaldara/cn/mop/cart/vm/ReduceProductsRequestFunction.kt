/*
 * Sends a reduce request as a suspend function returning the server's cart response; one call can
 * lower a single product and remove a batch of cart entries together.
 */
package com.jaldara.cn.mop.cart.vm

import app.store.pickup.PickupStoreManager
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class ReduceProductsRequestFunction(
    private val viewModel: PickupCartProductViewModel,
    private val reduceProduct: CartAddProduct?,
    private val batchRemoveProducts: List<CartAddProduct>?
) : (suspend () -> ResponseCommonData<ShoppingCart>) {
    override suspend fun invoke(): ResponseCommonData<ShoppingCart> {
        // Either input may be null: a null single product sends null products and a null batch
        // sends null ids, while a batch entry without a cart product id is sent as an empty
        // string. The store, reserve type, date, kit info and cache are read when the function is
        // invoked.
        return viewModel.cartRepository.updateCart(
            ShoppingCartRequestBody(
                storeId = PickupStoreManager.selectedStore.value?.id ?: "",
                reserveType = viewModel.orderTimeRepository.resolveReserveType(),
                expectDate = viewModel.orderTimeRepository.getExpectDate(),
                srkitInfo = viewModel.srKitInfoRequest,
                products = reduceProduct?.let { listOf(it) },
                operationType = ShoppingCartRequestBody.OperationType.REDUCE.type,
                batchRemoveCartProductIds = batchRemoveProducts?.map { it.cartProductId ?: "" },
                cache = viewModel.shoppingCartRepository.cache.value
            )
        )
    }
}
