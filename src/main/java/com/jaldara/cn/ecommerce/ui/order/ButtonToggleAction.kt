/*
 * Callback taking a refresh flag: true reloads the order detail for the view model's current order
 * code, false does nothing.
 */
package com.jaldara.cn.ecommerce.ui.order

import com.jaldara.cn.ecommerce.common.model.ECommerceOrderDetailBody

internal class ButtonToggleAction(private val activity: ECommerceOrderDetailActivity):Function1<Boolean, Unit> {
	override fun invoke(refresh: Boolean) {
		if (refresh) {
			activity.lookupOrderDetailViewModel().loadOrderDetail(
				ECommerceOrderDetailBody(
					activity.lookupOrderDetailViewModel().orderCode
				)
			)
		}
	}
}
