/*
 * Wraps a no-argument callback as a Dialog handler that runs it and ignores the dialog.
 */
package app.mop.pickup

import android.app.Dialog

class DialogDismissHandler(
    private val afterDismiss: () -> Unit,
) : (Dialog) -> Unit {
    override fun invoke(it: Dialog) {
        onDismissed(it)
    }

    private fun onDismissed(dialog: Dialog) {
        afterDismiss.invoke()
    }
}
