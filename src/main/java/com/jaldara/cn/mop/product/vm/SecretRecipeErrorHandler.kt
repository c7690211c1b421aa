/*
 * Builds a secret recipe failure callback that ignores the message, code and cart and sends only
 * the error to handleError.
 */
package com.jaldara.cn.mop.product.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

fun onSecretRecipeError(vm: PickupProductCustomizationViewModel): (Throwable, String, Int, ShoppingCart?) -> Unit = { error: Throwable, _: String, errorCode: Int, shoppingCart: ShoppingCart? ->
        vm.handleError(error)
    }
