/*
 * Sets the given view, which may be null, as the alert builder's custom content.
 */
package com.jaldara.cn.ecommerce.ui.order

import android.view.View
import app.pay.dialog.AppAlertDialog

internal class ViewConfig(private val view:View?):Function1<AppAlertDialog.Builder, Unit> {
	override fun invoke(config: AppAlertDialog.Builder) {
		config.customView = view
	}
}
