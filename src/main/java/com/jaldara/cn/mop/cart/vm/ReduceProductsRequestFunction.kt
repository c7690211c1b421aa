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
        // A single reduce goes in products and a batch removal in productIds. Each field stays
        // null when its argument is null, rather than becoming an empty list. A missing cart
        // product id is sent as an empty string.
        return viewModel.cartRepository.updateCart(
            ShoppingCartRequestBody(
                storeId = PickupStoreManager.selectedStore.e()?.id ?: "",
                consumeType = viewModel.orderTimeRepository.consumeType(),
                consumeDate = viewModel.orderTimeRepository.expectDate,
                srKitInfo = viewModel.srKitInfoRequest,
                products = reduceProduct?.let { listOf(it) },
                changeOperationType = ShoppingCartRequestBody.OperationType.REDUCE.type,
                productIds = batchRemoveProducts?.map { it.cartProductId ?: "" },
                methodCodes = viewModel.shoppingCartRepository.cache.value
            )
        )
    }
}
