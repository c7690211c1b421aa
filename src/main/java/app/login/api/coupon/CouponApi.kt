/*
 * Declares a suspending call that fetches one page of coupons.
 */
package app.login.api.coupon

import com.jaldara.cn.common.model.CouponsBean

interface CouponApi {
    suspend fun fetchCoupons(found: String = "ALL", code: String? = null, page: Int = 1): CouponsBean
}
