/*
 * Adds a product to the delivery order through orderUseCase.add, publishes progress on isLoading
 * and reports each outcome only through the callbacks the caller passes in. The promotion and
 * recommend entry points share the same flow and differ mainly in how they recover from error code
 * 10003. On 10003 the promotion path reloads popup data from promotionRepository and converts it,
 * while the recommend path reapplies the order through orderUseCase.apply and takes its popup.
 * Either way the reloaded popup is passed to onError, together with a message chosen by
 * resolveMessage.
 */
package com.jaldara.cn.delivery.cart.vm

import androidx.lifecycle.viewModelScope
import o.x.a.appservice.AppServiceApi
import app.cart.api.MenuRepository
import app.delivery.cart.usecase.DeliveryOrderUseCase
import app.common.request.executeRequest
import app.util2.getLocalizedString
import app.shared.service.locator.ServiceLocator
import com.jaldara.cn.delivery.base.BaseViewModel
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.model.AddCartPromotionRequest
import com.jaldara.cn.drarovan.cart.model.extension.convertToCartPopup
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewAddRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewRequestBody
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch

class DeliveryAddPromotionProductToCartViewModel(
    private val orderUseCase: DeliveryOrderUseCase,
    private val promotionRepository: MenuRepository,
) : BaseViewModel() {

    /**
     * Set to true when a request starts and back to false in its callbacks or after it returns; a
     * refresh request sets the flag again in its own coroutine.
     */
    val isLoading = MutableLiveData<Boolean>()

    /**
     * fromMoreRedeem picks which popup list resolveMessage inspects after a 10003 refresh.
     */
    fun addPromotionProductToOrder(
        requestBody: OrderReviewAddRequestBody,
        addCartPromotionRequest: AddCartPromotionRequest,
        fromMoreRedeem: Boolean = false,
        onSuccess: (OrderReviewResponse) -> Unit,
        onError: (CartPopup?, String) -> Unit,
        onProductQtyReachLimit: (String) -> Unit
    ) {
        viewModelScope.launch {
            isLoading.setValue(true)
            executeRequest(
                block = { orderUseCase.add(requestBody) },
                onSuccess = { _, response ->
                    isLoading.setValue(false)
                    onSuccess(response)
                },
                onError = { _, description, code, _ ->
                    isLoading.setValue(false)
                    when (code) {
                        // Product quantity limit reached
                        1020, 1022 -> {
                            // The server description goes to onProductQtyReachLimit, and onError
                            // is not called for these codes.
                            onProductQtyReachLimit(description)
                        }
                        // Reload the popup products and report the error with them
                        10003 -> {
                            // Starts a second request; if that reload itself fails, onError
                            // receives a null popup and the throwable's message instead of the
                            // original description.
                            refreshAddCartPromotionInfo(
                                addCartPromotionRequest,
                                {
                                    onError(it, resolveMessage(fromMoreRedeem, it, description))
                                },
                                onError
                            )
                        }
                        else -> onError(null, description)
                    }
                }
            )
        }
    }

    /**
     * Example: with isMoreRedeem true and a null popup or an empty activityProductList, the
     * localized "all products unavailable" string replaces the message; with false, popupProducts
     * is checked the same way.
     */
    private fun resolveMessage(isMoreRedeem: Boolean, cartPopup: CartPopup?, message: String) = if (isMoreRedeem) {
        if (cartPopup?.activityProductList.orEmpty().isEmpty()) {
            getLocalizedString(R.string.drarovan_cart_promotion_all_products_unavailable)
        } else {
            message
        }
    } else {
        if (cartPopup?.popupProducts.orEmpty().isEmpty()) {
            getLocalizedString(R.string.drarovan_cart_promotion_all_products_unavailable)
        } else {
            message
        }
    }

    /**
     * Unlike the promotion variant, this treats 5000 as a quantity limit too, and it builds the
     * refresh body through getRefreshRequestBody only when code 10003 arrives.
     */
    fun addRecommendProductToOrder(
        requestBody: OrderReviewAddRequestBody,
        getRefreshRequestBody: () -> OrderReviewRequestBody,
        fromMoreRedeem: Boolean = false,
        onSuccess: (OrderReviewResponse) -> Unit,
        onError: (CartPopup?, String) -> Unit,
        onProductQtyReachLimit: (String) -> Unit
    ) {
        viewModelScope.launch {
            isLoading.setValue(true)
            // After the success callback runs, coupons are cleared on the account service found
            // under "key_account_service"; if the lookup yields null, clearing is skipped.
            executeRequest(
                block = { orderUseCase.add(requestBody) },
                onSuccess = { _, response ->
                    onSuccess(response)
                    val accountService =
                        ServiceLocator.getService(AppServiceApi::class.java, "key_account_service") as AppServiceApi?
                    accountService?.couponService?.clearCoupons()
                },
                onError = { _, description, code, _ ->
                    when (code) {
                        // Product quantity limit reached
                        1020, 1022, 5000 -> {
                            onProductQtyReachLimit(description)
                        }
                        // Reload the popup products and report the error with them
                        10003 -> {
                            refreshRecommendProducts(
                                getRefreshRequestBody(),
                                { onError(it, resolveMessage(fromMoreRedeem, it, description)) },
                                onError
                            )
                        }
                        else -> onError(null, description)
                    }

                }
            )
            // Loading is reset here instead of inside the callbacks, so both success and error
            // paths end with the flag false.
            isLoading.setValue(false)
        }
    }

    /**
     * Reloads promotion popup data and converts the response with convertToCartPopup before
     * handing it to onSuccess; on failure the code and description are ignored and an empty string
     * is used when the throwable has no message.
     */
    private fun refreshAddCartPromotionInfo(
        requestBody: AddCartPromotionRequest,
        onSuccess: (CartPopup?) -> Unit,
        onError: (CartPopup?, String) -> Unit,
    ) {
        viewModelScope.launch {
            isLoading.setValue(true)
            executeRequest(
                block = { promotionRepository.addCartPromotion(requestBody) },
                onSuccess = { _, response -> onSuccess(response.convertToCartPopup()) },
                onError = { throwable, _, _, _ -> onError(null, throwable.message ?: "") }
            )
            isLoading.setValue(false)
        }
    }

    /**
     * Reapplies the order with orderUseCase.apply and forwards response.popup, which may be null,
     * so resolveMessage then treats the products as unavailable.
     */
    private fun refreshRecommendProducts(
        requestBody: OrderReviewRequestBody,
        onSuccess: (CartPopup?) -> Unit,
        onError: (CartPopup?, String) -> Unit,
    ) {
        viewModelScope.launch {
            isLoading.setValue(true)
            executeRequest(
                block = { orderUseCase.apply(requestBody) },
                onSuccess = { _, response -> onSuccess(response.popup) },
                onError = { throwable, _, _, _ -> onError(null, throwable.message ?: "") }
            )
            isLoading.setValue(false)
        }
    }
}
