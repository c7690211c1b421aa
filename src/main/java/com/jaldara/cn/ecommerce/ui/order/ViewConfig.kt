package com.jaldara.cn.ecommerce.ui.order

import android.view.View
import app.pay.dialog.AppAlertDialog

internal class ViewConfig(private val view:View?):Function1<AppAlertDialog.DialogConfig, Unit> {
	override fun invoke(config: AppAlertDialog.DialogConfig) {
		// A null view is passed on to the config as it is.
		config.setCustomView(view)
	}
}
