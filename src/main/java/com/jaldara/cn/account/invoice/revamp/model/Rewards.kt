/*
 * Immutable reward record; orderId and rewardId are typed Any, and every other field is a String.
 */
package com.jaldara.cn.account.invoice.revamp.model

data class Rewards (
    val orderId: Any,
    val reservationActionUrl: String,
    val reservationStatus: String,
    val rewardId: Any,
    val rewardImageUrl: String,
    val rewardNameEn: String,
    val rewardNameZh: String
)
