package com.jaldara.cn.baselib.user

import com.jaldara.cn.common.model.NotifyPreference

/**
 * The signed-in customer as the account service returns it (customer detail); the session, the
 * cached avatar and emoji are filled from it (CustomerProfileUpdater, CustomerSync), and the
 * account details (user name, e-mail, binding flag) come as its extra.
 */
data class Customer(
    val firstName: String?,
    val lastName: String?,
    val extra: AccountDetail?,
    val expire: String,
    val birthday: String?,
    val language: String?,
    val loyaltyTier: String?,
    val customerId: String?,
    val loyaltyPoints: Double?,
    val gender: String?,
    val cellPhone: String?,
    val b10G1purchasesMade: Double?,
    val inboxUnread: Int?,
    val optOut: Double?,
    val primaryCountry: String?,
    val primaryState: String?,
    val primaryCity: String?,
    val primaryZip: String?,
    val primaryAddress: String?,
    val notifyPreference: NotifyPreference?,
    val rewardPoints: Double,
    val tasteOfGoldFlag: String?,
    val upgradeToGreenCoupon: String?,
    val upgradeToGoldCoupon: String?,
    val pendingExpiredPoint: Double?,
    val isPointPendingExpired: Boolean?,
    val border: AvatarBorder?,
    val emoji: String?,
    val avatar: UserAvatar?,
    val experienceLevel: String?,
    val experienceCardExpireTime: Long?,
    val tierBeforeTrial: String?,
    val experienceCardExpireTip: String?,
    val tierQualified: String?,
    val isStudent: Boolean?
)
