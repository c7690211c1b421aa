/*
 * Requests this order's refund configuration through the view model, and a null order code is sent
 * as an empty string.
 */
package com.jaldara.cn.ecommerce.ui.order

import com.jaldara.cn.ecommerce.common.model.ECommerceOrder

internal class RefreshOrderClick(
	private val activity: ECommerceOrderDetailActivity,
	private val res: ECommerceOrder
):Function0<Unit> {
	override fun invoke() {
		activity.lookupOrderDetailViewModel().queryRefundConfig(res.orderCode ?: "")
	}
}
