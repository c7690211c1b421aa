/*
 * Two mutable flags, both false by default, recording whether each status kind was exposed.
 */
package com.jaldara.cn.home.revamp.data.models

data class MyPriseExposedStatus(
        var hasReservedRewardExposed: Boolean = false,
        var hasWithdrawCredentialExposed: Boolean = false
)
