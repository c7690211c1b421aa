/*
 * Implements CouponService by passing each request body unchanged to one API client and returning
 * that client's response as is. There is no caching, mapping or error handling, so any exception
 * from an API call reaches the caller.
 */
package app.drarovan.coupon.repository

import app.coupon.api.CouponExchangeApi
import app.coupon.api.CouponRetentionApi
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.coupon.entry.request.ExchangeRetentionCouponRequestBody
import com.jaldara.cn.drarovan.coupon.entry.request.RetentionCouponRequestBody
import com.jaldara.cn.drarovan.coupon.entry.response.ExchangeRetentionCouponResponseModel
import com.jaldara.cn.drarovan.coupon.entry.response.RetentionCouponModel

class RetentionCouponRepositoryImpl(
    private val bffApiService: CouponRetentionApi,
    private val couponExchangeService: CouponExchangeApi
) : CouponService {

    override suspend fun exchangeRetentionCoupon(requestBody: ExchangeRetentionCouponRequestBody): ResponseCommonData<ExchangeRetentionCouponResponseModel> {
        // Exchanges go to CouponExchangeApi, not to the retention client.
        return couponExchangeService.exchange(requestBody)
    }

    override suspend fun retentionCoupon(requestBody: RetentionCouponRequestBody): ResponseCommonData<RetentionCouponModel> {
        // Retention lookups go to the CouponRetentionApi held as bffApiService.
        return bffApiService.retention(requestBody)
    }
}
