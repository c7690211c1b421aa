/*
 * Success callback for batch removal: it runs the optional onSuccess first, then updates the
 * invalid-products flag and stores the returned cache, empty when null.
 */
package com.jaldara.cn.delivery.ui

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class BatchRemoveSuccessHandler(
        private val onSuccess: ((ShoppingCart) -> Unit)?, private val viewModel: DeliveryViewModel) : Function2<String, ShoppingCart, Unit> {

    override fun invoke(p1: String, data: ShoppingCart) {
        onSuccess?.invoke(data)
        viewModel.updateInvalidProductsFlag(data)
        viewModel.shoppingCartRepository.updateCache(data.cache.orEmpty())
    }
}
