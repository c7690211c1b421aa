package app.mop.pickup

import android.app.Activity
import android.view.Gravity
import app.shoppingbag.viewmodel.PopupDialog
import app.util2.getLocalizedString
import com.jaldara.cn.mop.R

/**
 * Dialog helpers shared by pickup views.
 */
object PickupDialogs {
    /**
     * Shows the message dialog.
     *
     * @param activity Activity.
     * @param message String.
     * @param onNegative (() -> Unit)?.
     */
    fun showMessage(activity: Activity, message: String, onNegative: (() -> Unit)?) {
        // onNegative runs both on cancel and on the button. With null, either one only closes the
        // dialog.
        PopupDialog(activity).apply {
            setTitle(message)
            setNegativeText(getLocalizedString(R.string.delivery_out_of_shelf_got_it))
            setTitleGravity(Gravity.START)
            setOnCancelListener { onNegative?.invoke() }
            setNegativeAction { onNegative?.invoke() }
        }.show()
    }

    /**
     * Shows the message with callback.
     *
     * @param activity Activity.
     * @param message String.
     * @param positive () -> Unit.
     */
    fun showMessageWithCallback(activity: Activity, message: String, positive: () -> Unit) {
        // positive is tied to the negative button only. No cancel listener is set, so cancelling
        // the dialog does not invoke it.
        PopupDialog(activity).apply {
            setTitle(message)
            setNegativeText(getLocalizedString(R.string.delivery_out_of_shelf_got_it))
            setNegativeAction { positive() }
            setTitleGravity(Gravity.START)
        }.show()
    }

    /**
     * Shows the error message.
     *
     * @param activity Activity.
     * @param message String?.
     */
    fun showErrorMessage(activity: Activity, message: String?) {
        // A null message falls back to the general error text.
        PopupDialog(activity).apply {
            setTitle(message ?: getLocalizedString(R.string.err_general))
            setNegativeText(getLocalizedString(R.string.delivery_out_of_shelf_got_it))
            setTitleGravity(Gravity.START)
        }.show()
    }

    /**
     * Shows the pickup code error.
     *
     * @param activity Activity.
     */
    fun showPickupCodeError(activity: Activity) {
        // The dialogs from here on take no callbacks; closing them triggers nothing in the caller.
        PopupDialog(activity).apply {
            setTitle(getLocalizedString(R.string.pickup_code_1004))
            setNegativeText(getLocalizedString(R.string.delivery_out_of_shelf_got_it))
            setTitleGravity(Gravity.START)
        }.show()
    }

    /**
     * Shows the delivery code error.
     *
     * @param activity Activity.
     */
    fun showDeliveryCodeError(activity: Activity) {
        PopupDialog(activity).apply {
            setTitle(getLocalizedString(R.string.delivery_code_1005))
            setNegativeText(getLocalizedString(R.string.delivery_out_of_shelf_got_it))
            setTitleGravity(Gravity.START)
        }.show()
    }

    /**
     * Shows the max items error.
     *
     * @param activity Activity.
     */
    fun showMaxItemsError(activity: Activity) {
        // The title is the general error text; only the button text is specific to the item limit.
        PopupDialog(activity).apply {
            setTitle(getLocalizedString(R.string.err_general))
            setNegativeText(getLocalizedString(R.string.delivery_variants_max_number_items_got_it))
            setTitleGravity(Gravity.START)
        }.show()
    }
}
