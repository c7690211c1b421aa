/*
 * Produces the total-star EarnedStarModel for an order by adding its base and bonus stars,
 * formatting the sum, and pairing it with a localized description and total-star label.
 */
package com.jaldara.cn.delivery.receipt.viewmodel

import androidx.arch.core.util.Function
import app.mop.common.format.PriceFormatter
import app.star.model.EarnedStarModel
import app.util2.getLocalizedString
import app.util2.toFloatOrZero
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.mod.R

class EarnedStarsMapper<I, O> : Function<Any?, Any?> {
    override fun apply(o: Any?): Any {
        val deliveryOrderData = o as DeliveryOrderData?
        // sum(baseStars + bonusStars)
        val sum = PriceFormatter.formatDecimalFloat(
            deliveryOrderData?.nova?.baseStars.toFloatOrZero()
                    + deliveryOrderData?.nova?.bonusStars.toFloatOrZero()
        )

        val description = getLocalizedString(R.string.earned_star_description)
        // A null result from the formatter leaves the total as an empty string.
        val starNum = sum ?: ""
        val earnedStarName = getLocalizedString(R.string.total_star)
        // The arguments are positional (description, then count, then name), so they must follow
        // the order of EarnedStarModel's constructor.
        return EarnedStarModel(description, starNum, earnedStarName)
    }
}
