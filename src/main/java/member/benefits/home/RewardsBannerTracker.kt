/*
 * Reports exposure and click or slide actions for the rewards banner carousel on the member
 * benefits home page. Exposure is reported per item: observeVisibility maps each visible
 * RecyclerView position through resolvePageIndex to a data index. onTrackIndexed then reports that
 * item's saBase merged over preScreenProperties, while onTrack reports nothing for the whole list.
 */
package member.benefits.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.exposure.ExposureTracker
import app.exposure.trackVisiblePositions
import app.util2.intOrZero
import app.account.member.rewards.adapter.BannerAdapter
import member.banner.model.MemberBannerItemUIState

/**
 * 会员权益首页 Rewards banner 区的曝光与点击 / 滑动埋点。
 */
class RewardsBannerTracker :
    ExposureTracker<List<MemberBannerItemUIState>>(
        BenefitBannerType.REWARDS_BANNER.value,
        "MemberBenefitsHomePage"
    ) {

    val positions: MutableList<Int> = mutableListOf()

    override fun onTrackIndexed(data: List<MemberBannerItemUIState>, position: Int) {
        // Out-of-range indexes are dropped, e.g. position 3 on a 3-item list sends no event; a
        // negative index still sends pre-screen properties alone, because getOrNull falls back to
        // an empty map.
        if (data.isEmpty() || position >= data.size) return
        trackEvent(
            "OPERATIONAL_PLACEMENT_EXPO",
            preScreenProperties + (data.getOrNull(position)?.saBase ?: emptyMap())
        )
    }

    override fun onTrack(data: List<MemberBannerItemUIState>) {
        // 整组不单独上报曝光，单项曝光在 [onTrackIndexed] 中上报。
    }

    /**
     * 订阅 banner 列表的可见位置，回调列表是否可见以及对应的数据下标。
     */
    override fun observeVisibility(target: View?, callback: (Boolean, Int) -> Unit) {
        val rv = target as? RecyclerView ?: return
        // With no adapter or zero items, no visibility subscription is made at all.
        if ((rv.adapter?.itemCount).intOrZero() == 0) return
        rv.trackVisiblePositions { position ->
            val page = resolvePageIndex(rv, position)
            // isShown reflects whether the list and its ancestors are visible, not whether this
            // particular item is fully on screen.
            callback(rv.isShown, page)
        }
    }

    /**
     * 将列表位置映射为数据下标：只统计 [BannerAdapter] 的条目数，
     * 条目数大于 1 时按 (条目数 / 3) 取模，否则为 0。
     */
    fun resolvePageIndex(rv: RecyclerView, virtualPos: Int): Int {
        val bannerCount = (rv.adapter as? BannerAdapter)?.itemCount.intOrZero()
        // The data index is the virtual position modulo a third of the adapter count: 9 adapter
        // items give 3 pages, so virtual position 7 maps to 7 % 3 = 1. A single item, or an
        // adapter that is not a BannerAdapter, yields 0.
        return if (bannerCount > 1) virtualPos % (bannerCount / 3) else 0
    }

    /**
     * banner 区点击 / 滑动的 ACTION 埋点，由 [actionType] 区分 CLICK / SLIDE。
     */
    fun trackPlacementAction(
        payload: Map<String, Any>?,
        actionType: ActionType
    ) {
        // The fixed element keys come last, so they override any same-named keys in the payload.
        trackEvent(
            "OPERATIONAL_PLACEMENT_ACTION",
            preScreenProperties +
                (payload ?: emptyMap()) +
                mapOf(
                    "ACTION_ELEMENT_ID" to "",
                    "ACTION_ELEMENT_TYPE" to "image",
                    "ACTION_ELEMENT_NAME" to "",
                    "ACTION_TYPE" to actionType.value
                )
        )
    }
}
