/*
 * A process-wide store for rewards screen state, with coupon filtering helpers. It lazily holds
 * copy text and keeps the full sub-tab list, from which it derives the visible sub-tabs. It
 * filters coupons by tab channel or by a boolean field read from each coupon's JSON form. As a
 * singleton object, all callers share the same lists, so a change by one caller is seen by all.
 */
package app.rewards.coupon.data

import app.account.ui.binding.toJson
import com.jaldara.cn.account.revamp.rewards.data.model.BffCopyWriting
import com.jaldara.cn.account.revamp.rewards.data.model.ChannelItem
import com.jaldara.cn.account.revamp.rewards.data.model.ChannelMap
import com.jaldara.cn.account.revamp.rewards.data.model.Coupon
import com.jaldara.cn.account.revamp.rewards.data.model.RewardsTabData
import com.jaldara.cn.account.revamp.rewards.data.model.SubTabData
import com.jaldara.cn.account.revamp.rewards.data.model.TabData
import org.json.JSONObject

object RewardsCache {

    private var copyWriting: BffCopyWriting? = null

    val subTabs: MutableList<SubTabData> = mutableListOf()
    private val visibleSubTabs: MutableList<SubTabData> = mutableListOf()

    /**
     * A default BffCopyWriting is created on the first read. setCopyWriting ignores null, so once
     * a value is set it can be replaced but never cleared.
     */
    fun getCopyWriting(): BffCopyWriting {
        if (copyWriting == null) {
            copyWriting = BffCopyWriting()
        }
        return copyWriting!!
    }

    fun setCopyWriting(copyWriting: BffCopyWriting?) {
        if (copyWriting != null) {
            this.copyWriting = copyWriting
        }
    }


    fun newRewardsTabData(): RewardsTabData {
        return RewardsTabData()
    }

    /**
     * With expiring-soon coupons, every sub-tab is shown and the first one gets the flag and
     * expired count. Because it is the same object as in subTabs, subTabs changes too. Otherwise
     * the first sub-tab is dropped. The returned list is the cache's own list and is cleared on
     * the next call.
     */
    fun updateVisibleSubTabs(hasExpiringSoon: Boolean, expiredCount: Int): List<SubTabData> {
        visibleSubTabs.clear()
        if (hasExpiringSoon) {
            visibleSubTabs.addAll(subTabs)
            visibleSubTabs.getOrNull(0)?.hasExpiringSoon = hasExpiringSoon
            visibleSubTabs.getOrNull(0)?.expiredCount = expiredCount
        } else {
            visibleSubTabs.addAll(subTabs)
            visibleSubTabs.removeFirstOrNull()
        }
        return visibleSubTabs
    }

    /**
     * Keeps coupons that have at least one channel in the tab's list for their type. A null coupon
     * list gives an empty list.
     */
    fun filterCouponsByChannel(selectTab: TabData?, coupons: List<Coupon>?): List<Coupon> {
        return coupons?.filter { coupon ->
            countMatchingChannels(coupon, selectTab) == 1
        } ?: emptyList()
    }

    /**
     * Each coupon is turned into JSON and its flag key is read as a boolean. The coupon is dropped
     * when flag is null, or when the key is missing or can't be read as a boolean, which makes
     * getBoolean throw.
     */
    fun filterCouponsByFlag(flag: String?, couponList: List<Coupon>): List<Coupon> {
        return couponList.filter { coupon ->
            flag?.let {
                try {
                    val json = JSONObject(coupon.toJson())
                    json.getBoolean(flag)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@let false
                }
            } ?: false
        }
    }

    /**
     * Keeps items whose channelFlag is in channelsFlag and copies each into a new ChannelItem.
     * Null inputs give an empty list. The title is kept, and it is null when channelMap is null.
     */
    fun filterChannelMap(channelsFlag: List<String>?, channelMap: ChannelMap?): ChannelMap {
        val filteredChannelList = channelMap?.channelList?.filter { channelItem ->
            channelsFlag?.any { channelFlag ->
                channelItem.channelFlag == channelFlag
            } ?: false
        }?.map { channelItem ->
            ChannelItem(
                channelItem.title,
                channelItem.subtitle,
                channelItem.deeplink,
                channelItem.icon,
                channelItem.channel,
                channelItem.channelFlag
            )
        } ?: emptyList()
        return ChannelMap(filteredChannelList, channelMap?.title)
    }

    // 1 if any of the coupon's channels belongs to the tab, otherwise 0
    fun countMatchingChannels(coupon: Coupon, selectTab: TabData?): Int {
        val hasMatchingChannel = coupon.channelList?.any { channel ->
            (coupon.couponChannelType == "UPP" && selectTab?.couponUppChannel?.split(",")?.contains(channel) == true) ||
                    (coupon.couponChannelType == "BENEFIT" && selectTab?.couponBenefitChannel?.split(",")?.contains(channel) == true) ||
                    (coupon.couponChannelType == "VOUCHER" && selectTab?.couponVoucherChannel?.split(",")?.contains(channel) == true)
        } ?: false
        return if (hasMatchingChannel) 1 else 0
    }

    fun fillPlaceholder(outOfUseTimeDesc: String, str: String): String {
        return outOfUseTimeDesc.replace("s%", str)
    }
}
