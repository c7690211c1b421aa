/*
 * Adds promotion or recommended products to a pickup order through orderUseCase.add and turns the
 * result code into one of the caller's callbacks. Both add methods run in viewModelScope and drive
 * the shared isLoading flag. On code 10003 they fetch fresh popup data, through
 * promotionRepository.addCartPromotion or orderUseCase.apply, and pass that popup to onError with
 * a message picked by resolveMessage. Quantity-limit codes go to onProductQtyReachLimit, and any
 * other code goes to plain onError.
 */
package com.jaldara.cn.mop.cart.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.base.BaseViewModel
import com.jaldara.cn.drarovan.cart.model.AddCartPromotionRequest
import com.jaldara.cn.drarovan.cart.model.extension.convertToCartPopup
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewAddRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewRequestBody
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.launch
import o.x.a.appservice.AppServiceApi
import order.pickup.usecase.PickupOrderUseCase
import mop.cart.api.CartComboService
import app.common.request.executeRequest as apiCall
import app.util2.getLocalizedString
import app.shared.service.locator.ServiceLocator

class PickupAddPromotionProductToCartViewModel(
  private val orderUseCase: PickupOrderUseCase,
  private val promotionRepository: CartComboService
) : BaseViewModel() {

  /**
   * Every coroutine launched here writes this flag, so a refresh started from an error handler
   * sets it true again after that handler has cleared it.
   */
  val isLoading = MutableLiveData<Boolean>()

  fun addPromotionProductToOrder(
    requestBody: OrderReviewAddRequestBody,
    addCartPromotionRequest: AddCartPromotionRequest,
    fromMoreRedeem: Boolean = false,
    onSuccess: (OrderReviewResponse) -> Unit,
    onError: (CartPopup?, String?) -> Unit,
    onProductQtyReachLimit: (message: String?) -> Unit,
  ) {
    viewModelScope.launch {
      isLoading.value = true
      apiCall(onSuccess = { _, data ->
        isLoading.value = false
        onSuccess(data)
      }, onError = { _, message, code, _ ->
        isLoading.value = false
        when (code) {
          // Reload the promotion info and report the updated popup with the error
          10003 -> {
            refreshAddCartPromotionInfo(addCartPromotionRequest, {
              onError(it, resolveMessage(fromMoreRedeem, it, message))
            }, {
              // A refresh failure reports no popup and falls back to an empty string when the
              // throwable has no message.
              onError(null, it.message ?: "")
            })
          }
          1020 -> {
            onProductQtyReachLimit(message)
          }
          else -> {
            onError(null, message)
          }
        }

      }) {
        // The lambda is the request that apiCall runs; its data or error code selects one of the
        // callbacks above.
        orderUseCase.add(requestBody)
      }
    }
  }

  fun addRecommendProductToCart(
    requestBody: OrderReviewAddRequestBody,
    getRefreshRequestBody: () -> OrderReviewRequestBody,
    fromMoreRedeem: Boolean = false,
    onSuccess: (OrderReviewResponse) -> Unit,
    onError: (CartPopup?, String?) -> Unit,
    onProductQtyReachLimit: (message: String?) -> Unit,
  ) {
    viewModelScope.launch {
      isLoading.value = true
      // The inner launch is joined so the add call finishes before isLoading is cleared, because
      // the success callback below never clears it itself.
      viewModelScope.launch {
        // On success, coupons are cleared after the caller's callback runs; if getService returns
        // null, nothing is cleared.
        apiCall(onSuccess = { _, data ->
          onSuccess(data)
          ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.couponService?.clearCoupons()
        }, onError = { _, message, code, _ ->
          isLoading.value = false
          when (code) {
            // Reload the recommended products and report the updated popup with the error
            10003 -> {
              // getRefreshRequestBody is called only when the error arrives, so the body reflects
              // the state at that moment.
              refreshRecommendProducts(getRefreshRequestBody(), {
                onError(it, resolveMessage(fromMoreRedeem, it, message))
              }, {
                onError(null, it.message ?: "")
              })
            }
            // Unlike the promotion path, code 1022 also counts as a quantity limit here.
            1020, 1022 -> {
              onProductQtyReachLimit(message)
            }
            else -> {
              onError(null, message)
            }
          }

        }) {
          orderUseCase.add(requestBody)
        }
      }.join()
      isLoading.value = false
    }
  }

  /**
   * With fromMoreRedeem true, activityProductList is checked, otherwise popupProducts. If the
   * popup or that list is null or empty, the localized all-unavailable string replaces the server
   * message. For example, a null popup gives the localized string, while two popupProducts with
   * fromMoreRedeem false keep the message.
   */
  private fun resolveMessage(fromMoreRedeem: Boolean, popup: CartPopup?, message: String): String {
    val condition = if (fromMoreRedeem) {
      popup?.activityProductList.isNullOrEmpty()
    } else {
      popup?.popupProducts.isNullOrEmpty()
    }
    return if (condition) {
      getLocalizedString(R.string.drarovan_cart_promotion_all_products_unavailable)
    } else {
      message
    }
  }

  private fun refreshAddCartPromotionInfo(
    request: AddCartPromotionRequest,
    onSuccess: (CartPopup?) -> Unit,
    onError: (Throwable) -> Unit,
  ) {
    viewModelScope.launch {
      isLoading.value = true
      // The response is converted with convertToCartPopup before it reaches the callback.
      apiCall(onSuccess = { _, data ->
        onSuccess(data.convertToCartPopup())
      }, onError = { throwable, _, _, _ ->
        onError(throwable)
      }) {
        promotionRepository.addCartPromotion(request)
      }
      // The flag is cleared once apiCall returns, whichever callback ran.
      isLoading.value = false
    }
  }

  private fun refreshRecommendProducts(
    body: OrderReviewRequestBody,
    onSuccess: (CartPopup?) -> Unit,
    onError: (Throwable) -> Unit,
  ) {
    viewModelScope.launch {
      isLoading.value = true
      // Here the response's popup is passed on as it is, and it may be null.
      apiCall(onSuccess = { _, data ->
        onSuccess(data.popup)
      }, onError = { throwable, _, _, _ ->
        onError(throwable)
      }) {
        orderUseCase.apply(body)
      }
      isLoading.value = false
    }
  }

}
