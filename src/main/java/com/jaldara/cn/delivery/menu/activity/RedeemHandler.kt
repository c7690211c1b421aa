/*
 * Redeem callback. It closes any visible redeem error dialog and updates the ship coupon with the
 * selected store and the activity's coupon benefit id. It then marks the page not ready and runs
 * the triple update.
 */
package com.jaldara.cn.delivery.menu.activity

class RedeemHandler(private val activity: DeliveryActivity) : Function4<String, Int, String, String?, Unit> {
    override fun invoke(type: String, memberId: Int, jsonBody: String, selectedStoreId: String?) {
        if (activity.isRedeemErrorDialogInitialized && activity.redeemErrorDialog.dialog?.isShowing == true) {
            activity.redeemErrorDialog.dismiss()
        }
        activity.deliveryViewModel.updateShipCoupon(
            targetId = selectedStoreId,
            selectMemberBenefitId = activity.coupon.memberBenefitId
        )
        activity.setPageReady(isReady = false)
        // The jsonBody argument is passed on as branchName, and type is passed as userBehavior.
        activity.handleTripleUpdate(
            userBehavior = type,
            memberId = memberId,
            branchName = jsonBody
        )
    }
}
