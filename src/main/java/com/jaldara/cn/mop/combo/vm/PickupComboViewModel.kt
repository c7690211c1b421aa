package com.jaldara.cn.mop.combo.vm

import androidx.lifecycle.viewModelScope
import app.common.request.safeRequest
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.CouponInfos
import com.jaldara.cn.drarovan.cart.entry.request.Rewards
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.model.AddedProductInfo
import kotlinx.coroutines.launch
import drarovan.combo.vm.BaseComboViewModel

class PickupComboViewModel : BaseComboViewModel() {

    override fun updateProduct(
        oldGroupId: String,
        pickupComboProductsList: List<CartAddProduct>?,
        onSuccess: ((product: AddedProductInfo?) -> Unit)?
    ) {
        // Null quantities count as 0, so quantities 2, null and 1 give 3. A null list gives null
        // here, which becomes 0 below.
        val totalQty = pickupComboProductsList?.fold(0) { acc, product -> acc + intOrZero(product.qty) }
        // Cart products other than original-price promotion items. Empty when there is no cart
        // yet.
        val oldStoreKeptComboProductIds =
            (shoppingCartRepository.cartFlow.value)?.products?.filter { it.isNotOriginalPricePromotionProduct() } ?: emptyList()
        // The update request is sent only from this callback, which receives the ids to remove.
        checkOptionalProductRemoved(intOrZero(totalQty), oldStoreKeptComboProductIds) { removeIds ->
            viewModelScope.launch {
                loadingState.n(true)
                val requestBody =
                    buildCartRequest(oldGroupId, pickupComboProductsList, removeIds)

                // On error the dialog's first value tells whether the code is one of
                // comboProductTypes. A missing message falls back to the general error text.
                safeRequest(
                    onSuccess = { _: String, data: ShoppingCart ->
                        shoppingCartRepository.refreshCartIfRequired(data, forceRefresh = true)
                        if (menuSrKit?.isNotPurchased().toBooleanOrFalse()) {
                            handleSrKitSelectionFor(requestBody.srkitInfos, data) { onSuccess?.invoke(null) }
                        } else {
                            onSuccess?.invoke(null)
                        }
                    },
                    onError = { throwable: Throwable, _: String, code: Int, _: ShoppingCart? ->
                        dialogState.n(
                            Pair(
                                comboProductTypes.contains(code),
                                throwable.message ?: getLocalizedString(com.jaldara.cn.mop.R.string.err_general)
                            )
                        )
                    }
                ) { cartRepository.updateCart(requestBody) }
                loadingState.n(false)
            }
        }

    }


    override fun removeCouponsIfNeed(couponIds: List<String>?, onSuccess: ((ShoppingCart?) -> Unit)?) {
        // Read before launching, so these are the gifts selected before the coupons are removed.
        val selectedProductIds =
            shoppingCartRepository.cartFlow.value?.selectedGifts?.map { it.productId }

        viewModelScope.launch {
            loadingState.n(true)
            val request = ShoppingCartRequestBody(
                couponInfos = CouponInfos(0, ArrayList(couponIds?.mapNotNull { Rewards(it) } ?: emptyList())),
            )

            then(
                selectedProductIds = selectedProductIds,
                errorHandler = { throwable: Throwable, _: String, code: Int, _: ShoppingCart? ->
                    dialogState.n(
                        Pair(
                            comboProductTypes.contains(code),
                            throwable.message ?: getLocalizedString(com.jaldara.cn.mop.R.string.err_general)
                        )
                    )
                }
            ) { cartRepository.removeCoupons(request) }
            loadingState.n(false)
        }
    }

}
