/*
 * Builds an add-to-cart success callback that clears the account coupons, stores the returned cart
 * and calls the caller's callback. It then posts a succeed status with the current title and
 * image, and marks the view model.
 */
package com.jaldara.cn.mop.product.vm

import o.x.a.appservice.AppServiceApi
import app.mop.ui.PickupCustomizationAddToOrderStatusData as PickupAddToOrderStatusData
import app.shared.service.locator.ServiceLocator
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

/**
 * The repository update happens before onSuccess runs, and the status post happens after it.
 */
fun onAddToCartSuccess(
    vm: PickupProductCustomizationViewModel,
    onSuccess: (ShoppingCart) -> Unit
): (String, ShoppingCart) -> Unit = { _, shoppingCart ->
        ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.couponService?.clearCoupons()
        vm.shoppingCartRepository.updateShoppingCart(shoppingCart)
        onSuccess.invoke(shoppingCart)
        val name = vm.title.value ?: ""
        val url = vm.customizationImage.value ?: ""
        vm.addExtraLiveData.postValue(PickupAddToOrderStatusData("succeed", name, url, 0))
        vm.isMarked.setValue(true)
    }
