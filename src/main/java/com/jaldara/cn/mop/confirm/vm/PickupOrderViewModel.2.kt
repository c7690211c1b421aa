package com.jaldara.cn.mop.confirm.vm

import androidx.lifecycle.ViewModel
import app.drarovan.util.ToastUtil
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewUpdateRequestBody
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

class PickupOrderViewModel: ViewModel() {

    /**
     * onError defaults to showing its message as a toast, and onSuccess may be left out.
     */
    fun recommend(
        reviewOrderRequest: OrderReviewRequestBody,
        onSuccess: ((OrderReviewResponse) -> Unit)? = null,
        onError: (Throwable, String) -> Unit = { _, message -> ToastUtil.show(message) }
    ) {
        // Thrown exceptions skip onError and always show a toast here; an exception with no
        // message shows an empty string.
        launchRequest(
            onException = { ToastUtil.show(it.message ?: "") },
            onResult = { onSuccess?.invoke(it) }
        ) {
            request(
                onFailure = { t, _, _, _ ->
                    // Only errors that map to a displayable message are passed on
                    val message = getErrorMessage(t)
                    if (message != null) {
                        onError(t, message)
                    }
                }
            ) {
                repository.reviewOrder(reviewOrderRequest)
            }
        }
    }

    fun updateProduct(
        requestBody: OrderReviewUpdateRequestBody,
        onSuccess: () -> Unit = {}
    ) {
        launchRequest {
            request(
                onSuccess = { _, _ -> onSuccess() },
                onFailure = { _, errorMessage, _, _ ->
                    loading = false
                    ToastUtil.show(errorMessage)
                }
            ) {
                repository.updateOrderReview(requestBody)
            }
        }
    }

}
