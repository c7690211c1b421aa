/*
 * Turns coupon fields into display text for a coupon list and colours it with foreground spans.
 * setTabs stores the tab list that buildChannelText matches against, so channel text stays empty
 * until tabs are set. Each builder starts from a new builder, so a null coupon gives empty output.
 */
package app.account.revamp.rewards.viewmodel

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.jaldara.cn.account.revamp.rewards.data.model.AvailableTimeRange
import com.jaldara.cn.account.revamp.rewards.data.model.Coupon
import com.jaldara.cn.account.revamp.rewards.data.model.TabData
import java.util.Calendar

class CouponFormatterImpl : CouponFormatter {
    /**
     * Replaced as a whole by setTabs. Each entry's comma-separated channel lists decide which
     * channel names buildChannelText lists.
     */
    val tabDataList: MutableList<TabData> = mutableListOf()

    /**
     * color holds the numeric code that a coupon's footMarkType is compared with, not a colour
     * value. The real colours are chosen in buildFootMarkText.
     */
    enum class FootMarkType(val color: Int) {
        GOLD(2),
        GREY(1);
    }

    override fun buildFootMarkText(coupon: Coupon?): SpannableStringBuilder {
        val spannableBuilder = SpannableStringBuilder()
        coupon?.footMarkContent?.let { spannableBuilder.append(it.title) }
        // The span covers the whole title. Any other code, or a null coupon, leaves the text
        // unstyled. The inclusive end also colours text appended later.
        if (coupon?.footMarkType == FootMarkType.GOLD.color) {
            spannableBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFC2A661")),
                0,
                spannableBuilder.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        } else if (coupon?.footMarkType == FootMarkType.GREY.color) {
            spannableBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF707070")),
                0,
                spannableBuilder.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        return spannableBuilder
    }

    override fun buildChannelText(coupon: Coupon?): String {
        val builder = StringBuilder()
        // The coupon's channel type picks one of the tab's three comma lists. The tab's name is
        // added when any entry of that list is in the coupon's channelList. Since the type is a
        // single value, each tab adds its name at most once.
        tabDataList.forEach {
            if (coupon?.couponChannelType == "BENEFIT" &&
                it.couponBenefitChannel?.split(",")?.any { cb -> coupon.channelList?.contains(cb) == true } == true
            ) {
                builder.append("${it.couponChannelName} | ")
            }
            if (coupon?.couponChannelType == "UPP" &&
                it.couponUppChannel?.split(",")?.any { cb -> coupon.channelList?.contains(cb) == true } == true
            ) {
                builder.append("${it.couponChannelName} | ")
            }
            if (coupon?.couponChannelType == "VOUCHER" &&
                it.couponVoucherChannel?.split(",")?.any { cb -> coupon.channelList?.contains(cb) == true } == true
            ) {
                builder.append("${it.couponChannelName} | ")
            }
        }

        // This removes the final pipe but keeps its spaces. For example, "A | B | " (length 8)
        // loses index 6 and becomes "A | B  ".
        if (builder.length > 3) builder.deleteCharAt(builder.length - 2)
        return builder.toString()
    }


    override fun buildExpiryText(coupon: Coupon?): SpannableStringBuilder {
        val spannableBuilder = SpannableStringBuilder()
        // The text is red and uses expireCouponTxt when isPreheatOrIsExpiryBeforeThreeDayCoupon()
        // is true and that text is non-empty. Otherwise it is grey and uses couponExpiryTimeStr
        // with dots turned to dashes, so "x.y.z" becomes "x-y-z". Nothing is appended when the
        // chosen text is null.
        coupon?.let {
            var color = "#FF949494"
            val expiryDate = when (coupon.isPreheatOrIsExpiryBeforeThreeDayCoupon() &&
                    !coupon.expireCouponTxt.isNullOrEmpty()
            ) {
                true -> {
                    color = "#FFD62B1F"
                    coupon.expireCouponTxt
                }
                false -> coupon.couponExpiryTimeStr?.replace('.', '-')
            }
            if (expiryDate != null) {
                spannableBuilder.append(expiryDate)
                    .setSpan(
                        ForegroundColorSpan(Color.parseColor(color)),
                        0,
                        expiryDate.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
            }
        }
        return spannableBuilder
    }

    override fun buildUsageTimesText(coupon: Coupon?): SpannableStringBuilder {
        val spannableBuilder = SpannableStringBuilder()
        coupon?.let {
            // A null isUsageTimes counts as shown; only an explicit false hides both texts. The
            // used text comes before the remaining text.
            if (it.isUsageTimes != false) {
                coupon.alreadyUsedUsageTimesTxt?.let {
                    spannableBuilder.append(buildHighlightedText(it, coupon.alreadyUsedUsageTimes.toString()))
                }
                coupon.surplusAvailableUsageTimesTxt?.let {
                    spannableBuilder.append(buildHighlightedText(it, coupon.surplusAvailableQuota.toString()))
                }
            }
        }
        return spannableBuilder
    }

    /**
     * Every "%s" is replaced by arg, and the first place arg occurs in the result is coloured
     * green. A space is appended, and blank input gives an empty builder. For example, "Used %s
     * times" with "3" gives "Used 3 times " with index 5 to 6 coloured.
     */
    fun buildHighlightedText(str: String, arg: String): SpannableStringBuilder {
        val spannableBuilder = SpannableStringBuilder()
        val placeholder = "%s"

        if (str.isNotBlank()) {
            val text = str.replace(placeholder, arg)
            val startIndex = text.indexOf(arg)
            spannableBuilder.append("$text ")
            if (startIndex >= 0) spannableBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF00754A")),
                startIndex,
                startIndex + arg.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        return spannableBuilder
    }

    override fun isInAvailableTimeRange(availableTimeRanges: List<AvailableTimeRange>?): Boolean{
        // Seconds are dropped. For example, 14:30 gives 14*3600000 + 30*60000 = 52,200,000. Each
        // range counts as a match when the time is between its start and end, both ends included.
        // A match in any range gives true, and a null or empty list gives false.
        val calendar: Calendar = Calendar.getInstance()
        //今天的当前时间（毫秒）
        val currentTime: Int =
            calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000 + calendar.get(Calendar.MINUTE) * 60 * 1000
        var inRange = false
        availableTimeRanges?.forEach {
            if (currentTime.toLong() >= it.startTime && currentTime.toLong() <= it.endTime) {
                inRange = true
            }
        }
        return inRange
    }

    override fun setTabs(tabDataList: List<TabData>?) {
        // The list is cleared first, so null leaves it empty. Entries are copied into the own
        // list, so later changes to the caller's list don't reach it.
        this.tabDataList.clear()
        if (tabDataList != null) {
            this.tabDataList.addAll(tabDataList)
        }
    }
}
