package com.jaldara.cn.delivery.ui

internal class DismissPopupAction(private val viewModel: DeliveryViewModel) : () -> Unit {

    override fun invoke() {
        // This only sets the hint flag and never clears inactivePopupState.
        viewModel.deliveryHintState.value = true
    }
}
