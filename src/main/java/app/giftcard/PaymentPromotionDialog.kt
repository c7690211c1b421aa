package app.giftcard

import android.app.Activity
import app.pay.dialog.MessageDialog

/**
 * The promotion of a payment method on the gift-card payment sheets: its title and text in a
 * message dialog whose one button (the promotion's call to action) closes it.
 */
object PaymentPromotionDialog {
    fun show(activity: Activity, title: String?, content: String?, cta: String?) {
        MessageDialog(activity).apply {
            titleText = title
            messageText = content
            positiveText = cta
        }.show()
    }
}
