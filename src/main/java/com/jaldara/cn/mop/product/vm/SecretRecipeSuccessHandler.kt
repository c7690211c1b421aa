/*
 * Builds a secret recipe success callback that clears the account coupons and stores the returned
 * cart. If the cart carries a secret recipe, it hands secretRecipeEvent a customize model built
 * from the recipe's name and image and the product prices. It then gives addToOrderStatus a
 * succeed status with the product name and image, and passes true to addToCartSucceeded.
 */
package com.jaldara.cn.mop.product.vm

import o.x.a.appservice.AppServiceApi
import app.mop.ui.PickupAddToOrderStatusData
import app.mop.ui.PickupProductCustomizeModel
import app.shared.service.locator.ServiceLocator
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

fun onSecretRecipeSuccess(vm: PickupProductCustomizationViewModel): (String, ShoppingCart) -> Unit = { _: String, shoppingCart: ShoppingCart ->
        ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.couponService?.clearCoupons()
        vm.cartRepository.updateCart(shoppingCart)
        shoppingCart.secretRecipe?.let {
            // A missing recipe name, image or price becomes an empty string, so the model never
            // holds null text.
            val model = PickupProductCustomizeModel(
                    name = it.name ?: "",
                    image = it.image ?: "",
                    price = vm.productPrice.e() ?: "",
                    priceDisplay = vm.productPriceDisplay.e() ?: ""
            )
            vm.secretRecipeEvent.l(model)
        }
        val name = vm.productName.e() ?: ""
        val url = vm.productImage.e() ?: ""
        vm.addToOrderStatus.l(PickupAddToOrderStatusData("succeed", name, url, 0))
        vm.addToCartSucceeded.n(true)
    }
