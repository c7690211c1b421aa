/*
 * Reloads the order detail with a request body built from the order code held in the order detail
 * view model.
 */
package com.jaldara.cn.ecommerce.ui.order

import com.jaldara.cn.ecommerce.common.model.ECommerceOrderDetailBody

internal class RefreshBodyAction(private val activity: ECommerceOrderDetailActivity):Function0<Unit> {
	override fun invoke() {
		activity.lookupOrderDetailViewModel().loadOrderDetail(
			ECommerceOrderDetailBody(
				activity.lookupOrderDetailViewModel().orderCode
			)
		)
	}
}
