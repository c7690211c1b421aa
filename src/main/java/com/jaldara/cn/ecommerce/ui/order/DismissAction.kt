/*
 * Singleton dialog click handler that just dismisses the dialog it receives.
 */
package com.jaldara.cn.ecommerce.ui.order

import app.pay.dialog.AppAlertDialog

object DismissAction : (AppAlertDialog) -> Unit {
    override fun invoke(dialog: AppAlertDialog) {
        dialog.dismiss()
    }
}
