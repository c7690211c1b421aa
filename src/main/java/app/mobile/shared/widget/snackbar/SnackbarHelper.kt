package app.mobile.shared.widget.snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows the app's snackbars on a view: the message, for how long (short unless given), and an
 * optional action whose click runs the given callback.
 */
object SnackbarHelper {

    @JvmStatic
    @JvmOverloads
    fun show(
        view: View,
        text: String?,
        duration: Int = Snackbar.LENGTH_SHORT,
        actionText: String? = null,
        action: () -> Unit = {}
    ): Snackbar {
        val snackbar = Snackbar.make(view, text.orEmpty(), duration)
        if (actionText != null) {
            snackbar.setAction(actionText) { action() }
        }
        snackbar.show()
        return snackbar
    }

    /** The app's look for a snackbar made elsewhere: white action text on the dark bar. */
    @JvmStatic
    fun style(snackbar: Snackbar): Snackbar = snackbar.setActionTextColor(android.graphics.Color.WHITE)

    @JvmStatic
    fun showMessage(view: View, text: String?, duration: Int, actionText: String?, action: () -> Unit): Snackbar =
        show(view, text, duration, actionText, action)
}
