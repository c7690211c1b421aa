/*
 * When invoked, asks the activity's view model to operate the cart with the refresh-after-error
 * operation type code.
 */
package com.jaldara.cn.mop.search.activity

import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody

class RefreshAfterErrorAction(private val activity: PickupSearchActivity) :
    kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        activity.viewModel.operateCart(ShoppingCartRequestBody.OperationType.REFRESH_AFTER_ERROR.type)
    }
}
