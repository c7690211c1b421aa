/*
 * Single hook that CancelAwareDialog calls in place of cancelling itself.
 */
package app.ui.widget

interface CancelCallback {
    fun onCancel()
}
