/*
 * Builds a REDUCE cart update for the selected store and sends it through the cart repository. The
 * update lowers one product's quantity by one and batch-removes the given promotion products. It
 * also carries the view model's reserve type, expected date, kit info and cache. The repository's
 * response goes straight back to the caller.
 */
package com.jaldara.cn.mop.ui.pickup

import app.store.pickup.PickupStoreManager
import app.util2.intOrZero
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

suspend fun PickupViewModel.reduceProductRequest(
    reduceProduct: CartProduct?,
    promotions: List<CartProduct>
): ResponseCommonData<ShoppingCart> {
    // For example, a quantity of 3 sends 2, while a null or zero quantity sends 0. When no store
    // is selected, storeId is empty.
    return cartRepository.updateCart(
        ShoppingCartRequestBody(
            storeId = PickupStoreManager.selectedStore.value?.id.orEmpty(),
            reserveType = orderTimeRepository.resolveReserveType(),
            expectDate = orderTimeRepository.getExpectDate(),
            srkitInfo = srKitInfoRequest,
            // one less than the current quantity, never below zero
            products = reduceProduct?.convertToCartAddProduct(
                qty = (reduceProduct.qty.intOrZero() - 1).coerceAtLeast(0)
            )?.let {
                // The converted product goes in as a one-item list; a null reduceProduct leaves
                // products null.
                listOf(it)
            },
            batchRemoveCartProductIds = promotions.map {
                // Each promotion is converted with quantity 0 only to read its cart product id,
                // which is empty when absent.
                it.convertToCartAddProduct(0).cartProductId.orEmpty()
            },
            operationType = ShoppingCartRequestBody.OperationType.REDUCE.type,
            cache = cacheMap,
        )
    )
}
