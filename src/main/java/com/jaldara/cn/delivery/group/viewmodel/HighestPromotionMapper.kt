/*
 * Maps a nullable group cart to its promotion hint's matchHighest(); a null cart, info or hint
 * passes null to toBooleanOrFalse.
 */
package com.jaldara.cn.delivery.group.viewmodel

import androidx.arch.core.util.Function
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.common.model.DeliveryGroupCart

class HighestPromotionMapper : Function<DeliveryGroupCart?, Boolean> {
    override fun apply(input: DeliveryGroupCart?) = input?.cartInfo?.promotionHint?.matchHighest().toBooleanOrFalse()
}
