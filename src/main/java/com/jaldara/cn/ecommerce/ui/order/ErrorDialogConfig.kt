/*
 * Configures an alert dialog builder to show the given error text with a single acknowledge
 * button.
 */
package com.jaldara.cn.ecommerce.ui.order

import app.pay.dialog.AppAlertDialog
import com.jaldara.cn.ecommerce.R

class ErrorDialogConfig(
    val error: String
) : (AppAlertDialog.Builder) -> Unit {
    override fun invoke(config: AppAlertDialog.Builder) {
        config.message = error
        config.positiveRes = R.string.e_commerce_got_it
    }
}
