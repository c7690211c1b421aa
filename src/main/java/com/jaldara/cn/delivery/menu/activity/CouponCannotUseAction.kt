/*
 * Replaces any visible redeem error dialog with a coupon-cannot-use dialog. Choosing to change
 * location opens the address sheet, and cancelling marks the page not ready and reloads the menu.
 */
package com.jaldara.cn.delivery.menu.activity

import com.jaldara.cn.delivery.ui.redeem.CouponCanNotUseDialog

class CouponCannotUseAction(private val activity: DeliveryActivity) : Function0<Unit> {
    override fun invoke() {
        // The initialized check guards the read of redeemErrorDialog, so on the first call the
        // dismissal step is skipped.
        if (activity.isRedeemErrorDialogInitialized && activity.redeemErrorDialog.dialog?.isShowing == true) {
            activity.redeemErrorDialog.dismiss()
        }
        val couponDialog = CouponCanNotUseDialog()
        couponDialog.setChangeLocationListener(AddressPickerAction(activity))
        couponDialog.setCancelClickListener(ResetAction(activity))
        // Storing the new dialog here lets the other handlers find and dismiss it later.
        activity.redeemErrorDialog = couponDialog
        activity.redeemErrorDialog.show(activity.supportFragmentManager, "DeliveryActivity.TAG_FROM_DIALOG")
    }
}
