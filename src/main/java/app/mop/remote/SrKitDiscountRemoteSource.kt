package app.mop.remote

import app.core.MainApplication
import app.coupon.api.SrkitApi
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.model.MenuSRKitDetail

/**
 * Pickup's kit menu detail on the app's SR-kit API: the kit's sku with the member's tier, read on
 * each call as delivery's CouponRepository reads its session token.
 */
class SrKitDiscountRemoteSource(private val srkitApi: SrkitApi) : DiscountRemoteSource {

    override suspend fun fetchMenuDetail(kitId: String): ResponseCommonData<MenuSRKitDetail> =
        srkitApi.getFollowOrderSrkit(kitId, MainApplication.instance.session.loyaltyTier.uppercase())
}
