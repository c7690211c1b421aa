/*
 * Serves rewards data by passing coupon usage-rule, coupon-list and tab-config requests to
 * RewardsApi, each wrapped by resourceOfRevamp so that the API's BffResponse reaches callers as a
 * RevampResource. Notification items do not touch the network; they come from the subscribe-notice
 * provision held by ProvisionManager.
 */
package app.rewards.data.repository

import app.mvvm.extension.resourceOfRevamp
import app.rewards.network.api.RewardsApi
import o.x.a.s0.config.ProvisionType
import app.util3.DateUtils2
import com.jaldara.cn.account.revamp.rewards.data.model.CouponListData
import com.jaldara.cn.account.revamp.rewards.data.model.RewardsListRequestBody
import com.jaldara.cn.account.revamp.rewards.data.model.RewardsTabData
import com.jaldara.cn.account.revamp.rewards.data.model.RewardsUsageRule
import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.services.provision.model.NotificationConfig
import com.jaldara.cn.services.provision.model.NotificationItems

class DefaultRewardsRepository(
    private val rewardsApi: RewardsApi
) : RewardsRepository {

    override suspend fun getUsageRule(couponNo: String): RevampResource<RewardsUsageRule> {
        return resourceOfRevamp { rewardsApi.getUsageRule(couponNo) }
    }

    override suspend fun getRewardsList(body: RewardsListRequestBody): RevampResource<CouponListData> {
        return resourceOfRevamp { rewardsApi.getRewardsList(body) }
    }

    override suspend fun getTabConfig(couponCount: Int): RevampResource<RewardsTabData> {
        return resourceOfRevamp { rewardsApi.getTabConfig(couponCount) }
    }

    override fun getNotificationItems(): NotificationItems? {
        // The provision value is cast to a nullable list of NotificationConfig. The first entry
        // whose expiredTime is not yet past wins, and its data is returned. The result is null
        // when the provision is absent, every entry has expired, or that entry's data is null.
        var config = ProvisionManager.INSTANCE.getProvision(ProvisionType.SUBSCRIBE_NOTICE_SETTINGS.value) as List<NotificationConfig>?
        return config?.firstOrNull { !DateUtils2.isBeforeNow(it.expiredTime) }
            ?.data
    }
}
