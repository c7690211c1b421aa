/*
 * Declares the two suspending calls the coupon flow needs: a cart discount calculation for
 * delivery products, and a menu kit detail lookup by menu id.
 */
package app.delivery.coupon2

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct
import com.jaldara.cn.drarovan.model.CalculateDiscountResponse
import com.jaldara.cn.drarovan.model.MenuSRKitDetail
import com.jaldara.cn.services.ordering.coupon.multiple.model.CartCalculateRequest

interface CouponApi {
    suspend fun calculateDiscount(request: CartCalculateRequest<DeliveryAddProduct>): ResponseCommonData<CalculateDiscountResponse>
    suspend fun loadMenuDetail(menuId: String): ResponseCommonData<MenuSRKitDetail>
}
