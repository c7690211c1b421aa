/*
 * Handles a successful add-to-cart result for a combo: clears coupons through the account service
 * when the locator returns one, stores the returned cart, and builds the added product's name,
 * image and sr-kit name for onSuccess. The request body string is unused.
 */
package com.jaldara.cn.mop.combo.vm

import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.model.AddedProductInfo
import o.x.a.appservice.AppServiceApi
import app.shared.service.locator.ServiceLocator

/**
 * Action that runs when an add product result is got
 */
class AddProductAction(
    private val model: PickupComboViewModel,
    private val requestBody: ShoppingCartRequestBody,
    private val onSuccess: ((addedProductInfo: AddedProductInfo?) -> Unit)?
): Function2<String, ShoppingCart, Unit> {

    override fun invoke(p1: String, p2: ShoppingCart) {
        handleAddResult(p1, p2)
    }

    private fun handleAddResult(requestBodyString: String, data: ShoppingCart) {
        ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.couponService?.clearCoupons()
        model.shoppingCartRepository.updateShoppingCart(data)
        // The first product whose activityId equals the combo id is taken; with no match or null
        // products, onSuccess receives null.
        val addedProductInfo = data.products?.firstOrNull {
            it.activityId == model.comboData?.comboId
        }?.let { product ->
            AddedProductInfo(
                name = product.name ?: "",
                image = product.defaultImage ?: "",
                menuSrKitName = model.menuSrKit?.name.orEmpty().takeIf { model.isSrKitPurchaseRequired() }
            )
        }
        // When the kit is not purchased, onSuccess runs only after sr-kit selection completes,
        // with the kit name recomputed at that point.
        if (model.menuSrKit?.isNotPurchased.toBooleanOrFalse()) {
            model.handleSrKitSelectionFor(requestBody.srkitInfos, data) {
                onSuccess?.invoke(
                    addedProductInfo?.copy(menuSrKitName = model.menuSrKit?.name.orEmpty().takeIf { model.isSrKitPurchaseRequired() })
                )
            }
        } else {
            onSuccess?.invoke(addedProductInfo)
        }
    }

}
