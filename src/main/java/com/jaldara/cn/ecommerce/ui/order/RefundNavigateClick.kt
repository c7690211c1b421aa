/*
 * Navigates through gotoFoPaidRefund using the order code held by the order detail view model.
 */
package com.jaldara.cn.ecommerce.ui.order

internal class RefundNavigateClick(private val activity: ECommerceOrderDetailActivity):Function0<Unit> {
	override fun invoke() {
		activity.gotoFoPaidRefund(activity, activity.lookupOrderDetailViewModel().orderCode)
	}
}
