/*
 * Builds one cart update that lowers a product's quantity by one and removes the given promotion
 * products in the same request. Invoking it suspends until the cart repository returns the
 * response.
 */
package com.jaldara.cn.mop.search.vm

import app.util2.intOrZero
import app.store.pickup.PickupStoreManager
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

internal class ReduceProductFetcher(
    private val viewModel: PickupSearchViewModel,
    private val reduceProduct: CartProduct?,
    private val promotionProducts: List<CartProduct>,
) {

    suspend operator fun invoke() = viewModel.cartRepository.updateCart(
        ShoppingCartRequestBody(
            storeId = PickupStoreManager.selectedStore.value?.id ?: "",
            reserveType = viewModel.orderTimeRepository.resolveReserveType(),
            expectDate = viewModel.orderTimeRepository.getExpectDate(),
            srkitInfo = viewModel.srKitInfoRequest,
            products = reduceProduct?.let {
                // The quantity is decremented and floored at zero, so a qty of 3 is sent as 2 and
                // a qty of 0 stays 0, not -1. A null reduceProduct sends no products list.
                listOf(
                    it.convertToCartAddProduct(
                        qty = (it.qty.intOrZero() - 1).coerceAtLeast(0)
                    )
                )
            },
            batchRemoveCartProductIds = promotionProducts.map {
                // Each promotion product is converted with qty 0, and only its cart product id is
                // kept. A null id becomes an empty string.
                it.convertToCartAddProduct(qty = 0)
            }.map {
                it.cartProductId ?: ""
            },
            operationType = ShoppingCartRequestBody.OperationType.REDUCE.type,
            cache = viewModel.shoppingCartRepository.cache.value
        )
    )
}
