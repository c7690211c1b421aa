/*
 * Builds an add-to-cart failure callback that first invokes the optional caller callback, then
 * passes the error message, or an empty string, to errorSubject.
 */
package com.jaldara.cn.mop.product.vm

import app.mop.delivery.ui.observerOnNext
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

fun onAddToCartError(
    vm: PickupProductCustomizationViewModel,
    onError: ((Throwable) -> Unit)?
): (Throwable, String, Int, ShoppingCart?) -> Unit = { error: Throwable, _: String, errorCode: Int, shoppingCart: ShoppingCart? ->
        onError?.invoke(error)
        vm.errorSubject.observerOnNext(error.message ?: "")
    }
