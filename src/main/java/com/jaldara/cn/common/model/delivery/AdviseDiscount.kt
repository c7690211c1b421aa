/*
 * Gap and discount pair that AdvisePromotion reads, using zero when it is absent.
 */
package com.jaldara.cn.common.model.delivery

data class AdviseDiscount(
        val gap: Int,
        val discount: Int
)
