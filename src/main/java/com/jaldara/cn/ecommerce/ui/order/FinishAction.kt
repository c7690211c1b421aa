package com.jaldara.cn.ecommerce.ui.order

internal class FinishAction(private val activity: ECommerceOrderDetailActivity): Function0<Unit> {
	override fun invoke() {
		// Ends the order detail activity this action was built with.
		activity.finish()
	}
}
