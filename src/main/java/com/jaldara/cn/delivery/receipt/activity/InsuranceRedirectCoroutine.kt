/*
 * Suspends while the view model fetches the insurance config, then shows an info dialog with the
 * redirect terms; a null config or modal shows nothing.
 */
package com.jaldara.cn.delivery.receipt.activity

internal suspend fun DeliveryReceiptActivity.showInsuranceRedirect() {
    val response = this.viewModel.getInsuranceConfig()
    val redirectConfig = response?.redirectConfirmModal
    
    if (redirectConfig != null) {
        this.showInfoDialog(
            title = redirectConfig.termsTitle ?: "",
            content = redirectConfig.termsContent ?: ""
        )
    }
}
