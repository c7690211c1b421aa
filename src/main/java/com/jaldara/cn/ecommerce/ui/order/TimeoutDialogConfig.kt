/*
 * Fills an alert builder for the refund time-out case, with the refund timeout string as its title
 * and a got-it positive button.
 */
package com.jaldara.cn.ecommerce.ui.order

import app.pay.dialog.AppAlertDialog
import com.jaldara.cn.ecommerce.R

internal class TimeoutDialogConfig(private val activity: ECommerceOrderDetailActivity):Function1<AppAlertDialog.Builder, Unit> {
	override fun invoke(config: AppAlertDialog.Builder) {
		config.title = activity.getString(R.string.refund_order_time_out_msg)
		config.positiveRes = R.string.e_commerce_got_it
	}
}
