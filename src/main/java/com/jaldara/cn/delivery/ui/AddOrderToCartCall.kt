/*
 * Extension that forwards a prepared cart request straight to cartRepository.addToCart.
 */
package com.jaldara.cn.delivery.ui

import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody

suspend fun DeliveryViewModel.AddOrderToCartCall(request: ShoppingCartRequestBody) =
        cartRepository.addToCart(request)
