/*
 * A singleton of analytics helpers for the member benefits home page, plus two helpers that build
 * card status text. Each track method builds a property map with screen_name fixed to that page
 * and replaces null arguments with "" (false for is_available). It merges in
 * getPreScreenProperties from the application's trackingHub and sends the result under a fixed
 * event name. Because Map.plus lets the right-hand map win, a pre-screen property with the same
 * key overrides the event's own value. The text helpers pick a string per card position through
 * MemberStarTextBuilder; the view model uses them for the member card exposure.
 */
package member.benefits.tracking

import app.core.MainApplication
import com.jaldara.cn.account.revamp.member.data.model.BaseReward
import com.jaldara.cn.account.revamp.member.data.model.Cooperation
import com.jaldara.cn.account.revamp.member.data.model.CouponData
import com.jaldara.cn.account.revamp.member.data.model.MemberCard

object MemberBenefitsTracker {

    /**
     * A null cooperation or partner list sends an empty list. Null names become "", so the list
     * length always matches the partner count.
     */
    fun trackTripartiteExpo(cooperation: Cooperation?) {
        val dataList = mutableListOf<String>()
        cooperation?.partners?.forEach {
            dataList.add(it.name ?: "")
        }
        MainApplication.instance.trackingHub.trackEvent(
            "Tripartite_Expo", mapOf(
                "screen_name" to "MemberBenefitsHomePage",
                "tripartite_name" to dataList
            ) + MainApplication.instance.trackingHub.getPreScreenProperties()
        )
    }

    /**
     * Each nullable argument becomes "" so every key is present in the event.
     */
    fun trackBenefitDetailPopupExpo(benefitTitle: String?, couponId: String?, couponName: String?) {
        MainApplication.instance.trackingHub.trackEvent(
            "BenefitDetailPopup_Expo", mapOf(
                "screen_name" to "MemberBenefitsHomePage",
                "benefit_title" to (benefitTitle ?: ""),
                "coupon_id" to (couponId ?: ""),
                "coupon_name" to (couponName ?: "")
            ) + MainApplication.instance.trackingHub.getPreScreenProperties()
        )
    }

    /**
     * coupon_name is filled from benefitTitle; from data only the id is read.
     */
    fun trackBenefitDetailPopupClick(benefitTitle: String?, data: CouponData?, buttonName: String?) {
        MainApplication.instance.trackingHub.trackEvent(
            "BenefitDetailPopup_Click", mapOf(
                "screen_name" to "MemberBenefitsHomePage",
                "benefit_title" to (benefitTitle ?: ""),
                "coupon_id" to (data?.id ?: ""),
                "coupon_name" to (benefitTitle ?: ""),
                "button_name" to (buttonName ?: "")
            ) + MainApplication.instance.trackingHub.getPreScreenProperties()
        )
    }

    /**
     * Sends one entry per reward channel title, with null titles as "" and an empty list when
     * reward or channels is null.
     */
    fun trackGainStarExpo(reward: BaseReward?) {
        val dataList = mutableListOf<String>()
        reward?.channels?.forEach {
            dataList.add(it.title ?: "")
        }
        MainApplication.instance.trackingHub.trackEvent(
            "GainStar_Expo", mapOf(
                "screen_name" to "MemberBenefitsHomePage",
                "business_entry" to dataList
            ) + MainApplication.instance.trackingHub.getPreScreenProperties()
        )
    }

    fun trackGainStarInfoClick() {
        MainApplication.instance.trackingHub.trackEvent(
            "GainStar_Info_Click", mapOf(
                "screen_name" to "MemberBenefitsHomePage"
            ) + MainApplication.instance.trackingHub.getPreScreenProperties()
        )
    }

    /**
     * A null button name is sent as "".
     */
    fun trackHomePageClick(buttonName: String?) {
        MainApplication.instance.trackingHub.trackEvent(
            "MemberBenefits_HomePage_Click", mapOf(
                "screen_name" to "MemberBenefitsHomePage",
                "button_name" to (buttonName ?: "")
            ) + MainApplication.instance.trackingHub.getPreScreenProperties()
        )
    }

    fun trackHomePageView() {
        MainApplication.instance.trackingHub.trackEvent(
            "MemberBenefits_HomePage_View", mapOf(
                "screen_name" to "MemberBenefitsHomePage"
            ) + MainApplication.instance.trackingHub.getPreScreenProperties()
        )
    }

    fun trackMemberCardClick(cardTier: String?, cardContent: String?, buttonName: String?) {
        MainApplication.instance.trackingHub.trackEvent(
            "MemberCard_Click", mapOf(
                "screen_name" to "MemberBenefitsHomePage",
                "card_tier" to (cardTier ?: ""),
                "card_content" to (cardContent ?: ""),
                "button_name" to (buttonName ?: "")
            ) + MainApplication.instance.trackingHub.getPreScreenProperties()
        )
    }

    /**
     * Called from selectCard with the card's tier string and the text from getTierStatusText for
     * the selected position.
     */
    fun trackMemberCardExpo(cardTier: String?, cardContent: String?) {
        MainApplication.instance.trackingHub.trackEvent(
            "MemberCard_Expo", mapOf(
                "screen_name" to "MemberBenefitsHomePage",
                "card_tier" to (cardTier ?: ""),
                "card_content" to (cardContent ?: "")
            ) + MainApplication.instance.trackingHub.getPreScreenProperties()
        )
    }

    fun trackMyBenefitClick(benefitTitle: String?, couponId: String?, couponName: String?, buttonName: String?) {
        MainApplication.instance.trackingHub.trackEvent(
            "MyBenefit_Click", mapOf(
                "screen_name" to "MemberBenefitsHomePage",
                "benefit_title" to (benefitTitle ?: ""),
                "coupon_id" to (couponId ?: ""),
                "coupon_name" to (couponName ?: ""),
                "button_name" to (buttonName ?: "")
            ) + MainApplication.instance.trackingHub.getPreScreenProperties()
        )
    }

    /**
     * A null availability is reported as false; the welcome path in the view model passes false
     * explicitly.
     */
    fun trackMyBenefitExpo(benefitTitle: String?, couponId: String?, couponName: String?, isAvailable: Boolean?) {
        MainApplication.instance.trackingHub.trackEvent(
            "MyBenefit_Expo", mapOf(
                "screen_name" to "MemberBenefitsHomePage",
                "benefit_title" to (benefitTitle ?: ""),
                "coupon_id" to (couponId ?: ""),
                "coupon_name" to (couponName ?: ""),
                "is_available" to (isAvailable ?: false)
            ) + MainApplication.instance.trackingHub.getPreScreenProperties()
        )
    }

    /**
     * Only the benefit title is sent besides the screen name, with "" for null.
     */
    fun trackMyBenefitInfoClick(benefitTitle: String?) {
        MainApplication.instance.trackingHub.trackEvent(
            "MyBenefit_Info_Click", mapOf(
                "screen_name" to "MemberBenefitsHomePage",
                "benefit_title" to (benefitTitle ?: "")
            ) + MainApplication.instance.trackingHub.getPreScreenProperties()
        )
    }

    fun trackRedeemStarFandBExpo() {
        MainApplication.instance.trackingHub.trackEvent(
            "RedeemStar_FandB_Expo", mapOf(
                "screen_name" to "MemberBenefitsHomePage"
            ) + MainApplication.instance.trackingHub.getPreScreenProperties()
        )
    }

    fun trackRedeemStarInfoClick() {
        MainApplication.instance.trackingHub.trackEvent(
            "RedeemStar_Info_Click", mapOf(
                "screen_name" to "MemberBenefitsHomePage"
            ) + MainApplication.instance.trackingHub.getPreScreenProperties()
        )
    }

    fun trackRedeemStarStarCrushExpo() {
        MainApplication.instance.trackingHub.trackEvent(
            "RedeemStar_StarCrush_Expo", mapOf(
                "screen_name" to "MemberBenefitsHomePage"
            ) + MainApplication.instance.trackingHub.getPreScreenProperties()
        )
    }

    /**
     * Sends only the fixed screen name and the pre-screen properties.
     */
    fun trackSvcPurchaseExpo() {
        MainApplication.instance.trackingHub.trackEvent(
            "SVC_Purchase_Expo", mapOf(
                "screen_name" to "MemberBenefitsHomePage"
            ) + MainApplication.instance.trackingHub.getPreScreenProperties()
        )
    }

    fun trackStarRecordClick() {
        MainApplication.instance.trackingHub.trackEvent(
            "StarRecord_Click", mapOf(
                "screen_name" to "MemberBenefitsHomePage"
            ) + MainApplication.instance.trackingHub.getPreScreenProperties()
        )
    }

    // Card content text for the member card at the given position; empty for unknown positions.
    fun getTierStatusText(position: Int, card: MemberCard?): String {
        // Starts empty and stays empty for any position that no branch handles.
        var tierStatusText = ""
        when (position) {
            // Position 0 always pairs the tier title with pointsToNextTierTxt, whether or not the
            // card is the current level; a null card gives two empty strings.
            0 -> tierStatusText = MemberStarTextBuilder.getStarStr(card?.loyaltyTierTitle ?: "", card?.pointsToNextTierTxt
                ?: tierStatusText).toString()
            // Position 1 shows the points-to-next-tier text only for the current level; other
            // cards show loyaltyTierStart instead.
            1 -> tierStatusText = if (card?.currentLevel == true) {
                MemberStarTextBuilder.getStarStr(card.loyaltyTierTitle ?: "", card.pointsToNextTierTxt
                    ?: tierStatusText).toString()
            } else {
                MemberStarTextBuilder.getStarStr(card?.loyaltyTierTitle ?: "", card?.loyaltyTierStart
                    ?: tierStatusText).toString()
            }
            2 -> {
                // Position 2 switches to the gold expiry text for the current level; otherwise it
                // falls back to loyaltyTierStart, as position 1 does.
                tierStatusText = if (card?.currentLevel == true) {
                    getGoldExpireStarText(card)
                } else {
                    MemberStarTextBuilder.getStarStr(card?.loyaltyTierTitle ?: "", card?.loyaltyTierStart
                        ?: tierStatusText).toString()
                }
            }
        }
        return tierStatusText
    }

    /**
     * Returns "" when the card or goldExpireStar is null.
     */
    fun getGoldExpireStarText(card: MemberCard?): String {
        var expireStarText = ""
        card?.let {
            it.goldExpireStar?.let { goldExpireStar ->
                if (goldExpireStar.toFloat() > 0) {
                    // A goldExpireStar above zero shows the expiring-star text next to the tier
                    // title; a missing goldExpireStarTxt becomes "".
                    expireStarText = MemberStarTextBuilder.getStarStr(it.loyaltyTierTitle
                        ?: "", it.goldExpireStarTxt
                        ?: expireStarText).toString()
                } else {
                    // A value of zero or below takes this branch, which shows cardTips run through
                    // replacePlaceholderWithNewline.
                    expireStarText = MemberStarTextBuilder.replacePlaceholderWithNewline(it.cardTips)
                }
            }
        }
        return expireStarText
    }

}
