/*
 * Contract for rewards data: three suspending loads that return RevampResource wrappers, and one
 * synchronous lookup of notification items.
 */
package app.rewards.data.repository

import com.jaldara.cn.account.revamp.rewards.data.model.CouponListData
import com.jaldara.cn.account.revamp.rewards.data.model.RewardsListRequestBody
import com.jaldara.cn.account.revamp.rewards.data.model.RewardsTabData
import com.jaldara.cn.account.revamp.rewards.data.model.RewardsUsageRule
import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.services.provision.model.NotificationItems

interface RewardsRepository {

    suspend fun getUsageRule(couponNo: String): RevampResource<RewardsUsageRule>

    suspend fun getRewardsList(body: RewardsListRequestBody): RevampResource<CouponListData>

    suspend fun getTabConfig(couponCount: Int): RevampResource<RewardsTabData>

    /**
     * Not suspending, so callers can run it on any thread and get an immediate answer; it returns
     * null when nothing applies.
     */
    fun getNotificationItems(): NotificationItems?
}
