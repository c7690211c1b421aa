package com.jaldara.cn.delivery.ui

import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class CartSuccessHandler(
    private val onSuccess: ((ShoppingCart?) -> Unit)?,
    private val viewModel: DeliveryViewModel,
    private val operationType: Int? = null
) : (ShoppingCart?) -> Unit {

    /**
     * The callback runs before the flag update; other operation types skip the SR kit steps.
     */
    override fun invoke(cart: ShoppingCart?) {
        onSuccess?.invoke(cart)
        viewModel.updateInvalidProductsFlag(cart)
        // The SR kit state is only synced on the first cart request or after the store changed.
        if (operationType == ShoppingCartRequestBody.CartDetailOperationType.FIRST_CART_REQUEST.type
            || operationType == ShoppingCartRequestBody.CartDetailOperationType.REFRESH_AFTER_CHANGED_STORE.type
        ) {
            // With no kit in the response, the check state is reset for the stored kit's sku, if
            // any.
            if (cart?.srkit == null) {
                viewModel.shoppingCartRepository.srKitInfo
                    ?.also { model -> model.sku?.also { viewModel.resetSrKitCheckState(it) } }
            }
            // A null kit stores a null request.
            viewModel.shoppingCartRepository.srKitRequest = cart?.srkit?.toSrKitRequest()
        }
    }

    /**
     * Success callback of reduceProducts. The caller's callback runs before the repository update,
     * so it sees the new cart before repository observers get it.
     */
    fun invokeSuccess(taskId: String, data: ShoppingCart) {
        onSuccess?.invoke(data)
        viewModel.shoppingCartRepository.updateShoppingCart(data)
    }
}
