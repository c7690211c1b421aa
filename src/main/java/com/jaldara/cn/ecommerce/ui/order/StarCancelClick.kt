/*
 * Cancels this order through the order list view model rather than the order detail one.
 */
package com.jaldara.cn.ecommerce.ui.order

import com.jaldara.cn.ecommerce.common.model.ECommerceOrder

internal class StarCancelClick(private val activity: ECommerceOrderDetailActivity, private val res: ECommerceOrder): Function0<Unit> {
	override fun invoke() {
		activity.lookupOrderListViewModel().orderCancel(res.orderCode)
	}
}
