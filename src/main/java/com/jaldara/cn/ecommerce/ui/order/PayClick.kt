/*
 * Logs a pay click from the loaded order detail, skipping the log when none is loaded, then opens
 * the payment bottom sheet for this order under the tag pay-fragment.
 */
package com.jaldara.cn.ecommerce.ui.order

import app.ecommerce.util2.ECommerceTracker
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder
import com.jaldara.cn.ecommerce.ui.bag.PayBottomSheetDialogFragment

internal class PayClick(private val activity: ECommerceOrderDetailActivity, private val res: ECommerceOrder): Function0<Unit> {
	override fun invoke() {
		activity.lookupOrderDetailViewModel().orderDetail.value?.let {
			ECommerceTracker.trackPayOrderClick(
				it.orderCode,
				"",
				it.paymentTypes,
				true,
				"EC_MOD_ORDER_DETAIL",
				prodType = activity.productTypeName(res)
			)
		}
		// A missing order code or total falls back to an empty string or zero, so the sheet still
		// opens.
		PayBottomSheetDialogFragment.newInstance(
			activity.productTypeName(res),
			res.orderCode ?: "",
			res.totalPay ?: 0,
			"EC_MOD_ORDER_DETAIL"
		).show(activity.supportFragmentManager, "pay-fragment")
	}
}
