/*
 * Holds loyalty and reward figures as nullable strings, so any may be absent.
 */
package com.jaldara.cn.account.common.model.msr

data class StarMemberInfo(
    val loyaltyTier: String?,
    val loyaltyPoints: String?,
    val loyaltyPointsStr: String?,
    val rewardPoints: String?,
    val rewardPointsStr: String?,
    val expireStr: String?
)
