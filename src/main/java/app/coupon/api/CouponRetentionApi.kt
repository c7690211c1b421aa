/*
 * Declares one suspending Retrofit POST that sends a RetentionCouponRequestBody and returns a
 * RetentionCouponModel inside ResponseCommonData, so it must be called from a coroutine.
 */
package app.coupon.api

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.coupon.entry.request.RetentionCouponRequestBody
import com.jaldara.cn.drarovan.coupon.entry.response.RetentionCouponModel
import retrofit2.http.Body
import retrofit2.http.POST

interface CouponRetentionApi {

    // 优惠券查询接口
    @POST("app-bff-api/auth/ordering/coupon/retention")
    suspend fun retention(
        @Body body: RetentionCouponRequestBody
    ): ResponseCommonData<RetentionCouponModel>
}
