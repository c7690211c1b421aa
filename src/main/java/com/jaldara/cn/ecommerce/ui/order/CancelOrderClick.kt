/*
 * Opens the cancel-order bottom sheet for the current order, passing the activity and the order's
 * type, under the fragment tag coupon-fragment.
 */
package com.jaldara.cn.ecommerce.ui.order

import com.jaldara.cn.ecommerce.common.model.ECommerceOrder

internal class CancelOrderClick(private val activity: ECommerceOrderDetailActivity, private val res: ECommerceOrder):Function0<Unit> {
	override fun invoke() {
		ECommerceCancelOrderBottomSheetDialogFragment.newInstance(
			activity.lookupOrderDetailViewModel().orderCode,
			activity,
			res.orderType
		).show(activity.supportFragmentManager, "coupon-fragment")
	}
}
