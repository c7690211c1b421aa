/*
 * Builds an EarnedStarModel for an order's bonus stars. The formatted count gets a leading plus
 * sign and is coloured with the rewards gold colour, next to a localized bonus-star label.
 */
package com.jaldara.cn.delivery.receipt.viewmodel

import androidx.arch.core.util.Function
import app.mop.common.format.PriceFormatter
import app.star.model.EarnedStarModel
import app.util2.getColorValue
import app.util2.getLocalizedString
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.mod.R

class BonusStarsMapper<I, O> : Function<Any?, Any?> {
    override fun apply(o: Any?): Any {
        // A null input is allowed, but any other non-order object makes this cast throw.
        val deliveryOrderData = o as DeliveryOrderData?
        val bonusStars = deliveryOrderData?.nova?.bonusStars
        // The plus sign is added even when formatting returns null, so the text is then just "+".
        val starNum = "+" + (PriceFormatter.formatDecimalFloat(bonusStars) ?: "")
        val earnedStarName = getLocalizedString(R.string.bonus_star)
        val starNumColor = getColorValue(R.color.appres_rewards_gold)
        return EarnedStarModel(
            starNum = starNum,
            earnedStarName = earnedStarName,
            starNumColor = starNumColor)
    }
}
