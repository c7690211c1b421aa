/*
 * Chooses what the order action button does from the order's status and type. A STAR order in
 * FO_PAID status logs the click and opens the cancel sheet, passing StarCancelClick as its extra
 * action. Any other FO_PAID order goes to gotoFoPaidRefund unless its modifiable time has passed,
 * and then gets a timeout alert instead. Orders in every other status go straight to
 * gotoFoPaidRefund.
 */
package com.jaldara.cn.ecommerce.ui.order

import androidx.appcompat.widget.AppCompatTextView
import app.pay.dialog.AppAlertDialog
import app.ecommerce.util2.ECommerceTracker
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder
import com.jaldara.cn.ecommerce.common.model.OrderStatus
import com.jaldara.cn.ecommerce.common.model.OrderType

internal class OrderActionClick(private val res: ECommerceOrder, private val view:AppCompatTextView, private val activity: ECommerceOrderDetailActivity):Function0<Unit> {
	override fun invoke() {
		if (OrderStatus.FO_PAID.code == res.status
			&& res.orderType == OrderType.STAR.value
		) {
			ECommerceTracker.trackCancelOrderClick(
				view.text.toString()
			)
			ECommerceCancelOrderBottomSheetDialogFragment.newInstance(
				activity.lookupOrderDetailViewModel().orderCode,
				activity,
				res.orderType,
				StarCancelClick(activity, res)
			)
				.show(
					activity.supportFragmentManager,
					"coupon-fragment"
				)
		}

		else if (OrderStatus.FO_PAID.code == res.status) {
			// A missing modifiable time counts as never expiring, so the refund path is taken.
			val target = (res.modifiableTime ?: Long.MAX_VALUE)
			val now = System.currentTimeMillis()
			// Past the modifiable time the refund can no longer be requested
			if (now >= target) {
				AppAlertDialog(
					activity,
					TimeoutDialogConfig(activity)
				)
			} else {
				activity.gotoFoPaidRefund(activity, activity.lookupOrderDetailViewModel().orderCode)
			}

		} else {
			val orderCode = activity.lookupOrderDetailViewModel().orderCode
			activity.gotoFoPaidRefund(activity, orderCode)
		}
	}
}
