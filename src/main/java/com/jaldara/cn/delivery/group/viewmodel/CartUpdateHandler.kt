/*
 * Applies a successful group cart response to the menu view model: it may flag the cart empty,
 * stores the cart in the shared DeliveryCartManager, and refreshes the timeout state and
 * limit-purchase hints from the same cart.
 */
package com.jaldara.cn.delivery.group.viewmodel

import app.util2.toBooleanOrFalse
import app.delivery.session.DeliveryCartManager
import com.jaldara.cn.delivery.common.model.DeliveryGroupCart

class CartUpdateHandler(
    private val viewModel: DeliveryGroupOrderMenuViewModel
) : (String, DeliveryGroupCart) -> Unit {
    override fun invoke(message: String, data: DeliveryGroupCart) {
        viewModel.run {
            data.also {
                // This handler only ever sets the flag to true and never resets it to false.
                if (it.groupOrderStatus?.cartIsEmpty().toBooleanOrFalse()) {
                    cartEmptyState.value = true
                }
                DeliveryCartManager.cart = it
                timeOutState.value = it.groupOrderInfo?.isTimeOut()
                modConfigRepository.updateLimitPurchaseHint(
                    true,
                    ranges = it.cartInfo?.myOrder?.productInfo?.limitPurchaseHint
                )
            }
        }
    }
}
