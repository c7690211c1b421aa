package com.jaldara.cn.delivery.ui

internal class DismissPopupAction(private val viewModel: DeliveryViewModel) : () -> Unit {

    override fun invoke() {
        // This only sets the hint flag and never clears inactivePopup.
        viewModel.deliveryHint.value = true
    }
}
