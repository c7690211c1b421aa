/*
 * Drives a pickup redeem popup. fetchProductCustomization asks for one product's customization for
 * the selected store and reserve type, turns off-shelf or unavailable products into errorMessage,
 * and otherwise hands an add-product request to onNext. applyCartPopup copies a cart popup, the
 * already added products and a kit request into the inherited fields the popup screen observes.
 */
package com.jaldara.cn.mop.cart.vm

import androidx.lifecycle.viewModelScope
import app.cart.redeem.popup.RedeemPopupViewModel
import app.checkout.review.data.OrderReviewRepository
import app.common.request.executeRequest
import app.pickup.customization.repo.PickupProductDataSource
import app.pickup.reserve.ReserveTimeSelector
import app.store.pickup.PickupStoreManager
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.isNotEmptyCollection
import app.util2.toBooleanOrFalse
import com.jaldara.cn.baselib.network.data.ResponseCommonData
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
) : RedeemPopupViewModel(orderReviewRepository) {

    /**
     * Runs on viewModelScope; onNext fires only for a product that is neither off shelf nor
     * unavailable, and every other outcome reaches the caller only through errorMessage.
     */
    fun fetchProductCustomization(
        productId: String,
        activityId: String,
        activityName: String,
        onNext: (InexpensiveRedeemAddProduct) -> Unit
    ) {

        viewModelScope.launch {
            isLoading.value = true

            // With no selected store, storeId and city are sent as empty strings instead of
            // failing here.
            val params = ComboCustomizationRequestBody(
                storeId = (PickupStoreManager.selectedStore.value?.id ?: ""),
                comboId = activityId,
                productId = productId,
                type = orderTimeRepository.getReserveType(),
                city = PickupStoreManager.selectedStore.value?.city ?: ""
            )
            executeRequest(
                onError = { it, _, _, _ ->
                    errorMessage.value = it.message
                        ?: getLocalizedString(R.string.err_general)

                },
                // Only the second callback argument carries the customization payload
                onSuccess = { _, data ->
                    try {
                        // The payload is turned back into text and parsed with a new Gson; a
                        // malformed payload throws and the catch below reports it as the general
                        // error.
                        val customization = Gson().fromJson(data.toString(), PickupCustomizationModel::class.java)
                        // Off shelf is checked before unavailable, so a product that is both gets
                        // the off-shelf message.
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
                        e.printStackTrace()
                        errorMessage.value = getLocalizedString(R.string.err_general)
                    }

                },
                block = {
                    // The endpoint answers with the raw response: its code and message decide
                    // success, its data is the customization.
                    productRepository.postCombo(params).let {
                        // A missing or non-primitive code becomes 0 and a missing message becomes
                        // empty; data is passed on unchanged and may be null.
                        ResponseCommonData(
                            it?.get("code")?.takeIf { code -> code.isJsonPrimitive }?.asInt ?: 0,
                            it?.get("message")?.takeIf { message -> message.isJsonPrimitive }?.asString.orEmpty(),
                            it?.get("data")
                        )
                    }
                }
            )
            isLoading.value = false
        }
    }

    /**
     * Call again whenever the added products change, since the enabled state, the item list and
     * the footer count are all derived from them.
     */
    fun applyCartPopup(addedPopupProducts: List<PopupProduct>, popup: CartPopup?, request: SrKitInfoRequest?) {
        mutablePopup.value = popup
        // Enabled only once at least one popup product has been added.
        actionEnabled.value = addedPopupProducts.isNotEmptyCollection()
        // Holds the popup's add limit, 0 when the popup or its limit is missing; it must be set
        // before the footer text below reads it.
        selectedCount.value = popup?.addQtyLimit.intOrZero()

        // Each activity product is wrapped together with the added products as grouped by
        // groupPopupProducts; null when the popup has no product list.
        items.value =
            popup?.activityProductList?.convertToRedeemProductWrapper(groupPopupProducts(addedPopupProducts))
        // True for an empty list, null when the list itself is absent.
        showDetails.value = popup?.activityProductList?.isEmpty()
        // Without a list config, the seven fields set in this block keep whatever values they held
        // before.
        popup?.productListConfig?.let { config ->
            warningMessage.value = config.icon
            successMessage.value = config.title
            hintText.value = config.subTitle
            promoCode = config.addButtonTitle
            // For example, a button title Add, two added products and a limit of 3 give Add(2/3).
            footerText.value = "${config.addButtonTitle}(${addedPopupProducts.size}/${selectedCount.value})"
            buttonSubtext.value = config.emptyTitle
            buttonText.value = config.emptyImage
        }
        srKitRequest.value = request
        // Reads back the popup stored above, so this equals popup?.promotion.
        promotion.value = mutablePopup.value?.promotion
        // False when the popup, its promotion or its display flag is missing.
        showCheckout.value = mutablePopup.value?.promotion?.display.toBooleanOrFalse()
    }
}
