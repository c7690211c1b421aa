/*
 * Builds and immediately shows one-off PopupDialog alerts for cart and delivery errors, each with
 * a start-aligned title and localized button texts. Every method creates a fresh dialog, so
 * nothing is kept between calls. Caller actions arrive as lambdas and are wired either to a button
 * or, for the general error, to dismissal.
 */
package app.analytics.mod

import android.app.Activity
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import app.shoppingbag.viewmodel.PopupDialog
import app.util2.getLocalizedString
import com.jaldara.cn.mod.R

object CartAlertDialogs {
    fun showCheckDialog(
            activity: FragmentActivity,
            message: String?,
            changeAddress: () -> Unit = {},
            cancel: () -> Unit = {}
    ) {
        PopupDialog(activity).apply {
            setTitle(getLocalizedString(R.string.mod_cart_check_title))
            // A null or empty message falls back to the default check text, so an empty string
            // never leaves the body blank.
            setMessage(message.takeUnless { it.isNullOrEmpty() }
                    ?: getLocalizedString(R.string.mod_cart_check_content))
            setNegativeText(getLocalizedString(R.string.mod_cart_check_change_address_title))
            setPositiveText(getLocalizedString(R.string.mod_cart_check_cancel_title))
            // The negative button carries the change-address text and action, and the positive one
            // carries cancel, so swapping the setters swaps what each choice triggers.
            setNegativeAction {
                changeAddress()
            }
            setPositiveAction {
                cancel()
            }
            setTitleGravity(Gravity.START)
        }.show()
    }

    fun showOutOfShelfError(activity: Activity) {
        PopupDialog(activity).apply {
            setTitle(getLocalizedString(R.string.drarovan_out_of_shelf_error))
            // No action is attached here, so the dialog only shows a title and one button label.
            setNegativeText(getLocalizedString(R.string.delivery_out_of_shelf_got_it))
            setTitleGravity(Gravity.START)
        }.show()
    }

    fun showCode1005Error(activity: Activity) {
        PopupDialog(activity).apply {
            setTitle(getLocalizedString(R.string.delivery_code_1005))
            setNegativeText(getLocalizedString(R.string.delivery_out_of_shelf_got_it))
            setTitleGravity(Gravity.START)
        }.show()
    }

    fun showResubmitDialog(activity: Activity, title: String?, callback: () -> Unit) {
        PopupDialog(activity).apply {
            setTitle(title)
            setNegativeText(getLocalizedString(R.string.delivery_resubmit_paid_refresh))
            setNegativeAction {
                callback()
            }
            setTitleGravity(Gravity.START)
        }.show()
    }

    fun showGeneralErrorDialog(activity: Activity, title: String?, callback: () -> Unit) {
        PopupDialog(activity).apply {
            // A null title shows the general error text. The callback is tied to the dismiss
            // listener rather than to the button, so it runs on whichever path makes the dialog
            // report a dismissal.
            setTitle(title ?: getLocalizedString(R.string.err_general))
            setNegativeText(getLocalizedString(R.string.got_it))
            setOnDismissListener {
                callback()
            }
            setTitleGravity(Gravity.START)
        }.show()
    }
}
