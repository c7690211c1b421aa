/*
 * Declares one suspending Retrofit GET whose sku and memberLevel arguments become the sku and
 * member_level query parameters, and it returns MenuSRKitDetail inside ResponseCommonData.
 */
package app.coupon.api

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.model.MenuSRKitDetail
import retrofit2.http.GET
import retrofit2.http.Query

interface SrkitApi {

    // 根据商品sku和会员等级查询 SR kit 详情
    @GET("app-bff-api/auth/appsrkit/starbucks/follow-order-srkit")
    suspend fun getFollowOrderSrkit(
        @Query("sku") sku: String,
        @Query("member_level") memberLevel: String,
    ): ResponseCommonData<MenuSRKitDetail>
}
