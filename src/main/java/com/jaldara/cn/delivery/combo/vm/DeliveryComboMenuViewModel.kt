/*
 * Fetches one combo product's delivery details in the view model's coroutine scope and hands the
 * result to caller callbacks. A loading flag is raised before the request and lowered after it.
 */
package com.jaldara.cn.delivery.combo.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import drarovan.combo.vm.ComboTitleViewModel
import app.common.request.executeRequest as fetchWithCallbacks
import app.common.request.showErrorMessage
import app.cart.api.ReserveSelector
import app.delivery.product.repository.ProductRepository
import com.jaldara.cn.delivery.common.model.DeliveryProduct
import kotlinx.coroutines.launch

class DeliveryComboMenuViewModel(
    private val productRepository: ProductRepository,
    private val orderTimeRepository: ReserveSelector
) : ComboTitleViewModel() {

    /**
     * The same instance is exposed as isLoading. It is set true at the start of each fetch and
     * false afterwards.
     */
    private val mutableLoading = MutableLiveData<Boolean>()
    val isLoading: MutableLiveData<Boolean> = mutableLoading

    fun getComboProductDetail(
        storeId: String,
        productId: String,
        comboId: String,
        onSuccess: (DeliveryProduct) -> Unit,
        onError: (Throwable) -> Unit = { showErrorMessage(it.message ?: "") }
    ) {
        viewModelScope.launch {
            mutableLoading.value = true
            // Only the product and the throwable reach the caller; the first success argument and
            // the last three error arguments are dropped.
            fetchWithCallbacks(
                onSuccess = { _, productWrapper -> onSuccess(productWrapper) },
                onError = { throwable, _, _, _ -> onError(throwable) },
                block = {
                    productRepository.fetchDeliveryProduct(
                        storeId,
                        productId,
                        comboId,
                        orderTimeRepository.reserveBadge
                    )
                }
            )
            // This runs only after fetchWithCallbacks returns, so isLoading stays true while that
            // call runs.
            mutableLoading.value = false
        }
    }

}
