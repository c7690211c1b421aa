/*
 * Turns the order data passed to apply into an EarnedStarModel with the base star count, formatted
 * as a decimal string, and a localized base-star label.
 */
package com.jaldara.cn.delivery.receipt.viewmodel

import androidx.arch.core.util.Function
import app.mop.common.format.PriceFormatter
import app.star.model.EarnedStarModel
import app.util2.getLocalizedString
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.mod.R

class BaseStarsMapper<I, O> : Function<Any?, Any?> {
    override fun apply(o: Any?): Any {
        // A null input is allowed, but any other non-order object makes this cast throw.
        val deliveryOrderData = o as DeliveryOrderData?
        val baseStars = deliveryOrderData?.nova?.baseStars
        // A null result from the formatter leaves the count as an empty string.
        val starNum = PriceFormatter.formatDecimalFloat(baseStars) ?: ""
        val earnedStarName = getLocalizedString(R.string.base_star)
        return EarnedStarModel(starNum = starNum, earnedStarName = earnedStarName)
    }
}
