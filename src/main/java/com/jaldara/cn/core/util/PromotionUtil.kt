/*
 * Reports whether the current local time is still before a fixed promotion cutoff.
 */
package com.jaldara.cn.core.util

import org.threeten.bp.LocalDateTime

object PromotionUtil {

    @JvmStatic
    val SVC_PROMOION_LIVING_UNTIL = LocalDateTime.of(2018, 10, 1, 0, 0, 0)

    fun isSvcPromotionStillAlive() = LocalDateTime.now().isBefore(SVC_PROMOION_LIVING_UNTIL)

}
