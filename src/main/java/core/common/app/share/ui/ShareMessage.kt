package core.common.app.share.ui

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a share screen's message on a long snackbar under the given view; nothing without a view.
 */
fun showMessage(view: View?, msg: String) {
    view?.let { Snackbar.make(it, msg, Snackbar.LENGTH_LONG).show() }
}
