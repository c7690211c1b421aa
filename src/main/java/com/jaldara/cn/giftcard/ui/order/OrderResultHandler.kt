/*
 * Runs the create-order call and routes the result code to the fragment. On success it stores the
 * order id and passes the response on. On low risk it stores the id and sends a code whose
 * callback opens the low-risk dialog. On high risk it returns to payment choice with a dialog.
 * Failed calls, missing data and unknown codes go to handleError.
 */
package com.jaldara.cn.giftcard.ui.order

import android.view.View
import app.mvvm.extension.resourceOf
import app.peltebex.MfaDialogs
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.giftcard.common.model.OrderPayResult
import okhttp3.RequestBody

class OrderResultHandler(
    private val fragment: OrderPurchaseBottomSheetDialogFragment,
    private val body: RequestBody
) {
    suspend operator fun invoke() {
        // resourceOf gives the fetched response a status, and only a SUCCESS status is examined
        // further.
        val resource = resourceOf { CreateOrderFetch(fragment, body).invoke() }
        if (resource.status == State.SUCCESS) {
            // A successful status with null data falls through silently: nothing is shown and no
            // error is raised.
            resource.data?.let { createOrderResponse ->
                when (createOrderResponse.resultCode) {
                    OrderPayResult.SUCCESS.code -> {
                        createOrderResponse.data?.let { it ->
                            fragment.purchaseOrderId = it.id
                            fragment.handleCreateOrderResponse(createOrderResponse)
                        } ?: fragment.handleError()
                    }
                    OrderPayResult.ERROR_LOW_RISK.code -> {
                        createOrderResponse.data?.let {
                            fragment.purchaseOrderId = it.id
                            // The order id must be set first, because the verification-code
                            // request reads it.
                            fragment.sendCodeMessage(LowRiskDialogAction(fragment))
                        } ?: fragment.handleError()
                    }
                    // High risk reads no data and leaves purchaseOrderId unchanged.
                    OrderPayResult.ERROR_HIGH_RISK.code -> {
                        fragment.hideAllSheets()
                        fragment.mLinearChoosePayment?.visibility = View.VISIBLE
                        with(MfaDialogs) { fragment.showHighRiskDialogInFragment() }
                    }
                    else -> {
                        fragment.handleError()
                    }
                }
            }
        } else {
            fragment.handleError()
        }
    }
}
