/*
 * Sends an updated optional-combo selection to the pickup order through the use case, turning on
 * the inherited loading flag for the request. On success it clears the coupons of the account
 * service before calling the caller's callback. On failure it puts the exception message into
 * errorMessage before calling the error callback.
 */
package com.jaldara.cn.mop.combo.vm

import androidx.lifecycle.viewModelScope
import app.common.request.executeRequest
import app.mop.confirm.errors.MopDataManager
import app.pickup.reserve.ReserveTimeSelector
import app.store.cart.ShoppingCartRepository
import com.jaldara.cn.mop.combo.fragment.PickupBaseOptionalComboViewModel
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewUpdateRequestBody
import kotlinx.coroutines.launch
import o.x.a.appservice.AppServiceApi
import app.shared.service.locator.ServiceLocator
import order.pickup.usecase.PickupOrderUseCase

class PickupOrderOptionalComboViewModel(
    mopDataManager: MopDataManager,
    orderTimeRepository: ReserveTimeSelector,
    shoppingCartRepository: ShoppingCartRepository,
    private val orderUseCase: PickupOrderUseCase
) : PickupBaseOptionalComboViewModel(
    mopDataManager,
    orderTimeRepository,
    shoppingCartRepository
) {

    /**
     * Both callbacks default to no-ops, so callers may leave them out; errorMessage may receive
     * null, because a Throwable's message can be null.
     */
    fun updateOptionalComboToCart(
        requestBody: OrderReviewUpdateRequestBody,
        onSuccess: () -> Unit = {},
        onError: (Throwable) -> Unit = {}
    ) {
        viewModelScope.launch {
            loading.value = true
            // Coupons are cleared only when the locator returns an account service that has a
            // coupon service; onSuccess runs either way.
            executeRequest(
                block = {
                    orderUseCase.update(requestBody)
                },
                onSuccess = { _, _ ->
                    ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.couponService?.clearCoupons()
                    onSuccess()
                },
                onError = { e, _, _, _ ->
                    errorMessage.value = e.message
                    onError(e)
                }
            )
            loading.value = false
        }
    }
}
