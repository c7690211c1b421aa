/*
 * Builds a shopping-cart request from the pool view model's picked products, the selected store
 * and address, the reserve type and time, and any coupons being redeemed, then sends it through
 * the model's cart repository. Store, address and coupon state are read from shared singletons at
 * call time, so the request reflects whatever is selected when it runs.
 */
package com.jaldara.cn.delivery.ui.redeem

import o.x.a.appservice.AppServiceApi
import app.shared.service.locator.ServiceLocator
import app.util2.toBooleanOrFalse
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

object AddCartRequestCoroutine {

    suspend fun run(
            model: DeliverySingleProductPoolViewModel
    ): ResponseCommonData<ShoppingCart> {
        val store = ModStoreManagement.selectedStore.value
        // With no selected store, the store id is an empty string and the request is still sent.
        val storeId = store?.id ?: ""

        val products = model.addedProducts.map {
            // Each picked item is tagged customized or not by looking up its id in the model's
            // customization list.
            it.convertToCartAddProduct(model.getProductType(it.id))
        }

        val isPlus = store?.isPlus.toBooleanOrFalse()

        val deliveryType = ModStoreManagement.getDeliveryProvider(model.orderTimeRepository.reserveType)

        val shopInfo: SrKitInfoRequest? = model.shoppingCartRepository.getSrKitInfo()

        val reserveType = model.orderTimeRepository.reserveType
        val reserveTime = model.orderTimeRepository.expectDate

        // Both coordinates fall back to empty strings when no address is selected.
        val latitude = AddressManagement.getSelectedAddressLiveData().value?.latitude ?: ""
        val longitude = AddressManagement.getSelectedAddressLiveData().value?.longitude ?: ""
        val citySrKitStoreList = model.shoppingCartRepository.cache.value
        // Empty when the account service or its coupon service isn't registered.
        val couponUsedList = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.couponService?.getRedeemingCouponIds() ?: emptyList()
        val body = ShoppingCartRequestBody(
                storeId = storeId,
                reserveType = reserveType,
                shopInfo = shopInfo,
                expectDate = reserveTime,
                products = products,
                selectedCoupons = couponUsedList,
                isSr = isPlus,
                curHost = deliveryType,
                latitude = latitude,
                longitude = longitude,
                classifiedStoreList = citySrKitStoreList
        )
        return model.cartRepository.addToCart(body)
    }
}
