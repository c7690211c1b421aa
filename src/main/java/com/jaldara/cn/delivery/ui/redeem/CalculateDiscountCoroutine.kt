/*
 * Asks the coupon API to price the current picks by combining the selected store id, the model's
 * coupon converted to a coupon entity and each picked item converted for calculation into one
 * request.
 */
package com.jaldara.cn.delivery.ui.redeem

import app.delivery.cart.product.CartProductUtils
import app.ordering.singleproduct.toCouponEntity
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.model.CalculateDiscountResponse
import com.jaldara.cn.services.ordering.coupon.multiple.model.CartCalculateRequest

object CalculateDiscountCoroutine {

    suspend fun run(
            model: DeliverySingleProductPoolViewModel
    ): ResponseCommonData<CalculateDiscountResponse> {
        val srKitRepository = model.srKitRepository
        // Null when no store is selected, and passed on as null.
        val selectedStoreId = ModStoreManagement.selectedStore.value?.id
        val selectedSrKitCoupons = model.coupon.toCouponEntity()
        val products = model.addedProducts.map {
            CartProductUtils.toCalculateProduct(it)
        }
        val request = CartCalculateRequest(
                selectedStoreId,
                selectedSrKitCoupons,
                products
        )
        return srKitRepository.calculateDiscount(request)
    }

}
