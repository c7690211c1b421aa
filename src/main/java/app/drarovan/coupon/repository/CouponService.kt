/*
 * Declares the two suspending retention-coupon calls, each returning its model wrapped in
 * ResponseCommonData. RetentionCouponRepositoryImpl implements this interface.
 */
package app.drarovan.coupon.repository

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.coupon.entry.request.ExchangeRetentionCouponRequestBody
import com.jaldara.cn.drarovan.coupon.entry.request.RetentionCouponRequestBody
import com.jaldara.cn.drarovan.coupon.entry.response.ExchangeRetentionCouponResponseModel
import com.jaldara.cn.drarovan.coupon.entry.response.RetentionCouponModel

interface CouponService {
    /**
     * Exchanges a retention coupon described by the request body.
     */
    suspend fun exchangeRetentionCoupon(requestBody: ExchangeRetentionCouponRequestBody): ResponseCommonData<ExchangeRetentionCouponResponseModel>

    /**
     * Fetches the retention coupon model for the request body.
     */
    suspend fun retentionCoupon(requestBody: RetentionCouponRequestBody): ResponseCommonData<RetentionCouponModel>
}
