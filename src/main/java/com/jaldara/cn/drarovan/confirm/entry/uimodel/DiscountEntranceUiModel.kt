/*
 * Describes one discount entrance row on the order confirm screen.
 * mapToGetDiscountEntranceUiModels builds these rows, and the defaults cover fields that a given
 * entrance type does not supply: empty text, null hints, zero stars and no badge.
 */
package com.jaldara.cn.drarovan.confirm.entry.uimodel

import com.jaldara.cn.drarovan.confirm.entry.response.CouponAndStarAvailable

data class DiscountEntranceUiModel(
        val title: String,
        val type: DiscountEntranceType,
        val entranceText: String = "",
        /**
         * 提示
         */
        val entranceHint: String? = null,
        val btnAvailable: CouponAndStarAvailable,
        val usedStarNum: Int = 0,
        val textBackgroundColor: String? = null,
        val hasUsedDotBadge: Boolean = false,
        val retentionCouponStatusTips: String? = null,
        val experienceLevelPromotionText: String? = null,
        val benefitStatus: String? = null
)
