/*
 * Handles the payment fragment's outcome for the settlement screen. It either opens order detail
 * and closes the screen, or stays on the screen and polls the order. The isLoading flag it sets is
 * read by SubmitOrderAction to choose between restarting the payment and submitting a new one.
 */
package com.jaldara.cn.ecommerce.ui.order

import android.widget.Toast
import app.payment.error.PaymentException
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePayOrderResponse
import com.jaldara.cn.services.payment.ui.fragment.PayMethodFragment

/**
 * The two responses have separate roles: retryResponse supplies the code for polling after a
 * cancel, and resultResponse supplies the code for order detail.
 */
class PayCallbackHandler(
    private val activity: ECommerceOrderSettleActivity,
    private val retryResponse: ECommercePayOrderResponse,
    private val resultResponse: ECommercePayOrderResponse
) : PayMethodFragment.PaymentCallback {
    override fun onSuccess() {
        activity.gotoOrderDetail(activity, resultResponse.orderCode ?: "")
        activity.finish()
        activity.isLoading = true
    }

    override fun onCancel() {
        activity.isLoading = false
        // Polling starts only when the retry response has an order code. A null code leaves the
        // screen idle.
        retryResponse.orderCode?.let { activity.startOrderPolling(it) }
    }

    override fun onResult(e: PaymentException) {
        activity.isLoading = true
        activity.gotoOrderDetail(activity, resultResponse.orderCode ?: "")
        // Codes 203, 223 and 508 show the exception's own message. Codes 600 and 606 map to fixed
        // strings, and any other code gets the generic error.
        Toast.makeText(
            activity, when (e.code) {
                "203", "223", "508" -> e.message
                "600" -> activity.resources.getString(R.string.e_commerce_coupon_overdue)
                "606" -> activity.resources.getString(R.string.e_commerce_order_overtime)
                else -> activity.resources.getString(R.string.e_commerce_unknown_error)
            }, Toast.LENGTH_SHORT
        ).show()
        activity.finish()
    }
}
