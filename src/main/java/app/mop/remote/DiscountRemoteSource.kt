package app.mop.remote

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.model.MenuSRKitDetail

/**
 * Pickup's SR-kit calls for the combo and fixed-price combo screens: the menu detail of a kit by
 * its id (delivery's counterpart is CouponApi.loadMenuDetail).
 */
interface DiscountRemoteSource {
    suspend fun fetchMenuDetail(kitId: String): ResponseCommonData<MenuSRKitDetail>
}
