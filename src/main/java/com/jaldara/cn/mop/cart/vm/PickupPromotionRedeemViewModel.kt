/*
 * Drives a pickup promotion redeem popup. loadProductDetail fetches one product for an activity
 * with the current reserve type, checks it, and hands a one-unit add-to-cart request to the
 * caller's callback. bindPopupState copies a popup and the already added products into the
 * inherited observable fields. Both methods write the shared isLoading, errorMessage and display
 * fields from the parent view model.
 */
package com.jaldara.cn.mop.cart.vm

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.mvvm.extension.resourceOf
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.isNotEmptyCollection
import app.util2.toBooleanOrFalse
import app.checkout.review.data.OrderReviewRepository
import app.cart.redeem.popup.RedeemPopupViewModel
import app.pickup.customization.repo.PickupProductDataSource
import app.store.pickup.PickupStoreManager
import app.pickup.reserve.ReserveTimeSelector
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.drarovan.cart.model.extension.convertToRedeemProductWrapper
import com.jaldara.cn.drarovan.cart.model.request.CartPromotionAddToCartRequestMainProduct
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.sort
import kotlinx.coroutines.launch

class PickupPromotionRedeemViewModel(
    private val pickProductRepository: PickupProductDataSource,
    private val orderTimeRepository: ReserveTimeSelector,
    orderReviewRepository: OrderReviewRepository
) : RedeemPopupViewModel(orderReviewRepository) {
    fun loadProductDetail(
        id: String,
        activityId: String,
        activityName: String,
        activity: Activity?,
        onNext: ((InexpensiveRedeemAddProduct) -> Unit)?
    ) {
        // With no activity the method returns before loading starts, so isLoading and errorMessage
        // stay as they were.
        if(activity == null)
        {
            return
        }
        viewModelScope.launch {
            isLoading.value = true
            val result = resourceOf {
                pickProductRepository.fetchProduct(
                    activityId,
                    id,
                    orderTimeRepository.getReserveType()
                )
            }

            // Only a SUCCESS status together with a business code of 100 counts as a result; any
            // other status or code goes to the error branch.
            if (result.status == State.SUCCESS && result.data?.code == 100) {
                val productData = result.data?.data
                if (productData == null) {
                    errorMessage.value = getLocalizedString(R.string.err_general)
                    isLoading.value = false
                    // The early return skips the final isLoading reset, so loading has to be
                    // cleared here.
                    return@launch
                } else {
                    productData.sort()
                }
                val store = PickupStoreManager.getSelectedStore().value
                // With no selected store nothing is reported: there is no error and no callback,
                // and loading simply ends.
                if (store != null) {
                    // The shelf check runs before the stock check, so a product that is both off
                    // shelf and out of stock reports the shelf error.
                    when {
                        productData.outOfShelf() -> errorMessage.value =
                            getLocalizedString(R.string.drarovan_out_of_shelf_error)
                        productData.outOfStock() -> errorMessage.value =
                            getLocalizedString(R.string.drarovan_out_of_stock_error)
                        else -> {

                            // Both sku fields take the product code and both id fields take the
                            // product id, with null becoming an empty string; quantity is always
                            // 1.
                            onNext?.invoke(
                                InexpensiveRedeemAddProduct(
                                    id = productData.id ?: "",
                                    qty = 1,
                                    specSku = productData.code ?: "",
                                    orgCartProductId = null,
                                    sku = productData.code ?: "",
                                    specId = productData.id ?: "",
                                    groupProductType = 2,
                                    addExtra = null,
                                    activityId = activityId,
                                    activityName = activityName))
                        }
                    }
                }
            } else {
                // The server's message is shown when present, otherwise the generic error.
                errorMessage.value = result.data?.message
                    ?: getLocalizedString(R.string.err_general)
            }
            isLoading.value = false
        }
    }

    fun bindPopupState(
        mainProducts: List<CartPromotionAddToCartRequestMainProduct>,
        addedPopupProducts: List<PopupProduct>,
        popup: CartPopup?,
        request: SrKitInfoRequest?
    ) {
        this.mainProducts.value = mainProducts
        mutablePopup.value = popup
        actionEnabled.value = addedPopupProducts.isNotEmptyCollection()
        // For main product quantities 2 and 3, selectedCount becomes 5.
        selectedCount.value = mainProducts.sumOf { it.qty.intOrZero() }
        items.value = popup?.activityProductList?.convertToRedeemProductWrapper(groupPopupProducts(addedPopupProducts))
        // This is true only for a present but empty product list; it is null when the popup or its
        // list is missing.
        showDetails.value = popup?.activityProductList?.isEmpty()

        val productListConfig = popup?.productListConfig
        // Without a config the text fields keep their earlier values.
        if (productListConfig != null) {
            warningMessage.value = productListConfig.icon
            successMessage.value = productListConfig.title
            hintText.value = productListConfig.subTitle
            promoCode = productListConfig.addButtonTitle
            // This relies on selectedCount being set above; title "Add", 2 added and count 5 give
            // "Add(2/5)".
            footerText.value = "${productListConfig.addButtonTitle}(${addedPopupProducts.size}/${selectedCount.value})"
            buttonSubtext.value = productListConfig.emptyTitle
            buttonText.value = productListConfig.emptyImage
        }
        srKitRequest.value = request
        promotion.value = mutablePopup.value?.promotion
        // A missing promotion or display flag leaves checkout hidden.
        showCheckout.value = mutablePopup.value?.promotion?.display.toBooleanOrFalse()
    }
}
