/*
 * Records an analytics click for rethinking a group-buy submit, built from the current cart's
 * store, address, remark and order count.
 */
package com.jaldara.cn.delivery.group.activity

import android.app.Dialog
import app.analytics.mod.ModAnalytics
import app.delivery.session.DeliveryCartManager

internal object GroupOrderConfirmAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        val store = DeliveryCartManager.store
        // A missing store or address id becomes an empty string, and missing cart info gives a
        // count of 0.
        val storeId = store?.id.orEmpty()
        val addressId = DeliveryCartManager.address?.addressId.orEmpty()
        val remark = DeliveryCartManager.getRemark()
        val totalOrdersNum = DeliveryCartManager.getCartInfo()?.groupOrderTotalOrdersNum ?: 0
        ModAnalytics.trackGroupbuySubmitRethinkClick(
            storeId,
            addressId,
            remark,
            totalOrdersNum
        )
    }
}
