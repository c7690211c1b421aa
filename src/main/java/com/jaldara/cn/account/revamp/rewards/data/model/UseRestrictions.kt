/*
 * Carries a coupon's usage limits as four optional text fields read from JSON, with a check for
 * each that tells whether it holds text.
 */
package com.jaldara.cn.account.revamp.rewards.data.model

import com.google.gson.annotations.SerializedName

data class UseRestrictions(
    @SerializedName("availableStore")
    val availableStore: String? = null,
    @SerializedName("deductibleGood")
    val deductibleGood: String? = null,
    @SerializedName("availableTimes")
    val availableTimes: String? = null,
    @SerializedName("useChannel")
    val useChannel: String? = null
) {

    /**
     * Null and an empty string both yield false; any other text, even whitespace, yields true.
     */
    fun hasAvailableTimes(): Boolean {
        return !availableTimes.isNullOrEmpty()
    }

    fun hasAvailableStore(): Boolean {
        return !availableStore.isNullOrEmpty()
    }

    fun hasUseChannel(): Boolean {
        return !useChannel.isNullOrEmpty()
    }

    fun hasDeductibleGood(): Boolean {
        return !deductibleGood.isNullOrEmpty()
    }
}
