package app.delivery.drinkhint

import android.view.View
import app.delivery.binding2.RiderCallDialogBinding

/**
 * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
 */
fun RiderCallDialogBinding.isVisible(): Boolean {
    return this.container.visibility == View.VISIBLE
}
