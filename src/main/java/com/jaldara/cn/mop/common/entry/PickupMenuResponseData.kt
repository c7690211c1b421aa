/*
 * Turns a tap on a pickup menu product into either a direct add-to-cart request or a launch of one
 * of three customization screens, and maps menu products into coffee-card entries and
 * unavailability messages. The add path runs from clickTheAddButtonOnTheProduct through the
 * private addProductToCartDirectly to addToShoppingCart, which records a tracking event and hands
 * the request to the activity's pickupViewModel. Customization screens report back through
 * callbacks that update pickupViewModel.pageState, show the combo-added view or reload the page.
 * All of these functions read and write state on the PickupActivity they are given.
 */
package com.jaldara.cn.mop.common.entry

import android.content.Intent
import o.x.a.appservice.AppServiceApi
import ordering.coffeecard.menu.CoffeeCardMenuProduct
import app.mop.pickup.PickupDialogs
import cart.customization.model.CustomizationArguments
import cart.customization.model.CustomizationTrackData
import app.mop.tracking.MopEventTracker
import app.mop.ui.AddToOrderDialog
import app.mop.ui.PickupAddToOrderStatusData
import app.mop.ui.PickupProductCustomizeModel
import app.shared.base.util.ext.toBooleanOrFalse
import app.shared.base.util.ext.toIntOrZero
import app.shared.platform.service.ServiceLocator
import com.google.gson.Gson
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.model.ProductSource
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.menu.activity.PickupActivity
import com.jaldara.cn.mop.product.view.PickupFromRedeemProductCustomizationActivity
import com.jaldara.cn.mop.product.view.PickupProductCustomizationActivity
import com.jaldara.cn.mop.product.view.PickupSpecialProductCustomizationActivity

/**
 * Builds a one-item cart request for a product without customization and sends it, first asking
 * for confirmation when fromRedeem is true.
 */
private fun PickupMenuProduct.addProductToCartDirectly(
    activity: PickupActivity,
    storeId: String?,
    categoryName: String?,
    firstCategoryName: String?,
    fromRedeem: Boolean = false,
    srKitInfoRequest: SrKitInfoRequest? = null
) {
    // A null id or productCode becomes an empty string, but masterSkuId still receives the raw id,
    // which may be null.
    val addProductId = id ?: ""
    val addProductSku = productCode ?: ""
    val cartProduct = CartAddProduct(
        activityId = activityId,
        productType = CartProduct.ProductType.NON_CUSTOMIZE.type,
        bffTags = bffTags,
        productId = addProductId,
        productSku = addProductSku,
        masterSkuId = id,
        masterSku = addProductSku,
        qty = 1
    )
    // Coupon codes come from the view model's cache map and from the account service; if that
    // service is not found, couponCodes in the request is null.
    val couponCodesMap  = activity.pickupViewModel.cacheMap
    val couponServiceApi = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
    val cacheCouponList = couponServiceApi?.couponService?.getAvailableCouponCodes()
    val request = ShoppingCartRequestBody(storeId,
        srkitInfoRequest = srKitInfoRequest,
        couponCodesMap = couponCodesMap,
        couponCodes = cacheCouponList,
        products = listOf(cartProduct)
    )
    // In the redeem flow the cart is changed only when the dialog's add action is chosen;
    // cancelling reloads the activity instead.
    if (fromRedeem) {
        val products = listOf(this)
        AddToOrderDialog.show(activity, products,
            onAddToOrder = {
                addToShoppingCart(activity, request, categoryName, firstCategoryName, isSpecial)
            }, onCancel = {
                activity.retryLoad()
            })
    } else {
        addToShoppingCart(activity, request, categoryName, firstCategoryName, isSpecial)
    }
}

/**
 * Records the add-to-cart click before calling addToOrder, passing null names and ids to both as
 * empty strings and a missing or non-numeric type as 0.
 */
fun PickupMenuProduct.addToShoppingCart(
    activity: PickupActivity,
    request: ShoppingCartRequestBody,
    groupName: String?,
    mainCategoryName: String?,
    isSpecialProduct: Boolean? = null
) {
    MopEventTracker.trackAddToCartClick(
        feature = "MOP_MENU", productId = id ?: "",
        productSku = sku ?: "", groupName = groupName ?: "", mainCategoryName = mainCategoryName ?: "")
    activity.pickupViewModel.addToOrder(
        request, name, defaultImage ?: "", type.toIntOrZero(),
        mainCategoryName ?: "", groupName ?: "", isSpecialProduct)
}

/**
 * Checks the product's state, then branches on hasCustomize: null adds directly, true opens a
 * customization screen, and false adds directly only when both id and productCode are present.
 */
fun PickupMenuProduct.clickTheAddButtonOnTheProduct(
    activity: PickupActivity,
    productId: String,
    productIndexInList: Int,
    storeId: String,
    groupName: String? = "",
    mainCategoryName: String? = "",
    fromRedeem:Boolean =false,
    fromSnack: Boolean = false,
    selectedSrKit: SrKitInfoRequest? = null,
    selectedCombos: List<String>? = null
) {
    // Handles a successful customization result by reading two optional extras; either, both or
    // neither may be present, and each is applied on its own.
    fun onAddProductSuccess(activity: PickupActivity, response: Intent?) {
        response?.getParcelableExtra<PickupProductCustomizeModel>("key_custom")?.let {
            activity.pickupViewModel.pageState.value = it
        }
        response?.getParcelableExtra<PickupAddToOrderStatusData>("key_status_data")?.let {
            activity.showComboAddedToBag(it)
        }
    }

    // When outOfShelf() returns false the pickup-code error is shown and nothing is added; the
    // available() check runs only after this one passes.
    if(!outOfShelf()) {
        PickupDialogs.instance.showPickupCodeError(activity)
        return
    }
    if(!available()) {
        PickupDialogs.instance.showDeliveryCodeError(activity)
        return
    }

    when(hasCustomize) {
        null -> {
            addProductToCartDirectly(activity, storeId, groupName, mainCategoryName, fromRedeem, selectedSrKit)
        }
        true -> {
            // Any exception thrown while building the arguments or starting a screen is caught and
            // dropped, so the tap has no visible effect.
            try {
                // No customization screen is started while the activity is finishing.
                if (!activity.isFinishing) {
                    val customizationModel = CustomizationArguments().also {
                        it.productName = this.name ?: ""
                        it.productId = productId
                        it.stock = isFavorite.toIntOrZero()
                        it.fromRedeem = fromRedeem
                        it.skuList = selectedCombos
                        it.trackData = CustomizationTrackData(mainCategoryName ?: "", groupName ?: "", activity.getString(R.string.pickup_featured_menu), productIndexInList)
                        // Only the snack flow gets a JSON copy of the product, with quantity fixed
                        // at 1, in coffeeCardEditJson.
                        if(fromSnack) {
                            it.coffeeCardEditJson = Gson().toJson(
                                PickupAddProduct(id ?: "", specId, sku ?: "", specSku ?: "", 1, addExtra)
                            )
                        }
                    }
                    // On the redeem screen a result counts as added only when the callback reports
                    // success and the status extra equals "succeed"; every other result reloads
                    // the activity.
                    if (fromRedeem) {
                        PickupFromRedeemProductCustomizationActivity.start(
                            activity, productId, customizationModel
                        ) { success, response ->
                            val statusData = response?.getParcelableExtra<PickupAddToOrderStatusData>("key_status_data")
                            if (success && statusData?.status == "succeed") {
                                activity.showComboAddedToBag(statusData)
                            } else {
                                activity.retryLoad()
                            }
                        }
                    } else {
                        // Special products get a ProductPromotion built from activityId and open
                        // the special screen; in both non-redeem screens productSource is null
                        // when fromSnack is true and MENU otherwise.
                        if(isSpecial.toBooleanOrFalse()) {
                            customizationModel.productPromotion = ProductPromotion(activityId)
                            PickupSpecialProductCustomizationActivity.start(
                                activity, productId, customizationModel,
                                bffTags,
                                if (fromSnack) null else ProductSource.MENU.value,
                                iconUrls?.firstOrNull()
                            ) { success, response ->
                                if (!success) return@start
                                onAddProductSuccess(activity, response)
                            }
                        } else {
                            PickupProductCustomizationActivity.LAUNCHER.start(
                                activity, productId, customizationModel,
                                productSource = if (fromSnack) null else ProductSource.MENU.value,
                                iconUrl = iconUrls?.firstOrNull(), fromSnack = fromSnack
                            ) { success, response ->
                                if (!success) return@start
                                onAddProductSuccess(activity, response)
                            }
                        }
                    }
                }

            } catch (throwable: Throwable) {
                // Failures while opening the customization page are ignored.
            }

        }
        else -> {
            try {
                // With hasCustomize false, a missing id or productCode ends the call without
                // adding anything or showing an error.
                if (id == null || productCode == null) return
                addProductToCartDirectly(activity, storeId, groupName, mainCategoryName, fromRedeem, selectedSrKit)
            } catch (throwable: Throwable) {
                // Failures while adding the product are ignored.
            }
        }
    }

}

/**
 * A null list gives an empty list; missing text fields become empty strings, missing numbers 0, a
 * null hasCustomize becomes false, and version is always 0.
 */
internal fun List<PickupMenuProduct>?.convertCoffeeCardList(): List<CoffeeCardMenuProduct> {
    return this?.map {
        CoffeeCardMenuProduct(
            productName = it.name ?: "",
            categoryName = it.catalogName ?: "",
            productId = it.id ?: "",
            productSku = it.sku ?: "",
            productImageUrl = it.defaultImage ?: "",
            singleProductPrice = it.singleProductPrice.toIntOrZero(),
            stockAvailable = it.stockAvailable(),
            productAttr = it.specAttr ?: "",
            version = 0,
            isEndorsedProduct = it.hasCustomize ?: false,
            type = it.type.toIntOrZero()
        )
    } ?: emptyList()
}

/**
 * Inventory is checked first, so a product that is both out of inventory and off the shelf gets
 * the inventory message; every other case gets the shelf message.
 */
fun PickupMenuProduct.getUnavailableReason(): Int {
    return when {
        this.outOfInventory() -> R.string.pickup_product_out_of_inventory
        this.outOfShelf() -> R.string.pickup_product_out_of_shelf
        else -> R.string.pickup_product_out_of_shelf
    }
}
