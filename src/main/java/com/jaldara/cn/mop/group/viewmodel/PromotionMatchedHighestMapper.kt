/*
 * Maps a possibly null PickupGroupCart to the promotion hint's matchedHighest result, normalised
 * through toBooleanOrFalse.
 */
package com.jaldara.cn.mop.group.viewmodel

import com.jaldara.cn.mop.common.entry.PickupGroupCart
import androidx.arch.core.util.Function
import app.util2.toBooleanOrFalse

class PromotionMatchedHighestMapper<I, O> : Function<Any?, Any?> {

    override fun apply(input: Any?): Any {
        val pickupGroupCart = input as PickupGroupCart?
        return pickupGroupCart?.cartInfo?.promotionHint?.matchedHighest().toBooleanOrFalse()
    }
}
