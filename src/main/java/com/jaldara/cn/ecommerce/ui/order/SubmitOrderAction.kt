/*
 * Checks the settlement screen before payment and then starts the right payment path. The checks
 * run in order: address present, address complete, delivery region supported. The first failure
 * shows a message and stops. Star-redeem orders are tracked and open the redeem fragment. Other
 * orders need the terms box ticked or the terms row hidden; then they either restart the pending
 * payment or submit a new one, depending on isLoading.
 */
package com.jaldara.cn.ecommerce.ui.order

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.productdetail.getProductLabel
import app.ecommerce.util2.ECommerceTracker
import app.ecommerce.util2.PickupTermsSettings
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct

class SubmitOrderAction(private val activity: ECommerceOrderSettleActivity) : () -> Unit {
    override fun invoke() {
        // 1. 检查收货地址
        // If no address is selected, show a warning and return early without submitting payment.
        if (activity.binding.layoutAddress.findViewById<ConstraintLayout>(R.id.cl_noaddress).isVisible) {
            // Star-redeem orders get their own wording for the missing-address message.
            val errorMessage = if (activity.isStarRedeemCommodity) {
                activity.resources.getString(R.string.e_commerce_addaddress_for_star_order)
            } else {
                activity.resources.getString(R.string.e_commerce_addaddress)
            }
            activity.showMessage(activity.binding.coordinatorLayout, errorMessage)
            return
        }

        // The address is incomplete, returning early.
        if (activity.customerAddress.isComplete == false) {
            activity.showMessage(
                activity.binding.coordinatorLayout,
                activity.resources.getString(R.string.e_commerce_complete_address)
            )
            return
        }

        // 不支持外送区域
        if (activity.customerAddress.isNotSupportDeliveryArea(CartManager.excludedRegions)) {
            activity.showMessage(
                activity.binding.coordinatorLayout,
                activity.resources.getString(R.string.e_commerce_not_support_delivery)
            )
            return
        }

        // Star-redeem orders skip the terms check and the chosen pay method. Their tracking
        // records a fixed pay method and an empty order id.
        if (activity.isStarRedeemCommodity) {
            ECommerceTracker.trackPayOrderClick(
                orderId = "",
                isUseCoupon = if (activity.couponCode.isNullOrEmpty()) "否" else "是",
                payMethod = "星星",
                isRepayment = false,
                screenName = "EC_MOD_ORDER_CONFIRM",
                prodType = activity.getProductLabel(
                    ECommerceProduct(
                        isStarRedeemCommodity = activity.isStarRedeemCommodity,
                        isSkin = activity.type == "TYPE_CUSTOMIZATION"
                    )
                )
            )
            // The fragment receives the star subtotal and the first pay-response item's SKU id and
            // name. Each falls back to an empty string when the response, its items or the first
            // item is missing.
            ECommerceOrderRedeemFragment.newInstance(
                activity.redeemStarPointsSubTotal,
                activity.settleViewModel.payResponse.value?.items?.firstOrNull()?.menuSkuId ?: "",
                activity.settleViewModel.payResponse.value?.items?.firstOrNull()?.name ?: "",
                activity.getProductLabel(
                    ECommerceProduct(
                        isStarRedeemCommodity = activity.isStarRedeemCommodity,
                        isSkin = activity.type == "TYPE_CUSTOMIZATION"
                    )
                )
            ).show(activity.supportFragmentManager, "ECommerceOrderRedeemFragment")
        } else {
            //非星星商品，检查用户协议勾选
            if (activity.binding.checkBar.layoutRead.findViewById<AppCompatCheckBox>(R.id.cb_check).isChecked || !activity.binding.checkBar.layoutRead.isVisible) {
                // This runs only when the terms box is ticked or the terms row is hidden.
                // Otherwise the tap does nothing and shows no message.
                ECommerceTracker.trackPayOrderClick(
                    orderId = "",
                    isUseCoupon = if (activity.couponCode.isNullOrEmpty()) "否" else "是",
                    payMethod = activity.selectedPayMethod?.title,
                    isRepayment = false,
                    screenName = "EC_MOD_ORDER_CONFIRM",
                    prodType = activity.getProductLabel(
                        ECommerceProduct(
                            isStarRedeemCommodity = activity.isStarRedeemCommodity,
                            isSkin = activity.type == "TYPE_CUSTOMIZATION"
                        )
                    )
                )
                // Records the delivery terms as already shown and turns off isShowDeliveryTerm
                // before payment starts.
                PickupTermsSettings.hasShownDeliveryTerm = true
                PickupTermsSettings.isShowDeliveryTerm = false
                // PayCallbackHandler sets isLoading to true after a success or failure result, and
                // to false after a cancel. When it is true, the stored payOrderResponse is reused
                // through reStartPay instead of calling submitPay.
                if (activity.isLoading) {
                    activity.reStartPay(activity.payOrderResponse)
                } else {
                    activity.submitPay()
                }
            }
        }
    }
}
