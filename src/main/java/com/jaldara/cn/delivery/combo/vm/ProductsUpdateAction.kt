/*
 * Runs a cart update as a no-argument callable: it totals sub-product quantities, collects the
 * current cart's non-original-price promotion products, and lets the view model choose ids to
 * remove before building and sending the update. A success refreshes the shared cart state
 * silently, then goes through the view model's cart handling or straight to onSuccess.
 */
package com.jaldara.cn.delivery.combo.vm

import androidx.lifecycle.viewModelScope
import app.common.request.sendRequest
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import kotlinx.coroutines.launch

class ProductsUpdateAction(
    private val products: List<CartAddProduct>,
    private val viewModel: DeliveryComboViewModel,
    private val onSuccess: ((List<CartProduct>) -> Unit)?
                           ) : () -> Unit {
    override fun invoke() {
        // Sums qty of every sub-product, where a null subProducts list or qty adds 0, so sub
        // quantities 1 and 2 plus a product without subProducts give 3.
        var productsCount = 0
        products.forEach { product ->
            productsCount += (product.subProducts?.sumBy { it.qty.intOrZero() }).intOrZero()
        }
        productsCount = productsCount.intOrZero()

        val shoppingCartRepository = viewModel.shoppingCartRepository
        val currentCart = shoppingCartRepository.getCartFlow().value
        // Empty when there is no cart or it has no products.
        val notOriginalPriceProductList: List<CartProduct> =
            currentCart?.products?.filter { product -> product.isNotOriginalPricePromotionProduct() }
                ?: emptyList()

        viewModel.checkOptionalProductRemoved(productsCount, notOriginalPriceProductList) { removeIds ->
            viewModel.viewModelScope.launch {
                viewModel.loading.postValue(true)
                val requestBody = viewModel.buildCartRequestBody(products, removeIds)
                sendRequest(
                    request = {
                        viewModel.cartRepository.updateCart(requestBody)
                    },
                    onSuccess = { _, response ->
                        viewModel.shoppingCartRepository.updateState(response, silent = true)

                        val menuSrkit = viewModel.menuSrkit
                        if (menuSrkit?.isNotPurchased().toBooleanOrFalse()) {
                            viewModel.handleCartResponse(requestBody.srkitInfos, response, onSuccess)
                        } else {
                            onSuccess?.invoke(response.products)
                        }
                    },
                    onError = { _, message, request, _ ->
                        viewModel.dialogState.postValue(Pair(viewModel.comboIds.contains(request), message))
                    }
                )

                viewModel.loading.postValue(false)
            }
        }
    }
}
