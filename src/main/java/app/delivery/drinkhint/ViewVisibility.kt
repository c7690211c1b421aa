package app.delivery.drinkhint

import android.view.View
import app.delivery.binding2.RiderCallDialogBinding

/**
 * Whether the dialog still shows its first (order phone) layout: true only for VISIBLE; INVISIBLE
 * and GONE both count as hidden.
 */
fun RiderCallDialogBinding.isVisible(): Boolean {
    return this.primaryLayout.visibility == View.VISIBLE
}
