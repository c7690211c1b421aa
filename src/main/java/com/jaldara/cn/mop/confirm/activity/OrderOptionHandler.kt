/*
 * Option-click callback that opens the activity's option dialog; the clicked option itself is not
 * passed on.
 */
package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewOption

internal class OrderOptionHandler(
    private val activity: PickupConfirmOrderActivity,
) : (OrderReviewOption) -> Unit {
    override fun invoke(option: OrderReviewOption) {
        activity.openOptionDialog()
    }
}
