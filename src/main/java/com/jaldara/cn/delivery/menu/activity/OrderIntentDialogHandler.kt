/*
 * Dialog callback that reads a DeliveryOrderData from the intent's "delivery_order" extra and
 * passes its id and the data to the activity.
 */
package com.jaldara.cn.delivery.menu.activity

import android.app.Dialog
import android.content.Intent
import com.jaldara.cn.delivery.common.model.DeliveryOrderData

class OrderIntentDialogHandler(
    private val intent: Intent,
    private val activity: DeliveryActivity
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        val orderData: DeliveryOrderData? = intent.getParcelableExtra("delivery_order")
        // When the extra is missing the value is null and nothing is updated.
        orderData?.let {
            activity.updateOrderData(it.id, it)
        }
    }
}
