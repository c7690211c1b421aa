package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.VerifyCheckResponse

// Verify check success handler helper
internal class VerifyCheckSuccessHandler(
    private val viewModel: DeliveryBaseOrderViewModel
) : Function2<String, VerifyCheckResponse, Unit> {
    override fun invoke(traceId: String, responseData: VerifyCheckResponse) {
        handleVerifyCheckResult(traceId, responseData)
    }
    
    /**
     * Payment is updated before the refresh, so the refreshed order sees the new payment.
     */
    private fun handleVerifyCheckResult(traceId: String, responseData: VerifyCheckResponse) {
        // Update payment status using the updatePayment method
        viewModel.updatePayment(responseData.payment)
        
        // Refresh the order
        viewModel.refreshOrder()
    }
}
