/*
 * Builds a detail-load failure callback that forwards the error to the view model's handleError.
 */
package com.jaldara.cn.mop.product.vm

fun onDetailError(vm: PickupProductCustomizationViewModel): (Throwable) -> Unit = { error: Throwable ->
        vm.handleError(error)
    }
