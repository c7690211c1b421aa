package com.jaldara.cn.mop.cart.vm

import androidx.lifecycle.viewModelScope
import app.cart.promotion.RedeemProductViewModel
import app.checkout.review.data.OrderReviewRepository
import lib.core.app.ordering.network.requestWithHandlers
import app.pickup.customization.repo.PickupProductDataSource
import app.pickup.reserve.ReserveTimeSelector
import app.store.pickup.PickupStoreManager
import lib.core.app.util.ext.getLocalizedString
import lib.core.app.util.ext.intOrZero
import lib.core.app.util.ext.isNotEmptyCollection
import lib.core.app.util.ext.toBooleanOrFalse
import com.google.gson.Gson
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.product.entry.PickupCustomizationModel
import com.jaldara.cn.drarovan.cart.model.extension.convertToRedeemProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import kotlinx.coroutines.launch

class PickupRecommendRedeemViewModel(
    private val productRepository: PickupProductDataSource,
    private val orderTimeRepository: ReserveTimeSelector,
    orderReviewRepository: OrderReviewRepository
) : RedeemProductViewModel(orderReviewRepository) {

    /**
     * Customization is fetched with the activity id as the price code. onNext runs only when the
     * product is on shelf, available and parsed, so callers get nothing on error.
     */
    fun fetchProductCustomization(
        productId: String,
        activityId: String,
        activityName: String,
        onNext: (InexpensiveRedeemAddProduct) -> Unit
    ) {

        viewModelScope.launch {
            isLoading.value = true

            // With no selected store, storeId and city are sent as empty strings rather than
            // skipping the request.
            val params = ComboCustomizationRequestBody(
                storeId = (PickupStoreManager.selectedStore.value?.id ?: ""),
                priceCode = activityId,
                id = productId,
                reserveType = orderTimeRepository.reserveType,
                city = PickupStoreManager.selectedStore.value?.city ?: ""
            )
            requestWithHandlers(
                onError = {
                    errorMessage.value = it.message
                        ?: getLocalizedString(R.string.err_general)

                },
                // Only the second callback argument carries the customization payload
                callback = { _, data ->
                    try {
                        // A malformed payload throws here and falls to the catch below, which
                        // shows the general error.
                        val customization = Gson().fromJson(data.toString(), PickupCustomizationModel::class.java)
                        // Out-of-shelf is checked first, so its message wins when both conditions
                        // hold.
                        when {
                            customization.outOfShelf() -> {
                                errorMessage.value =
                                    getLocalizedString(R.string.drarovan_out_of_shelf_error)
                            }
                            customization.unAvailable() -> {
                                errorMessage.value =
                                    getLocalizedString(R.string.drarovan_out_of_stock_error)
                            }
                            else -> {
                                // A missing customizationData still reaches onNext, with empty id
                                // and code.
                                val customizationData = customization.customizationData
                                onNext(
                                    InexpensiveRedeemAddProduct(
                                        customizationData?.id ?: "",
                                        1,
                                        customizationData?.code ?: "",
                                        null,
                                        customizationData?.code ?: "",
                                        customizationData?.id ?: "",
                                        -1,
                                        null,
                                        activityId = activityId,
                                        activityName = activityName
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // The catch also covers exceptions thrown inside onNext.
                        e.printStackTrace()
                        errorMessage.value = getLocalizedString(R.string.err_general)
                    }

                },
                request = {
                    productRepository.postCombo(params)
                }
            )
            isLoading.value = false
        }
    }

    fun applyCartPopup(addedPopupProducts: List<PopupProduct>, popup: CartPopup?, request: SrKitInfoRequest?) {
        mutablePopup.value = popup
        hasAddedProducts.value = addedPopupProducts.isNotEmptyCollection()
        // A missing limit becomes 0, shown as "(n/0)" in the button text.
        addQtyLimit.value = popup?.addQtyLimit.intOrZero()

        redeemProductWrappers.value =
            popup?.activityProductList?.convertToRedeemProductWrapper(dedupeProducts(addedPopupProducts))
        // Null, not false, when popup or its product list is absent.
        isActivityListEmpty.value = popup?.activityProductList?.isEmpty()
        // Without a config, the previous labels and addButtonTitle stay unchanged.
        popup?.productListConfig?.let { config ->
            listIcon.value = config.icon
            listTitle.value = config.title
            listSubtitle.value = config.subTitle
            addButtonTitle = config.addButtonTitle
            // For example, title "Add" with 2 added and limit 5 gives "Add(2/5)".
            addButtonText.value = "${config.addButtonTitle}(${addedPopupProducts.size}/${addQtyLimit.value})"
            emptyTitle.value = config.emptyTitle
            emptyImage.value = config.emptyImage
        }
        srKitInfoRequest.value = request
        // Reads back the popup assigned above, so this equals popup?.promotion.
        promotion.value = mutablePopup.value?.promotion
        promotionDisplay.value = mutablePopup.value?.promotion?.display.toBooleanOrFalse()
    }
}
