package app.home.dialog

import android.app.Activity
import app.pay.dialog.AppAlertDialog
import com.jaldara.cn.obletor.R

/**
 * Title is the generic unknown-error text with errorMessage appended, so the default "" shows only
 * the generic text. The activity finishes on confirm only when failureCloseActivity is true.
 */
fun Activity.showErrorDialog(
    errorMessage: String = "",
    failureCloseActivity: Boolean = false
) {
    AppAlertDialog(this) {
        setTitle("${getString(R.string.obletor_unknown_error)}$errorMessage")
        setPositiveRes(R.string.obletor_got_it)
        setOnPositiveClick {
            if (failureCloseActivity) {
                this@showErrorDialog.finish()
            }
        }
    }
}

fun Activity.showFailureDialog(errorMessage: String?, failureCloseActivity: Boolean) {
    // A null message falls back to the generic error dialog. An empty but non-null string is used
    // as the title unchanged.
    errorMessage?.let {
        AppAlertDialog(this) {
            setTitle(errorMessage)
            setPositiveRes(R.string.obletor_got_it)
            setOnPositiveClick {
                if (failureCloseActivity) {
                    this@showFailureDialog.finish()
                }
            }
        }
    } ?: showErrorDialog("", failureCloseActivity)
}
