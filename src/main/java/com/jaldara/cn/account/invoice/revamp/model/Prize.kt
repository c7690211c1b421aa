/*
 * Describes one promotion prize, with status strings, dates kept as text, nested URLs, rewards and
 * view data.
 */
package com.jaldara.cn.account.invoice.revamp.model

/**
 * crmNameEn is typed Any, so its type must be checked before use.
 */
data class Prize(
    val crmId: String,
    val crmName: String,
    val crmNameEn: Any,
    val describeStatus: String,
    val endDate: String,
    val giftExchangeEndDate: String,
    val h5PromotionDetail: H5PromotionDetail,
    val inventoryStatus: String,
    val reservationEndDate: String,
    val reservationStartDate: String,
    val rewards: Rewards,
    val stage: String,
    val startDate: String,
    val taskType: String,
    val totalRewardImage: String,
    val viewInfo: ViewInfo
)
