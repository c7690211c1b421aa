/*
 * Retrofit declarations for the three coupon endpoints. Usage rules and tab config are GET
 * requests that pass couponNo or couponCount as a query parameter. The coupon list is a POST that
 * serialises RewardsListRequestBody as the body. Every response is parsed into a BffResponse of
 * its model.
 */
package app.rewards.network.api

import com.jaldara.cn.account.revamp.rewards.data.model.CouponListData
import com.jaldara.cn.account.revamp.rewards.data.model.RewardsListRequestBody
import com.jaldara.cn.account.revamp.rewards.data.model.RewardsTabData
import com.jaldara.cn.account.revamp.rewards.data.model.RewardsUsageRule
import com.jaldara.cn.baselib.network.data.BffResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RewardsApi {

    @GET("app-bff-api/auth/revamp/coupon/usageRule")
    suspend fun getUsageRule(@Query("couponNo") couponNo: String): BffResponse<RewardsUsageRule>

    @POST("app-bff-api/auth/revamp/coupon/list")
    suspend fun getRewardsList(@Body body: RewardsListRequestBody): BffResponse<CouponListData>

    @GET("app-bff-api/auth/revamp/coupon/tabConfig")
    suspend fun getTabConfig(@Query("couponCount") couponCount: Int): BffResponse<RewardsTabData>

}
