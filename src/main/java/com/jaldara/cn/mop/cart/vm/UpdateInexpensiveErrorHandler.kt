/*
 * Sends a failed inexpensive-product update to the view model's error reporting, without using the
 * message, code or product.
 */
package com.jaldara.cn.mop.cart.vm

import com.jaldara.cn.mop.common.entry.PickupProduct

class UpdateInexpensiveErrorHandler(
    private val viewModel: PickupCartProductViewModel
) : (Throwable, String, Int, PickupProduct?) -> Unit{
    override fun invoke(throwable: Throwable, errMsg: String, errCode: Int, product: PickupProduct?) {
        viewModel.reportError(throwable)
    }

}
