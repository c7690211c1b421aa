/*
 * Maps a PickupGroupCart to its promotion hint text, returning an empty string when canShowHint is
 * not true or the text is null.
 */
package com.jaldara.cn.mop.group.viewmodel

import com.jaldara.cn.mop.common.entry.PickupGroupCart
import androidx.arch.core.util.Function
import app.util2.toBooleanOrFalse

class PromotionHintTextMapper<I, O> : Function<Any?, Any?> {

    override fun apply(input: Any?): Any {
        val pickupGroupCart = input as PickupGroupCart?
        return if (pickupGroupCart?.cartInfo?.promotionHint?.canShowHint().toBooleanOrFalse()) {
            // The safe calls are repeated because the condition's result does not smart-cast this
            // chain.
            pickupGroupCart?.cartInfo?.promotionHint?.hintText ?: ""
        } else {
            ""
        }
    }
}
