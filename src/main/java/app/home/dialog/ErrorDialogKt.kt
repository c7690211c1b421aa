/*
 * Builds alert dialogs with a single got-it button that can finish the hosting activity.
 */
package app.home.dialog

import android.app.Activity
import app.pay.dialog.AppAlertDialog
import com.jaldara.cn.obletor.R

fun Activity.showErrorDialog(
    errorMessage: String = "",
    failureCloseActivity: Boolean = false
) {
    AppAlertDialog(this) {
        // The message is appended directly after the generic unknown-error text, so the default
        // empty message leaves only that text.
        title = "${getString(R.string.obletor_unknown_error)}$errorMessage"
        positiveRes = R.string.obletor_got_it
        onPositiveClick = {
            if (failureCloseActivity) {
                this@showErrorDialog.finish()
            }
        }
    }
}

fun Activity.showFailureDialog(errorMessage: String?, failureCloseActivity: Boolean) {
    // A non-null message, even an empty one, becomes the whole title; null falls back to the
    // generic error dialog.
    errorMessage?.let {
        AppAlertDialog(this) {
            title = errorMessage
            positiveRes = R.string.obletor_got_it
            onPositiveClick = {
                if (failureCloseActivity) {
                    this@showFailureDialog.finish()
                }
            }
        }
    } ?: showErrorDialog("", failureCloseActivity)
}
