package com.jaldara.cn.delivery.confirm.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.api.MenuRepository
import app.delivery.cart.usecase.DeliveryOrderUseCase
import app.common.request.executeRequest
import app.common.request.showErrorMessage
import app.delivery.order.DeliveryOrderContext
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.common.model.DeliveryComboData
import com.jaldara.cn.delivery.common.model.DeliveryComboGroup
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.model.AddCartPromotionRequest
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewUpdateRequestBody
import com.jaldara.cn.drarovan.confirm.entry.response.AddCartProduct
import com.jaldara.cn.drarovan.confirm.entry.response.InexpensiveRedeemMenuResponse
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DeliveryOrderViewModel(
    private val promotionRepository: MenuRepository,
    val deliveryOrderUseCase: DeliveryOrderUseCase,
    val orderContext: DeliveryOrderContext
) : ViewModel() {

    private val optionalComboInfo = MutableStateFlow<DeliveryComboGroup?>(null)
    /**
     * Has no replay, so a product emitted while nothing is collecting is dropped; emit suspends
     * until current collectors take it.
     */
    private val selectedProductChannel = MutableSharedFlow<CartProduct>()
    private var isUpdatingProduct = false

    val orderReviewResponse = MutableStateFlow<OrderReviewResponse?>(null)

    /**
     * Null when there is no review response yet or it has no recommendation info.
     */
    val recommendProducts: Flow<List<AddCartProduct>?> =
        orderReviewResponse.map { it?.addCartRecommendProductsInfo?.products }

    /**
     * 取构建可选套餐池所需要的信息
     */
    fun loadOptionalComboPool(product: CartProduct) {
        viewModelScope.launch {
            executeRequest(
                onSuccess = { _, comboData: DeliveryComboData ->
                    optionalComboInfo.value = comboData.comboGroup?.firstOrNull { it.isOptional.toBooleanOrFalse() }
                    viewModelScope.launch {
                        // Emitted only after the optional combo group is stored, so a collector
                        // reacting to the product already sees that pool.
                        selectedProductChannel.emit(product)
                    }
                },
                block = {
                    promotionRepository.fetchComboMenu(
                        ComboMenuRequest(
                            ModStoreManagement.selectedStore.value?.id ?: "",
                            product.activityId ?: "",
                            orderContext.comboMenuScene()
                        )
                    )
                }
            )
        }
    }

    /**
     * 选中的早餐兑换商品
     */
    fun loadRedeemBreakfastDialogMenu(product: CartProduct) {
        viewModelScope.launch {
            selectedProductChannel.emit(product)
        }
    }

    /**
     * Products without a cart id give an empty string, so the result keeps one entry per matching
     * product.
     */
    fun getNotOriginalPriceProductIds(products: List<CartProduct>): List<String> {
        return products.asSequence()
                .filter { it.isNotOriginalPricePromotionProduct }
                .map { it.cartProductId ?: "" }
                .toList()
    }

    /**
     * Clears the updating flag only when the request fails; on success it is left for the caller's
     * callback path.
     */
    fun updateProduct(requestBody: OrderReviewUpdateRequestBody, onSuccess: () -> Unit) {
        viewModelScope.launch {
            executeRequest(
                onSuccess = { _, _: OrderReviewResponse -> onSuccess() },
                onError = { _, errorMessage, _, _ ->
                    isUpdatingProduct = false
                    showErrorMessage(errorMessage)
                },
                block = { deliveryOrderUseCase.updateOrderReview(requestBody) }
            )
        }
    }

    /**
     * Results go only to the callbacks; nothing in this view model's state is changed.
     */
    fun fetchAddCartPromotionInfo(
        requestBody: AddCartPromotionRequest,
        onSuccess: (InexpensiveRedeemMenuResponse) -> Unit,
        onError: () -> Unit
    ) {
        viewModelScope.launch {
            executeRequest(
                    onSuccess = { _, data: InexpensiveRedeemMenuResponse -> onSuccess(data) },
                    onError = { _, _, _, _ -> onError() },
                    block = { promotionRepository.fetchAddCartPromotion(requestBody) }
            )
        }
    }
}
