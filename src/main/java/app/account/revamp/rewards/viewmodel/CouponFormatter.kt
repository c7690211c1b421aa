/*
 * Sets out how coupon display text is built from a possibly null coupon: styled footnote, expiry
 * and usage texts, a plain channel text, a stored tab list, and a check of time-of-day windows.
 */
package app.account.revamp.rewards.viewmodel

import android.text.SpannableStringBuilder
import com.jaldara.cn.account.revamp.rewards.data.model.AvailableTimeRange
import com.jaldara.cn.account.revamp.rewards.data.model.Coupon
import com.jaldara.cn.account.revamp.rewards.data.model.TabData

interface CouponFormatter {
    fun buildFootMarkText(coupon: Coupon?): SpannableStringBuilder

    fun buildChannelText(coupon: Coupon?): String

    fun buildExpiryText(coupon: Coupon?): SpannableStringBuilder

    fun buildUsageTimesText(coupon: Coupon?): SpannableStringBuilder

    fun setTabs(tabDataList: List<TabData>?)

    fun isInAvailableTimeRange(availableTimeRanges: List<AvailableTimeRange>?): Boolean
}
