/*
 * Pairs each kind of rights or coupon dialog with its title and content string resource ids.
 * GoldStarViewProvider hands a value to MsrDialogManager.showDialog, which opens the dialog.
 */
package com.jaldara.cn.ui.reward.dialog

import com.jaldara.cn.R

/**
 * resTitleId and resContentId are string resource ids, read in pairs for the dialog heading and
 * body.
 */
@Suppress("UNUSED")
enum class MsrRightsDialogType(val resTitleId: Int, val resContentId: Int) {
    HOW_TO_USE_STARS(R.string.msr_how_to_use_stars_title, R.string.msr_how_to_use_stars_content),
    WELCOME_TO_GREEN_COUPON(R.string.msr_green_drink_coupon_title, R.string.msr_green_drink_coupon_content),
    BIRTHDAY_COUPON(R.string.msr_birthday_coupon_title, R.string.msr_birthday_coupon_content),
    TASTE_OF_GOLD_COUPON(R.string.msr_encourage_coupon_title, R.string.msr_encourage_coupon_content),
    GREEN_BENEFIT(R.string.msr_green_rights_title, R.string.msr_green_rights_content),
    GREEN_TO_GOLD_COUPON(R.string.msr_gold_drink_coupon_title, R.string.msr_gold_drink_coupon_content),
    ANNIVERSARY_COUPON(R.string.msr_anniversary_coupon_title, R.string.msr_anniversary_coupon_content),
    GOLD_TIER_COUPON(R.string.msr_exchange_drink_title, R.string.msr_exchange_drink_content),
    GIFT_CARD(R.string.msr_electric_card_title, R.string.msr_electric_card_content),
    /**
     * This entry's pair is a bound-success message and a follow-up notice, in place of title and
     * content strings.
     */
    GIFT_CARD_BOUND(R.string.msr_electric_card_bound_success, R.string.msr_electric_card_would_received_24h)
}
