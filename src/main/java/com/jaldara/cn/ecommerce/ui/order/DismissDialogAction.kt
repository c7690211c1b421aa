/*
 * Dismisses the dialog the shared reference holds at the time of the call, and does nothing while
 * it is still null.
 */
package com.jaldara.cn.ecommerce.ui.order

import app.pay.dialog.AppAlertDialog
import kotlin.jvm.internal.Ref

internal class DismissDialogAction(private val dialog: Ref.ObjectRef<AppAlertDialog?>):Function0<Unit> {
	override fun invoke() {
		dialog.element?.dismiss()
	}
}
