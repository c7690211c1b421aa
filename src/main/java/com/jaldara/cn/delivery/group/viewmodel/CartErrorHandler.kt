/*
 * Handles a failed cart request for the group-order menu view model by clearing its empty-cart
 * flag and posting a message.
 */
package com.jaldara.cn.delivery.group.viewmodel

import app.util2.getLocalizedString
import app.util2.isNotEmptyString
import com.jaldara.cn.delivery.common.model.DeliveryGroupCart
import com.jaldara.cn.mod.R

class CartErrorHandler(
    private val viewModel: DeliveryGroupOrderMenuViewModel
) : (Throwable, String, Int, DeliveryGroupCart?) -> Unit {
    override fun invoke(throwable: Throwable, errorMsg: String, code: Int, cart: DeliveryGroupCart?) {
        viewModel.run {
            cartEmptyState.value = false
            // Uses the general error string whenever isNotEmptyString rejects the given message.
            messageState.postValue(errorMsg.takeIf { it.isNotEmptyString() } ?: getLocalizedString(R.string.err_general))
        }
    }
}
