/*
 * Handles a failed menu load by marking the menu empty and storing the throwable in
 * menuErrorState; the message, code and data are ignored.
 */
package com.jaldara.cn.delivery.group.viewmodel

import com.jaldara.cn.delivery.common.model.DeliveryMenuResponseData

class MenuErrorHandler(
    private val viewModel: DeliveryGroupOrderMenuViewModel
) : (Throwable, String, Int, DeliveryMenuResponseData?) -> Unit {
    override fun invoke(err: Throwable, message: String, code: Int, data: DeliveryMenuResponseData?) {
        viewModel.run {
            menuEmptyState.value = true
            menuErrorState.value = err
        }
    }
}
