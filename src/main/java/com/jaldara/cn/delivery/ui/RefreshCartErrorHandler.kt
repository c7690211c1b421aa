/*
 * Handles a failed order-again cart call. The error code must be one the view model recognises,
 * and the cart must list invalid products. In that case it adds the popup's invalid products to
 * the shared list and sends the request again without the invalid ones. The retry reuses the same
 * list and callback, so repeated failures keep adding to it. Any other error only shows the
 * message.
 */
package com.jaldara.cn.delivery.ui

import app.common.request.showErrorMessage
import app.util2.isNotEmptyCollection
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class RefreshCartErrorHandler(private val viewModel: DeliveryViewModel,
        private val unAvailableProducts: MutableList<CartProduct>, private val request: ShoppingCartRequestBody,
        private val callback: (List<CartProduct>) -> Unit) : (Throwable, String, Int, ShoppingCart?) -> Unit {

    override fun invoke(t: Throwable, message: String, errorCode: Int, shoppingCart: ShoppingCart?) {
        when {
            // Both conditions are required. A known code with no invalid products falls through to
            // showErrorMessage, because the id list would be empty and the retry would resend the
            // same products.
            viewModel.checkKnownErrorCode(errorCode) && shoppingCart?.invalidProducts.isNotEmptyCollection() -> {
                // Retry the order without the products reported as invalid
                val ids = shoppingCart?.invalidProducts?.map { it.id } ?: emptyList()
                unAvailableProducts.addAll(shoppingCart?.popupInvalidProducts ?: emptyList())

                // Store, plus type, delivery provider, coupons and cache come from the failed
                // request, while order time, kit info and address are read fresh; for example,
                // products a, b, c with a reported invalid are resent as b, c.
                viewModel.addOrderToCart(ShoppingCartRequestBody(
                        storeId = request.storeId,
                        plusType = request.plusType,
                        reserveType = viewModel.orderTimeRepository.reserveType,
                        expectDate = viewModel.orderTimeRepository.expectDate,
                        srKitInfo = viewModel.srKitInfoRequest,
                        deliveryProvider = request.deliveryProvider,
                        products = request.products?.filter { !ids.contains(it?.id) },
                        coupons = request.coupons,
                        cache = request.cache,
                        opType = ShoppingCartRequestBody.OperationType.ORDER_AGAIN.type,
                        shippingAddressLat = AddressManagement.selectedAddressLiveData.value?.latitude ?: "",
                        shippingAddressLong = AddressManagement.selectedAddressLiveData.value?.longitude ?: ""
                ), unAvailableProducts, callback)
            }
            else -> showErrorMessage(message)
        }
    }
}
