/*
 * Finishes a paid purchase on the sheet: it stops further hiding and running timers, hands the
 * order detail on, closes the sheet and starts the account job.
 */
package com.jaldara.cn.giftcard.ui.order

import app.giftcard.entrance.GiftCardEntry
import com.jaldara.cn.giftcard.common.model.SkuOrderDetailResponse

/**
 * Callback executed when a purchase is paid successfully.
 */
class PurchasePaidSuccessAction(
    private val fragment: SRKitPurchaseBottomSheetDialogFragment,
    private val data: SkuOrderDetailResponse
) : () -> Unit {

    override fun invoke() {
        fragment.mHidable = false
        fragment.mTimerDisposables.clear()
        fragment.afterPurchasePaidSuccess(data)
        // Allowing state loss lets the sheet close even after its state was saved.
        fragment.dismissAllowingStateLoss()
        GiftCardEntry.getInstance().accountService?.startCustomerJob()
    }
}
