/*
 * Holds a reservation cost result with amounts kept as strings and codes as nullable integers; two
 * helpers compare those codes against ActivityType and PriceType values.
 */
package com.jaldara.cn.home.room.reservation.confirmation

import com.jaldara.cn.home.room.data.models.ActivityType
import com.jaldara.cn.home.room.data.models.HumanTickets
import com.jaldara.cn.home.room.data.models.PriceType

data class ReservationCost(
        val serviceFee: String?, // 服务费
        val depositFee: String?,
        val packFee: String?,
        val totalOnlineFee: String?,
        val totalFee: String?,
        val rewardStarNum: String?,
        val totalPersonNum: String?, // 总人数
        val unitPrice: String?, // 单价
        val totalPersonFee: String?,
        val beforeRefundTime: String?,
        val payModel: Int?,
        val tailFee: String?, //尾款金额
        val humanTickets: List<HumanTickets>?,
        val totalOnlineFeeOriginal: Int?,
        val activityType: Int?, // 活动类型
        val feeType: Int?, // 费用类型
        val rules: List<CancelRule>?
) {

    /**
     * A null activityType yields false.
     */
    fun isCipActivity(): Boolean {
        return activityType != null && activityType == ActivityType.CIP.value
    }

    fun isShowRMBPriceType(): Boolean {
        // Free counts only within a CIP activity: feeType equal to PriceType.FREE.value with a
        // non-CIP activityType returns false, while an RMB feeType returns true regardless of
        // activity.
        val isShowFree = isCipActivity() && (feeType != null && feeType == PriceType.FREE.value)
        return (feeType != null && feeType == PriceType.RMB.value) || isShowFree
    }
}
