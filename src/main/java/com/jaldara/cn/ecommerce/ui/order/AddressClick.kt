package com.jaldara.cn.ecommerce.ui.order

import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.isVisible
import com.jaldara.cn.ecommerce.R

internal class AddressClick(private val activity: ECommerceOrderDetailActivity):Function0<Unit> {
	override fun invoke() {

		// Looked up on every click, so it reflects the row's current visibility.
		val layout: ConstraintLayout = activity.binding.layoutAddress.findViewById(
				R.id.layout_status
			)
		// Only reacts while the address status row is shown
		if (layout.isVisible()) {
			activity.gotoExpress(activity, activity.lookupOrderDetailViewModel().orderCode)
		}

	}
}
