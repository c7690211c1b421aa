/*
 * Shows a network-unavailable popup in place of any visible redeem error dialog, and closing that
 * popup reloads the menu.
 */
package com.jaldara.cn.delivery.menu.activity

import android.view.Gravity
import app.util2.getLocalizedString
import app.shoppingbag.viewmodel.PopupDialog
import com.jaldara.cn.mod.R

class NetworkErrorDialogHandler(private val activity: DeliveryActivity) : Function1<String, Unit> {

    /**
     * The popup title always comes from the localized network-error string, whatever errorMessage
     * holds.
     */
    override fun invoke(errorMessage: String) {
        if (activity.isRedeemErrorDialogInitialized && activity.redeemErrorDialog.dialog?.isShowing == true) {
            activity.redeemErrorDialog.dismiss()
        }
        val popup = PopupDialog(activity)
        popup.setTitle(getLocalizedString(R.string.err_network_unavailable_detail))
        popup.setNegativeText(getLocalizedString(R.string.Got_it_2))
        // The reload runs on every dismissal, by the Got-it button or otherwise, so the menu is
        // fetched again after the error.
        popup.setOnDismissListener { activity.reloadMenu() }
        popup.setTitleGravity(Gravity.START)
        popup.show()
    }

}
