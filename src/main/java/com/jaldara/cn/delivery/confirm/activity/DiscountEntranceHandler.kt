/*
 * Forwards a discount entrance tap to the activity's onDiscountEntranceClick, passing its type and
 * optional JSON payload through unchanged, including a null payload.
 */
package com.jaldara.cn.delivery.confirm.activity

import com.jaldara.cn.drarovan.confirm.entry.uimodel.DiscountEntranceType

internal class DiscountEntranceHandler(
    private val activity: DeliveryBaseConfirmOrderActivity
) : (DiscountEntranceType, String?) -> Unit {
    override fun invoke(entranceType: DiscountEntranceType, json: String?) {
        activity.onDiscountEntranceClick(entranceType, json)
    }
}
