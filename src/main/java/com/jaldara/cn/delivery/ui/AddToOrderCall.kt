/*
 * Builds one add-to-cart request for a single non-customized product and sends it through
 * cartRepository.addToCart. The product first becomes a CartAddProduct. That is then wrapped in a
 * ShoppingCartRequestBody along with the selected store, the reserve type and expected date from
 * orderTimeRepository, the selected address coordinates, the SR kit request and the redeemed
 * coupon codes.
 */
package com.jaldara.cn.delivery.ui

import app.shared.service.locator.ServiceLocator
import o.x.a.appservice.AppServiceApi
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.product.entry.DeliveryCustomizationDataModel
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

/**
 * Adds exactly one unit of a non-customized product; a missing sku becomes an empty string.
 */
internal suspend fun DeliveryViewModel.AddToOrderCall(
        product: DeliveryCustomizationDataModel, activityId: String?,
        bffTags: List<Int>?) =
        CartProduct.ProductType.NON_CUSTOMIZE.type.let { it ->
            CartAddProduct(activityId = activityId,
                    type = it,
                    bffTags = bffTags,
                    id = product.id,
                    sku = product.sku ?: "",
                    qty = 1,
            )
        }.let {
            // A null selected store gives an empty storeId and plusType false. The same
            // reserveType chooses the delivery provider, so both fields describe the same order
            // time.
            with(ModStoreManagement.selectedStore.value as DeliveryStoreModel?) {
                // The cached cart goes along as cache, and missing coordinates are sent as
                // empty strings.
                cartRepository.addToCart(ShoppingCartRequestBody(
                        storeId = this?.id ?: "",
                        reserveType = orderTimeRepository.reserveType,
                        expectDate = orderTimeRepository.expectDate,
                        products = listOf(it),
                        plusType = this?.isPlus.toBooleanOrFalse(),
                        deliveryProvider = ModStoreManagement.getDeliveryProvider(orderTimeRepository.reserveType),
                        srkitInfo = srKitInfoRequest,
                        latitude = AddressManagement.selectedAddressLiveData.value?.latitude
                                ?: "",
                        longitude = AddressManagement.selectedAddressLiveData.value?.longitude
                                ?: "", cache = shoppingCartRepository.cache.value,
                        coupons = (ServiceLocator.getService(AppServiceApi::class.java,
                                "key_account_service") ?: null)?.let {
                            // If the account service or its coupon service is missing, coupons
                            // becomes an empty list rather than null.
                            it.couponService?.getRedeemedCouponCodes()
                        }.orEmpty().toMutableList()
                ))
            }
        }
