/*
 * Builds the text shown for membership status: expiry dates in Chinese or English form and a tier
 * progress or reward message rendered from HTML. Chinese dates put localized year, month and day
 * characters after the numeric fields, while English dates take the month name from a resource
 * array. getCouponText picks a message by tier and passes it through formatHtml, which chooses the
 * Html.fromHtml overload by API level.
 */
package com.jaldara.cn.core.util

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.common.util.starCountFormat
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import kotlin.math.ceil

object MsrUtil{

    fun getGoldMembershipExpiresDateText(ctx: Context, date: LocalDate, isChinese: Boolean = true): String {
        if (isChinese)
            return date.format(DateTimeFormatter.ofPattern("yyyy${ctx.getString(R.string.chinese_year)}" +
                "MM${ctx.getString(R.string.chinese_month)}dd${ctx.getString(R.string.chinese_day)}", Locale.CHINA))
        else {
            val day = date.format(DateTimeFormatter.ofPattern("dd, yyyy", Locale.CHINA))
            // monthValue runs from 1 to 12 and the array is zero-based, so March reads index 2;
            // the array must hold twelve names in calendar order.
            val month = ctx.resources.getStringArray(R.array.month)[date.monthValue - 1]
            return "$month $day"
        }
    }

    fun getMembershipExpiresDayText(ctx: Context, date: LocalDate, isChinese: Boolean = true): String {
        if (isChinese)
            return date.format(DateTimeFormatter.ofPattern("MM${ctx.getString(R.string.chinese_month)}" +
                    "dd${ctx.getString(R.string.chinese_day)}", Locale.CHINA))
        else {
            // Only the day of month is formatted here, so this variant shows no year.
            val day = date.format(DateTimeFormatter.ofPattern("dd", Locale.CHINA))
            val month = ctx.resources.getStringArray(R.array.month)[date.monthValue - 1]
            return "$month $day"
        }
    }

    fun getCouponText(context: Context, tierLevel: MsrEnv.LEVEL, points: Float, tasteOfGoldFlag: Boolean, goldEncourageCoupons: Boolean,
                      greenEncourageCoupons: Boolean, expiringPoints: Float = 0f): Spanned? {
        val text = when (tierLevel) {
            MsrEnv.LEVEL.WELCOME -> {
                // Remaining points round up, so 2.5 points gives ceil(1.5) = 2 to go; the clamp
                // stops a user already past 4 from seeing a negative count.
                var pointToNextLevel = ceil(4f - points).toInt()
                if (pointToNextLevel < 0) pointToNextLevel = 0
                val level = if (greenEncourageCoupons)
                    context.getString(R.string.welcome_points_to_next_level_and_gift, pointToNextLevel.toString())
                else
                    context.getString(R.string.welcome_points_to_next_level_text, pointToNextLevel.toString())
                level
            }
            MsrEnv.LEVEL.GREEN -> {
                // With the tasteOfGold flag and fewer than 8 points, the message counts toward the
                // 8-point milestone instead of the next tier; 7.2 points gives ceil(0.8) = 1.
                if (points < 8f && tasteOfGoldFlag) {
                    var pointToMileStome = ceil(8f - points).toInt()
                    if (pointToMileStome < 0) pointToMileStome = 0
                    context.getString(R.string.green_to_milestone_text, pointToMileStome.toString())
                } else {
                    var pointToNextLevel = ceil(MsrEnv.LEVEL.GREEN.toNextStep() - points).toInt()
                    if (pointToNextLevel < 0) pointToNextLevel = 0
                    if (goldEncourageCoupons)
                        context.getString(R.string.green_points_to_next_level_and_gift, pointToNextLevel.toString())
                    else
                        context.getString(R.string.green_points_to_next_level_text, pointToNextLevel.toString())
                }
            }
            MsrEnv.LEVEL.GOLD -> {
                // An expiring balance of 0.1 or more takes priority over the drink description.
                if (expiringPoints >= 0.1f) {
                    context.getString(R.string.gold_points_expiring, starCountFormat(expiringPoints))
                } else {
                    context.getString(R.string.gold_drink_description, 9.toString())
                }
            }
            else -> ""
        }
        // Levels without a branch produce an empty string, which still goes through formatHtml and
        // yields an empty result.
        return formatHtml(text)
    }

    /**
     * On N and later the CSS-colors flag is passed; older versions only have the one-argument
     * overload, which is deprecated, hence the suppression.
     */
    @Suppress("DEPRECATION")
    fun formatHtml(content: String): Spanned? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(content, Html.FROM_HTML_OPTION_USE_CSS_COLORS)
        else
            Html.fromHtml(content)
    }

    /**
     * The integer part truncates toward zero and the decimal part is the first digit after the
     * point, computed through BigDecimal to avoid binary float error: 3.7f gives (3, 7), -3.7f
     * gives (-3, -7), and 3.75f gives (3, 7) because later digits are dropped.
     */
    fun splitFloat(f: Float): Pair<Int, Int> {
        val intPart = f.toInt()
        val decPart = (f.toBigDecimal() - intPart.toBigDecimal()).movePointRight(1).toInt()
        return Pair(intPart, decPart)
    }
}
