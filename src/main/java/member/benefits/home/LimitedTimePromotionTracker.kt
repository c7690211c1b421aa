/*
 * Reports exposure and click events for the limited-time promotion entry on the member benefits
 * home page, merging this screen's preScreenProperties with per-item data. It subscribes to no
 * view visibility itself, and reports exposure only for the whole object.
 */
package member.benefits.home

import android.view.View
import app.exposure.ExposureTracker
import com.jaldara.cn.account.revamp.member.data.model.LimitedTimePromotion

class LimitedTimePromotionTracker :
    ExposureTracker<LimitedTimePromotion>(
        BenefitBannerType.LIMIT_TIME_PROMOTION.value,
        "MemberBenefitsHomePage"
    ) {
    /**
     * Per-position exposure is ignored; only onTrack emits CAMPAIGN_ENTRY_EXPO.
     */
    override fun onTrackIndexed(data: LimitedTimePromotion, position: Int) = Unit

    override fun onTrack(data: LimitedTimePromotion) {
        trackEvent(
            "CAMPAIGN_ENTRY_EXPO",
            preScreenProperties + (data.saBase ?: emptyMap<String, Any>())
        )
    }

    fun trackActionClick(payload: Map<String, Any>?) {
        // Map addition lets later entries win, so ACTION_TYPE always ends as CLICK even if the
        // payload carries its own.
        trackEvent(
            "CAMPAIGN_ENTRY_ACTION",
            preScreenProperties +
                (payload ?: emptyMap()) +
                mapOf("ACTION_TYPE" to ActionType.ACTION_CLICK.value)
        )
    }

    override fun observeVisibility(target: View?, callback: (Boolean, Int) -> Unit) = Unit
}
