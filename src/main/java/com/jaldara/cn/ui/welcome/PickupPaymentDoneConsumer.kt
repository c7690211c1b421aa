/*
 * On a click of the details view, passes the waiting-payment order's id, total price and pay way,
 * along with the decorator's activity and data manager, to goToPickupHistory with the
 * SHOW_PAYMENT_DONE_DIALOG type code.
 */
package com.jaldara.cn.ui.welcome

import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.mop.menu.activity.PickupActivity

import io.reactivex.functions.Consumer

class PickupPaymentDoneConsumer(
    private val order: PickupOrder,
    private val outer: PickupOrderConsumer
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        outer.decorator.goToPickupHistory(outer.decorator.mActivity,
                outer.decorator.mDataManager,
                outer.decorator,
                order.id,
                order.totalPrice,
                order.payWay,
                PickupActivity.Type.SHOW_PAYMENT_DONE_DIALOG.code)
    }
}
