package com.jaldara.cn.mop.product.vm

import o.x.a.appservice.AppServiceApi
import app.mop.ui.PickupAddToOrderStatusData
import app.shared.service.locator.ServiceLocator
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

/**
 * The String argument is ignored. Coupons are cleared and the repository updated before onSuccess
 * runs. A missing product name or image is reported as an empty string.
 */
fun onAddToCartSuccess(
    vm: PickupProductCustomizationViewModel,
    onSuccess: (ShoppingCart) -> Unit
): (String, ShoppingCart) -> Unit = { _, shoppingCart ->
        ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.couponService?.clearCoupons()
        vm.cartRepository.updateCart(shoppingCart)
        onSuccess.invoke(shoppingCart)
        val name = vm.productName.e() ?: ""
        val url = vm.productImage.e() ?: ""
        vm.addToOrderStatus.l(PickupAddToOrderStatusData("succeed", name, url, 0))
        vm.addToCartSucceeded.n(true)
    }
