/*
 * Drives a delivery redeem popup. applyCartPopup copies a cart popup's limit, product list and
 * texts into the state this view model inherits. When an item is picked, fetchProductCustomization
 * looks up its combo customization for the selected store and order time and builds an add-product
 * request. That request goes to the onNext callback, and any failure sets errorMessage.
 */
package com.jaldara.cn.delivery.cart.vm

import androidx.lifecycle.viewModelScope
import app.cart.api.ReserveSelector
import app.cart.redeem.popup.RedeemPopupViewModel
import app.checkout.review.data.OrderReviewRepository
import app.common.request.executeRequest
import app.delivery.product.repository.ProductRepository
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.isNotEmptyCollection
import app.util2.toBooleanOrFalse
import com.google.gson.Gson
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.product.entry.DeliveryCustomizationModel
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.model.extension.convertToRedeemProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import kotlinx.coroutines.launch

class DeliveryRecommendRedeemViewModel(
    private val productRepository: ProductRepository,
    private val orderTimeRepository: ReserveSelector,
    orderReviewRepository: OrderReviewRepository
) : RedeemPopupViewModel(orderReviewRepository) {
    /**
     * The id argument is sent as the request's product id, and activityId as its combo id.
     */
    fun fetchProductCustomization(id: String, activityId: String, activityName: String, onNext: ((InexpensiveRedeemAddProduct) -> Unit)?) {
        // Everything runs in viewModelScope, so the coroutine is cancelled when this view model is
        // cleared.
        viewModelScope.launch {
            isLoading.value = true
            // If no store is selected, the store id and city are sent as empty strings.
            val requestBody = ComboCustomizationRequestBody(
                storeId = ModStoreManagement.selectedStore.value?.id ?: "",
                comboId = activityId,
                productId = id,
                type = orderTimeRepository.reserveBadge,
                city = ModStoreManagement.selectedStore.value?.city ?: "",
                expectDate = orderTimeRepository.expectDate,
                reserveOrder = orderTimeRepository.reserveType
            )
            executeRequest(
                // The repository answers with the whole response object; its code and message
                // decide success, and the object itself is what onSuccess parses.
                block = {
                    productRepository.fetchComboCustomization(requestBody).let {
                        // A code or message that is missing or not a JSON primitive becomes 0 or
                        // an empty string.
                        ResponseCommonData(
                            it.get("code")?.takeIf { code -> code.isJsonPrimitive }?.asInt ?: 0,
                            it.get("message")?.takeIf { message -> message.isJsonPrimitive }?.asString.orEmpty(),
                            it
                        )
                    }
                },
                onSuccess = { _, data ->
                    try {
                        // The raw response is serialized back to text and parsed with Gson. Any
                        // parse failure falls through to the catch below.
                        val model = Gson().fromJson<DeliveryCustomizationModel>(data.toString(), DeliveryCustomizationModel::class.java)
                        // Off-shelf is checked first, so a product that is both off-shelf and
                        // unavailable gets the off-shelf message. onNext runs only when neither
                        // check holds.
                        when {
                            model.outOfShelf() -> errorMessage.value = getLocalizedString(R.string.drarovan_out_of_shelf_error)
                            model.unAvailable() -> errorMessage.value = getLocalizedString(R.string.drarovan_out_of_stock_error)
                            else -> {
                                // Quantity is always 1. The customization id fills both id and
                                // specId, and its sku fills both sku and specSku. Both fall back
                                // to empty strings when customizationData is null.
                                val product = InexpensiveRedeemAddProduct(
                                    id = model.customizationData?.id ?: "",
                                    qty = 1,
                                    specSku = model.customizationData?.sku ?: "",
                                    orgCartProductId = null,
                                    sku = model.customizationData?.sku ?: "",
                                    specId = model.customizationData?.id ?: "",
                                    groupProductType = -1,
                                    addExtra = null,
                                    activityId = activityId,
                                    activityName = activityName
                                )
                                // With a null onNext the built product is dropped and no error is
                                // shown.
                                onNext?.invoke(product)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        errorMessage.value = getLocalizedString(R.string.err_general)
                    }
                },
                onError = { throwable, _, _, _ ->
                    errorMessage.value = throwable.message ?: getLocalizedString(R.string.err_general)
                }
            )
            // This is cleared only after executeRequest returns, so the spinner covers the request
            // and whichever callback ran.
            isLoading.value = false
        }
    }

    /**
     * For example, a null popup leaves items null, sets maxCount to 0, sets showDetails and clears
     * showCheckout. It also skips the text block, so earlier texts stay.
     */
    fun applyCartPopup(addedPopupProducts: List<PopupProduct>, popup: CartPopup?, request: SrKitInfoRequest?) {
        mutablePopup.value = popup
        // Actions are enabled only once at least one popup product has been added.
        actionEnabled.value = addedPopupProducts.isNotEmptyCollection()
        maxCount.value = popup?.addQtyLimit.intOrZero()
        // Each activity product is wrapped using the added products grouped by groupPopupProducts.
        items.value = popup?.activityProductList?.let {
            it.convertToRedeemProductWrapper(groupPopupProducts(addedPopupProducts))
        }
        showDetails.value = popup?.activityProductList.isNullOrEmpty()
        // Config fields go into state whose names differ from their own, such as icon into
        // warningMessage and emptyImage into buttonText.
        popup?.productListConfig?.let {
            warningMessage.value = it.icon
            successMessage.value = it.title
            hintText.value = it.subTitle
            promoCode = it.addButtonTitle
            // This must follow the maxCount update. For example, "Add(2/3)", or "Add(2/0)" when
            // the limit is missing.
            footerText.value = "${it.addButtonTitle}(${addedPopupProducts.size}/${maxCount.value})"
            buttonSubtext.value = it.emptyTitle
            buttonText.value = it.emptyImage
        }
        srKitRequest.value = request
        // mutablePopup was just set to popup, so this equals popup?.promotion.
        promotion.value = mutablePopup.value?.promotion
        // The checkout button shows only when the promotion exists and its display flag reads
        // true.
        showCheckout.value = mutablePopup.value?.promotion?.display.toBooleanOrFalse()
    }
}
