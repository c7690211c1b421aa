/*
 * Handles a click in the rider-call dialog by choosing a phone number from the order delivery,
 * opening the dialer with a tel: URI, and then sending a tracking event. The dialog argument is
 * unused; the popup dialog's context starts the dialer.
 */
package com.jaldara.cn.delivery.receipt.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import app.delivery.drinkhint.isVisible
import app.delivery.binding2.RiderCallDialogBinding
import app.shoppingbag.viewmodel.PopupDialog
import com.jaldara.cn.delivery.common.model.OrderDelivery

class CallRiderDialogAction(
    private val delivery: OrderDelivery,
    private val popupDialog: PopupDialog,
    private val activity: DeliveryReceiptActivity,
    private val riderCallBinding: RiderCallDialogBinding
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        // The owner's phone is only used when the binding reports it; otherwise fall back to the other number
        val phone = delivery.riderOwnerPhone.takeIf { riderCallBinding.isVisible() }
            ?: delivery.riderOthersPhone?.number
        // When neither number exists no dialer opens, yet the tracking event below still fires.
        if (phone != null) {
            popupDialog.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:$phone")))
        }
        val properties = activity.getCallProperties(riderCallBinding.isVisible())
        activity.trackInformAction(properties)
    }
}
