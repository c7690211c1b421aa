/*
 * Callback pair for confirming or cancelling a passcode dialog.
 */
package app.passcode.support

interface PassCodeDialogListener {
    fun onConfirm()
    fun cancel()
}
