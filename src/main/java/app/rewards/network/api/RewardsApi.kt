package app.rewards.network.api

import com.jaldara.cn.account.revamp.rewards.data.model.CouponListData
import com.jaldara.cn.account.revamp.rewards.data.model.RewardsListRequestBody
import com.jaldara.cn.account.revamp.rewards.data.model.RewardsTabData
import com.jaldara.cn.account.revamp.rewards.data.model.RewardsUsageRule
import com.jaldara.cn.baselib.network.data.BffResponse
import h0.a0.a
import h0.a0.f
import h0.a0.n_2
import h0.a0.s_2

/**
 * Suspend calls that return the raw BffResponse envelope. DefaultRewardsRepository wraps each one
 * into a RevampResource.
 */
interface RewardsApi {

    @f("app-bff-api/auth/revamp/coupon/usageRule")
    suspend fun getUsageRule(@s_2("couponNo") couponNo: String): BffResponse<RewardsUsageRule>

    @n_2("app-bff-api/auth/revamp/coupon/list")
    suspend fun getRewardsList(@a body: RewardsListRequestBody): BffResponse<CouponListData>

    @f("app-bff-api/auth/revamp/coupon/tabConfig")
    suspend fun getTabConfig(@s_2("couponCount") couponCount: Int): BffResponse<RewardsTabData>

}
