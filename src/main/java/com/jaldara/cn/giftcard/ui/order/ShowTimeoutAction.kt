/*
 * Switches the purchase sheet to its timeout view: it hides every sheet first, then shows the
 * timeout layout if present.
 */
package com.jaldara.cn.giftcard.ui.order

import android.view.View

class ShowTimeoutAction(
    private val fragment: SRKitPurchaseBottomSheetDialogFragment
) : () -> Unit {

    override fun invoke() {
        fragment.hideAllSheets()
        fragment.mLinearTimeout?.visibility = View.VISIBLE
    }
}
