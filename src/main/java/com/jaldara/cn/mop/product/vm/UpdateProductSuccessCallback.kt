/*
 * Handles a successful cart update by storing the returned cart in the repository, setting
 * dirtyFlag, and then setting isMarked to true on the view model.
 */
package com.jaldara.cn.mop.product.vm

import app.util2.intOrZero
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.mop.common.entry.PickupUpdateProductRequest

class UpdateProductSuccessCallback(private val viewModel: PickupProductCustomizationViewModel, private val productRequest: PickupUpdateProductRequest) : (String, ShoppingCart) -> Unit {
    override fun invoke(message: String, data: ShoppingCart) {
        with(viewModel) {
            shoppingCartRepository.updateShoppingCart(data)
            val sum = productCache.value?.cartProduct?.qty.intOrZero()
            val sum2 = productRequest.qty.intOrZero()
            // Example: a cached qty of 1 and a requested qty of 2 set true, while a requested qty
            // of 1 or 0 sets false.
            dirtyFlag.value = sum2 > sum

            isMarked.value = true
        }
    }
}
