/*
 * Copies one reward from the rewards API into a Realm RewardModel field by field. The expiry and
 * issue date strings are parsed into Dates. redeemedDate and the manual-add fields are stored as
 * their toString text, and null stays null.
 */
package com.jaldara.cn.common.extension

import com.jaldara.cn.common.model.MsrRewardItem
import com.jaldara.cn.common.realm.RewardModel
import com.jaldara.cn.common.util.CardUtil
import java.util.Date

/**
 * The Realm row of a reward of the rewards API; dates that do not parse are left null.
 */
fun MsrRewardItem.toRewardModel(): RewardModel {
    // item names the receiver, because inside apply `this` is the new RewardModel.
    val item = this
    return RewardModel().apply {
        postId = item.posid
        memberBenefitId = item.memberBenefitId
        benefitId = item.benefitId
        description = item.description
        alternativeDescription = item.alternativeDescription
        usageDescription = item.usageDescription
        alternativeUsageDescription = item.alternativeUsageDescription
        status = item.status
        expiryDate = parseRewardDate(item.expiryDate)
        issueDate = parseRewardDate(item.issueDate)
        mOPFlag = item.mopFlag
        mODFlag = item.modFlag
        pOSFlag = item.posFlag
        redeemedDate = item.redeemedDate?.toString()
        startDate = item.startDate
        quantity = item.quantity
        manuallyAddedUserName = item.manuallyAddedUserName?.toString()
        manuallyAddedReason = item.manuallyAddedReason?.toString()
    }
}

/**
 * runCatching turns any failure of CardUtil.parseDateStr into null. A bad date then empties only
 * that field instead of failing the whole conversion.
 */
private fun parseRewardDate(text: String?): Date? =
    text?.let { runCatching { CardUtil.parseDateStr(it) }.getOrNull() }
