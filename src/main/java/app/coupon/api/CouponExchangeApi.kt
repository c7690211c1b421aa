/*
 * Declares one suspending Retrofit POST that sends an ExchangeRetentionCouponRequestBody and
 * returns the exchange result inside ResponseCommonData. The relative path resolves against the
 * Retrofit base URL.
 */
package app.coupon.api

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.coupon.entry.request.ExchangeRetentionCouponRequestBody
import com.jaldara.cn.drarovan.coupon.entry.response.ExchangeRetentionCouponResponseModel
import retrofit2.http.Body
import retrofit2.http.POST

interface CouponExchangeApi {

    // 优惠券兑换接口
    @POST("app-bff-api/auth/ordering/coupon/exchange")
    suspend fun exchange(
        @Body body: ExchangeRetentionCouponRequestBody
    ): ResponseCommonData<ExchangeRetentionCouponResponseModel>
}
