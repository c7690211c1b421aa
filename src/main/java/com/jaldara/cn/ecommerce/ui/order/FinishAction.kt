package com.jaldara.cn.ecommerce.ui.order

import android.app.Activity

internal class FinishAction(private val activity: Activity): Function0<Unit> {
	override fun invoke() {
		// Ends the activity this action was built with (the order detail or the order settle screen).
		activity.finish()
	}
}
