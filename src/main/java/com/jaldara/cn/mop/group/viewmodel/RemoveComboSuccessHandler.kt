/*
 * Success callback for combo removal that flags an emptied cart, stores the returned cart, posts
 * the timeout state and shows the purchase hint for the user's own order.
 */
package com.jaldara.cn.mop.group.viewmodel

import ui.extensions.orFalse
import app.pickup.manager.GroupCartManager
import com.jaldara.cn.mop.common.entry.PickupGroupCart

internal class RemoveComboSuccessHandler(private val viewModel: PickupGroupOrderViewModel) : Function2<String, PickupGroupCart, Unit> {

    override fun invoke(p1: String, data: PickupGroupCart) {
        // Only true is posted here; a non-empty or unknown status leaves the flag as it was, and
        // only the error handler resets it.
        if (data.groupOrderStatus?.cartIsEmpty().orFalse()) {
            viewModel.emptyCartFlag.postValue(true)
        }
        GroupCartManager.setGroupCart(data)
        viewModel.timeOutState.postValue(data.groupOrderInfo?.isTimeOut().orFalse())
        // The hint is passed as null whenever any link from the cart info down to the product info
        // is missing.
        viewModel.showPurchaseHint(true, data.cartInfo?.myOrder?.productInfo?.limitPurchaseHint)
    }
}
