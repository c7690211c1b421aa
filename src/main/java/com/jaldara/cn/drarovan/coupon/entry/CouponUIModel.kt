/*
 * Holds coupon display fields and derives two values once at construction: an availability flag
 * from state and a green-highlighted "used/remaining" text.
 */
package com.jaldara.cn.drarovan.coupon.entry

import app.drarovan.ext.formatWithColoredArgs
import app.util2.getColorValue
import app.util2.getLocalizedString
import app.util2.intOrZero
import com.jaldara.cn.drarovan.R

data class CouponUIModel(
    val code: String?,
    val name: String?,
    val state: String?,
    val image: String?,
    val expiredDateStr: String,
    val totalAvailableQty: Int?,
    val totalUsedQty: Int?,
    val remainedQty: Int?,
    val exchangeable: Boolean?,
    val benefitId: String?=null,
    val type: String? =null,
    val balance: Int?=null,
    val reminder: String?=null
) {

    /**
     * Only FEASIBLE or CHOSEN count as available; null or any other state is false.
     */
    val available = state == COUPON_STATE_FEASIBLE || state == COUPON_STATE_CHOOSE

    /**
     * Text appears only for multi-use coupons that still have uses left. For example, total 3,
     * used 1 and remaining 2 give the args "1" and "2". A total of 1 gives null.
     */
    val availableCountText: CharSequence? = if (totalAvailableQty.intOrZero() > 1 && remainedQty.intOrZero() > 0) {
        R.string.drarovan_coupon_used_available_count.getLocalizedString().formatWithColoredArgs(
            getColorValue(R.color.appres_starbucks_app_green), totalUsedQty.intOrZero().toString(), remainedQty.intOrZero().toString())
    } else {
        null
    }

    companion object {
        const val COUPON_STATE_FEASIBLE = "FEASIBLE"
        const val COUPON_STATE_CHOOSE = "CHOSEN"
    }

    /**
     * The comparison ignores case, and a null type returns false.
     */
    fun isVoucher() =
            "VOUCHER".equals(type, true)

}
