/*
 * Calls hideAllSheets, then makes the timeout layout visible; a null layout is simply skipped.
 */
package com.jaldara.cn.giftcard.ui.order

import android.view.View

class ShowLayoutAction(
    private val fragment: OrderPurchaseBottomSheetDialogFragment
) : () -> Unit {
    override fun invoke() {
        fragment.hideAllSheets()
        fragment.mLinearTimeout?.visibility = View.VISIBLE
    }
}
