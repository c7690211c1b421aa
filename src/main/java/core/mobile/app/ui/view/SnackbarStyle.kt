package core.mobile.app.ui.view

import app.ui.applyMargins
import com.google.android.material.snackbar.Snackbar

/**
 * Gives a snackbar the app's look: the rounded background and side margins of app.ui's snackbars.
 */
fun applyStyle(snackbar: Snackbar) {
    snackbar.applyMargins()
}
