/*
 * Sends an edited optional combo to the delivery order through the order use case, inside the view
 * model's coroutine scope. The loading and errorMessage state come from the base view model. The
 * caller's callbacks run after the view model's own success or error handling.
 */
package com.jaldara.cn.delivery.combo.vm

import androidx.lifecycle.viewModelScope
import o.x.a.appservice.AppServiceApi
import app.delivery.api.group.DeliveryGroupApi
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.delivery.cart.usecase.DeliveryOrderUseCase
import app.common.request.executeRequest
import app.shared.service.locator.ServiceLocator
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewUpdateRequestBody
import kotlinx.coroutines.launch

class DeliveryOrderOptionalComboViewModel(
    modDataManager: DeliveryGroupApi,
    shoppingCartRepository: ShoppingCartSync,
    orderTimeRepository: ReserveSelector,
    private val orderUseCase: DeliveryOrderUseCase
) : DeliveryBaseOptionalComboViewModel(modDataManager, shoppingCartRepository, orderTimeRepository) {

    /**
     * On success, asks the account service registered under key_account_service to refresh
     * coupons, skipped when that service or its coupon service is null, then calls onSuccess. On
     * failure, stores the throwable's message in errorMessage before calling onError.
     */
    fun updateOptionalComboToCart(
            requestBody: OrderReviewUpdateRequestBody,
            onSuccess: () -> Unit = {},
            onError: (Throwable) -> Unit = {}
    ) {
        viewModelScope.launch {
            loading.value = true
            // The first parameter of request keeps its default value
            executeRequest(onSuccess = { _, _ ->
                ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.couponService?.refreshCoupons()
                onSuccess()
            }, onError = { throwable, _, _, _ ->
                errorMessage.value = throwable.message
                onError(throwable)
            }, block = {
                orderUseCase.update(requestBody)
            })
            // Cleared once executeRequest returns, so loading covers the whole request call.
            loading.value = false
        }
    }

}
