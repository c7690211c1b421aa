/*
 * Refetches menu data when invoked, passing the REFRESH_AFTER_ERROR operation type of the cart
 * request body as the fetch's operation code.
 */
package com.jaldara.cn.delivery.search.activity

import com.jaldara.cn.delivery.search.vm.DeliverySearchViewModel
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody

internal class RefreshAfterErrorAction(private val activity: DeliverySearchActivity) : Function0<Unit> {

    override fun invoke() {
        activity.getViewModel().fetchMenuData(ShoppingCartRequestBody.OperationType.REFRESH_AFTER_ERROR.type)
    }
}
