/*
 * Builds and sends an add request that raises one cart product's quantity by one, as a suspend
 * function returning the server's cart response. The selected store, reserve type, expected date,
 * kit info and cache are read from the view model and its repositories when the function is
 * invoked, not when it is constructed, so the request reflects their state at call time.
 */
package com.jaldara.cn.mop.cart.vm

import app.store.pickup.PickupStoreManager
import app.util2.intOrZero
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class AddProductRequestFunction(
    private val productInCart: CartProduct,
    private val viewModel: PickupCartProductViewModel
) : (suspend () -> ResponseCommonData<ShoppingCart>) {
    override suspend fun invoke(): ResponseCommonData<ShoppingCart> {
        return viewModel.cartRepository.updateCart(
            with(productInCart) {
                // A missing store id is sent as an empty string; the product's coupons are mapped
                // to their codes, with a null code becoming an empty string and a null coupon list
                // staying null.
                ShoppingCartRequestBody(
                    storeId = PickupStoreManager.selectedStore.value?.id ?: "",
                    reserveType = viewModel.orderTimeRepository.resolveReserveType(),
                    expectDate = viewModel.orderTimeRepository.getExpectDate(),
                    srkitInfo = viewModel.srKitInfoRequest,
                    products = listOf(
                        this.convertToCartAddProduct(
                            qty = (qty.intOrZero() + 1).run {
                                // A current quantity of 2 is sent as 3; any sum below zero, such
                                // as -4, is sent as 0 instead.
                                if (this < 0) {
                                    0
                                } else {
                                    this
                                }
                            }
                        )
                    ),
                    coupons = this@with.coupons?.map { it.code ?: "" },
                    operationType = ShoppingCartRequestBody.OperationType.ADD.type,
                    cache = viewModel.shoppingCartRepository.cache.value
                )
            }
        )
    }
}
