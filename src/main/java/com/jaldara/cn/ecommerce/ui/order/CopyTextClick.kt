/*
 * Logs a cancel-order click with the button's label, then asks the order detail view model for
 * this order's refund configuration.
 */
package com.jaldara.cn.ecommerce.ui.order

import androidx.appcompat.widget.AppCompatTextView
import app.ecommerce.util2.ECommerceTracker
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder

internal class CopyTextClick(private val view:AppCompatTextView, private val activity: ECommerceOrderDetailActivity, private val res: ECommerceOrder):Function0<Unit> {
	override fun invoke() {
		ECommerceTracker.trackCancelOrderClick(
			view.text.toString()
		)
		// A null order code is sent as an empty string.
		activity.lookupOrderDetailViewModel().queryRefundConfig(res.orderCode ?: "")
	}
}
