/*
 * Shows a failed coupon removal to the user by putting the error message in the view model's hint
 * text.
 */
package com.jaldara.cn.mop.cart.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class RemoveCouponErrorHandler(
    private val viewModel: PickupCartProductViewModel
) : (Throwable, String, Int, ShoppingCart?) -> Unit{
    override fun invoke(throwable: Throwable, errMsg: String, errCode: Int, cart: ShoppingCart?) {
        // The throwable, error code and returned cart are ignored; only the message is shown.
        viewModel.hintTextSource.value = errMsg
    }

}
