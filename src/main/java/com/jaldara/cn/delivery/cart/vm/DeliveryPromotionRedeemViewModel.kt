/*
 * Loads a redeem popup's state into the LiveData fields that RedeemPopupViewModel provides, and
 * fetches one product's details so the caller can add it as a redeem entry. updateRedeemState
 * copies main products, the popup config and the kit request into that state. getProductDetail
 * runs a coroutine that calls the product repository for the selected store, then either passes a
 * built InexpensiveRedeemAddProduct to the callback or sets errorMessage.
 */
package com.jaldara.cn.delivery.cart.vm

import androidx.lifecycle.viewModelScope
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.model.extension.convertToRedeemProductWrapper
import com.jaldara.cn.drarovan.cart.model.request.CartPromotionAddToCartRequestMainProduct
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import app.cart.api.ReserveSelector
import app.cart.redeem.popup.RedeemPopupViewModel
import app.checkout.review.data.OrderReviewRepository
import app.delivery.product.repository.ProductRepository
import app.mvvm.extension.resourceOf
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.isNotEmptyCollection
import app.util2.toBooleanOrFalse
import kotlinx.coroutines.launch

class DeliveryPromotionRedeemViewModel(
    private val productRepository: ProductRepository,
    private val orderTimeRepository: ReserveSelector,
    orderReviewRepository: OrderReviewRepository
) : RedeemPopupViewModel(
    orderReviewRepository
) {

    fun updateRedeemState(
        mainProducts: List<CartPromotionAddToCartRequestMainProduct>,
        addedPopupProducts: List<PopupProduct>,
        popup: CartPopup?,
        srKitInfoRequest: SrKitInfoRequest?
    ) {
        this.mainProducts.value = mainProducts
        mutablePopup.value = popup
        actionEnabled.value = addedPopupProducts.isNotEmptyCollection()

        // The quantities are summed, so main products with qty 2 and 3 give a selectedCount of 5.
        selectedCount.value = (mainProducts.sumBy { it.qty.intOrZero() })

        // Items stays null when the popup or its activity product list is null, and the added
        // products are grouped before conversion.
        items.value = popup?.activityProductList?.let {
            it.convertToRedeemProductWrapper(groupPopupProducts(addedPopupProducts))
        }
        // This is true only for a present but empty list; a null popup or list leaves it null.
        showDetails.value = popup?.activityProductList?.isEmpty()
        popup?.productListConfig?.let { config ->
            warningMessage.value = config.icon
            successMessage.value = config.title
            hintText.value = config.subTitle
            promoCode = config.addButtonTitle
            // With addButtonTitle "Add", one added product and selectedCount 5, the footer is
            // "Add(1/5)".
            footerText.value =
                "${config.addButtonTitle}(${addedPopupProducts.size}/${selectedCount.value})"
            buttonSubtext.value = config.emptyTitle
            buttonText.value = config.emptyImage
        }

        srKitRequest.value = srKitInfoRequest

        // Promotion and showCheckout read popupLiveData, not the popup argument, and a null
        // promotion or display turns showCheckout false.
        promotion.value = popupLiveData.value?.promotion
        showCheckout.value = popupLiveData.value?.promotion?.display.toBooleanOrFalse()
    }

    fun getProductDetail(id: String, activityId: String, activityName: String, onNext: ((InexpensiveRedeemAddProduct) -> Unit)?) {
        viewModelScope.launch {
            isLoading.value = true
            // A failed call is turned into a resource status here instead of throwing inside the
            // coroutine.
            val resource = resourceOf {
                productRepository.fetchProductWithOptions(
                    ModStoreManagement.selectedStore.value?.id.orEmpty(),
                    activityId,
                    id,
                    orderTimeRepository.reserveBadge
                )
            }
            // Success needs both State.SUCCESS and a response code of 100; anything else falls
            // through to the error branch.
            if (resource.status == State.SUCCESS
                && resource.data?.code == 100) {
                // If no store is selected when the response arrives, the result is dropped and
                // only the loading flag is cleared.
                if (ModStoreManagement.selectedStore.value == null) {
                    isLoading.value = false
                    return@launch
                }
                // When the data is null, no callback runs and no error is set; loading still
                // resets below.
                resource.data?.data?.also { product ->
                    if (product.outOfShelf()) {
                        // The shelf check runs first, so a product that is both off shelf and out
                        // of stock shows the shelf error.
                        errorMessage.value = getLocalizedString(R.string.drarovan_out_of_shelf_error)
                    } else if (product.outOfStock()) {
                        errorMessage.value = getLocalizedString(R.string.drarovan_out_of_stock_error)
                    } else {

                        // Always a single unit with no cart product and no extras. The spec id reuses
                        // the product id, and the SKU fills both SKU fields.
                        val entry = InexpensiveRedeemAddProduct(
                            id = product.id.orEmpty(),
                            qty = 1,
                            specSku = product.sku.orEmpty(),
                            orgCartProductId = null,
                            sku = product.sku.orEmpty(),
                            specId = product.id.orEmpty(),
                            groupProductType = 2,
                            addExtra = null,
                            activityId = activityId,
                            activityName = activityName
                        )
                        // With a null onNext, the entry is built and then discarded.
                        onNext?.invoke(entry)
                    }
                }
            } else {
                // A server message is preferred, and the generic error string is used when none is
                // given.
                errorMessage.value = resource.data?.message ?: getLocalizedString(R.string.err_general)
            }

            // This runs on every path except the early return at the store check, which clears
            // loading itself.
            isLoading.value = false
        }
    }
}
