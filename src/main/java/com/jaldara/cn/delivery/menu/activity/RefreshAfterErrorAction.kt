/*
 * Falls back after a failed request by asking the view model to refresh the cart with the
 * REFRESH_AFTER_ERROR operation type.
 */
package com.jaldara.cn.delivery.menu.activity

import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody

/** 请求错误后回退刷新 */
internal class RefreshAfterErrorAction(
    private val activity: DeliveryActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.deliveryViewModel.refreshCart(
            operationType = ShoppingCartRequestBody.OperationType.REFRESH_AFTER_ERROR.type
        )
    }
}
