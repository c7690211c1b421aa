package app.delivery.coupon2

import app.core.MainApplication
import app.coupon.api.SrkitApi
import app.delivery.api.group.DeliveryApi
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct
import com.jaldara.cn.drarovan.model.CalculateDiscountResponse
import com.jaldara.cn.drarovan.model.MenuSRKitDetail
import com.jaldara.cn.services.ordering.coupon.multiple.model.CartCalculateRequest

/**
 * Discount calculation goes through the delivery API and menu detail through the SrkitApi service.
 */
class CouponRepository(
    private val bffApiService: DeliveryApi,
    private val appSRKitService: SrkitApi
) : CouponApi {

    val app = MainApplication.getInstance()

    override suspend fun calculateDiscount(request: CartCalculateRequest<DeliveryAddProduct>): ResponseCommonData<CalculateDiscountResponse> {
        return bffApiService.calculateCartDiscount(request)
    }

    override suspend fun loadMenuDetail(menuId: String): ResponseCommonData<MenuSRKitDetail> {
        // The member level is read on every call, so each request carries the current session's tier
        // (the SR-kit API's kit detail takes the sku and the member level, as pickup's remote source).
        return appSRKitService.getFollowOrderSrkit(menuId, app.session.loyaltyTier.uppercase())
    }
}
