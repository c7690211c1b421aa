/*
 * Lazily creates one ConfirmDialogs per holder and routes showConfirmDialog to its delivery-menu
 * prompt.
 */
package app.delivery.store.dialog

import android.app.Activity

class DialogHelperHolder {
    val dialogHelper by lazy { ConfirmDialogs() }

    fun showConfirmDialog(activity: Activity, message: String) {
        dialogHelper.showDeliveryMenuPrompt(activity, message)
    }
}
