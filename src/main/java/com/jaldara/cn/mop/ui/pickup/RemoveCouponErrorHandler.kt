/*
 * On a failed coupon removal, forwards only the throwable to the optional onError; the id,
 * operation id and cart are ignored.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class RemoveCouponErrorHandler(
    private val onError: ((Throwable) -> Unit)?
) : (Throwable, String, Int, ShoppingCart?) -> Unit {

    override fun invoke(
        err: Throwable,
        selectedId: String,
        operationId: Int,
        data: ShoppingCart?
    ) {
        onError?.invoke(err)
    }
}
