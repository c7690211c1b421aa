/*
 * Shows single-button popup dialogs with a start-aligned message as the title. The button is set
 * through the negative slot with the localized OK label. Its action either runs a caller callback
 * or opens the delivery menu deep link.
 */
package app.delivery.store.dialog

import android.app.Activity
import android.view.Gravity
import app.account.navigation2.DeepLinkManager
import app.shoppingbag.viewmodel.PopupDialog
import app.util2.getLocalizedString
import com.jaldara.cn.mod.R

class ConfirmDialogs {
    fun showConfirm(
        activity: Activity,
        message: String,
        onPositiveClick: () -> Unit = {}
    ) {
        PopupDialog(activity).apply {
            setTitle(message)
            setNegativeText(getLocalizedString(R.string.confirm_ok))
            // onPositiveClick is wired to the negative slot, the only button this method
            // configures.
            setNegativeAction {
                onPositiveClick()
            }
            setTitleGravity(Gravity.START)
        }.show()
    }

    fun showDeliveryMenuPrompt(activity: Activity, message: String) {
        PopupDialog(activity).apply {
            setTitle(message)
            setNegativeText(getLocalizedString(R.string.confirm_ok))
            setNegativeAction {
                DeepLinkManager.handleDeepLink(activity, "exampleapp://delivery-menu")
            }
            setTitleGravity(Gravity.START)
        }.show()
    }
}
