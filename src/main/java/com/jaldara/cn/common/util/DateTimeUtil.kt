/*
 * Converts between `java.util.Date` values and display or wire strings, with separate Chinese and
 * non-Chinese layouts. Every localized month name comes from the `R.array.month` resource, indexed
 * from 0 for January. The Chinese year, month and day markers come from string resources. The
 * three parse methods share the formatters declared below. The other methods create a new
 * formatter on each call. Parse failures are rethrown as `IllegalArgumentException`, so callers
 * catch only that type.
 */
package com.jaldara.cn.common.util

import android.content.Context
import com.jaldara.cn.common.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

object DateTimeUtil {

    /**
     * These three formatters are held for the object's lifetime and reused by `parseDate`,
     * `parse8601Date` and `parseDate2` respectively.
     */
    private val dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.CHINA)
    private val dateFormat8601 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CHINA)
    private val dateFormat2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    /**
     * Returns the day numbers "1", "2", … as strings. The list stops at today's day of month when
     * the given year and 1-based month are the current ones; otherwise it covers the whole month.
     * A leap-year February gives 29 entries.
     */
    fun getListOfDaysInMonth(year: Int, month: Int): List<String> {

        val currentDate = LocalDate.now()
        val availableDate = if (year == currentDate.year && month == currentDate.monthValue) {
            currentDate.dayOfMonth
        } else {
            // Builds text such as "2024-2" to match the "yyyy-M" pattern. An impossible month
            // makes `YearMonth.parse` throw instead of returning a length.
            YearMonth.parse("$year-$month", DateTimeFormatter.ofPattern("yyyy-M")).lengthOfMonth()
        }

        val list = ArrayList<String>(availableDate)
        for (i in 0 until availableDate) {
            list.add((i + 1).toString())
        }
        return list
    }

    /**
     * `Calendar.MONTH` is 0-based, so January reads index 0 of the month array in the device's
     * default time zone.
     */
    private fun getEnglishMonthName(ctx: Context, d: Date): String {
        val cal = Calendar.getInstance()
        cal.time = d
        val month = cal.get(Calendar.MONTH)
        val monthNames = ctx.resources.getStringArray(R.array.month)
        return monthNames[month]
    }

    fun getExpiresDateText(
        ctx: Context,
        date: Date,
        isChinese: Boolean = true
    ): String {
        return if (isChinese) {
            // The resource markers are pasted unquoted into the pattern. Any ASCII letter in them
            // would be read as a pattern letter, so they must contain none.
            val dfc = SimpleDateFormat(
                (
                    "yyyy" +
                        ctx.getString(R.string.chinese_year) +
                        "MM" +
                        ctx.getString(
                            R.string.chinese_month
                        ) +
                        "dd" +
                        ctx.getString(R.string.chinese_day)
                    ),
                Locale.CHINA
            )
            val date1 = dfc.format(date)
            String.format(ctx.getString(R.string.T_Expires_on), date1)
        } else {
            // The month name is added separately from the resource array, giving "<month> dd,
            // yyyy" inside the `T_Expires_on` template.
            val df = SimpleDateFormat("dd, yyyy", Locale.CHINA)
            val ddyyyy = df.format(date)
            String.format(ctx.getString(R.string.T_Expires_on), getEnglishMonthName(ctx, date) + " " + ddyyyy)
        }
    }

    /**
     * `SimpleDateFormat.parse` reads from the start of the string and ignores any text after a
     * match. Only a failure at the start raises the exception.
     */
    @Throws(IllegalArgumentException::class)
    fun parseDate(dateString: String): Date {
        try {
            return dateFormat.parse(dateString)
        } catch (e: ParseException) {
            throw IllegalArgumentException("Date format is not right")
        }
    }

    @Throws(IllegalArgumentException::class)
    fun parse8601Date(dateString: String): Date {
        // The RFC 822 "Z" pattern letter does not accept a literal trailing "Z". For example,
        // "…00.000Z" becomes "…00.000+0000" before parsing; explicit offsets are left as they are.
        val toDateFormatter = dateString.replace("Z$".toRegex(), "+0000")
        try {
            return dateFormat8601.parse(toDateFormatter)
        } catch (e: ParseException) {
            throw IllegalArgumentException("Date format is not right")
        }
    }

    /**
     * Same behaviour as `parseDate`, but for the "yyyy-MM-dd HH:mm:ss" layout.
     */
    fun parseDate2(dateString: String): Date {
        try {
            return dateFormat2.parse(dateString)
        } catch (e: ParseException) {
            throw IllegalArgumentException("Date format is not right")
        }
    }

    fun getMonthDayText(context: Context, date: Date): String {
        val cal = Calendar.getInstance()
        cal.time = date
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val monthNames = context.resources.getStringArray(R.array.month)
        return "${monthNames[month]} $day"
    }

    fun getMonthText(context: Context, date: Date): String {
        val cal = Calendar.getInstance()
        cal.time = date
        val month = cal.get(Calendar.MONTH)
        val monthNames = context.resources.getStringArray(R.array.month)
        return "${monthNames[month]}"
    }

    /**
     * The non-Chinese form is "day MonthName year". The Chinese form adds 1 to the 0-based month
     * before placing it between the year and day markers.
     */
    fun getDateText(context: Context, date: Date, showTime: Boolean = false, isChinese: Boolean = false): String {
        val cal = Calendar.getInstance()
        cal.time = date
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val min = cal.get(Calendar.MINUTE)
        val resources = context.resources
        var dateString = if (!isChinese) {
            val monthNames = resources.getStringArray(R.array.month)
            "$day ${monthNames[month]} $year"
        } else {
            "$year${resources.getString(R.string.chinese_year)}${month + 1}${resources.getString(R.string.chinese_month)}$day${resources.getString(R.string.chinese_day)}"
        }
        if (showTime) {
            // The hour is unpadded and the minute is padded to two digits, so 9:05 stays "9:05".
            dateString = "${dateString} $hour:${String.format("%02d", min)}"
        }
        return dateString
    }

    fun getDateTimeText(context: Context, date: Date): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        return formatter.format(date)
    }

    fun getDateTextWithFormat(date: Date, format: String = "yyyy/MM/dd HH:mm"): String {
        val formatter = SimpleDateFormat(format, Locale.CHINA)
        return formatter.format(date)
    }

    @Throws(IllegalArgumentException::class)
    fun getDateWithFormat(dateString: String, format: String = "yyyy/MM/dd HH:mm"): Date {
        try {
            // Builds a new formatter for each call, so any pattern works. A mismatch is reported
            // the same way as in the fixed-pattern parsers.
            return SimpleDateFormat(format, Locale.CHINA).parse(dateString)
        } catch (e: ParseException) {
            throw IllegalArgumentException("Date format is not right")
        }
    }

    fun getDeliveryOrderTimeString(context: Context, raw: Date?, isChinese: Boolean): String {
        val now = Date()
        val sdf = SimpleDateFormat("yyyy/MM/dd")
        // Formatting and reparsing with a date-only pattern drops the time of day, giving local
        // midnight of today in milliseconds.
        val todayStart = sdf.parse(sdf.format(now)).time
        val rawOrToday = raw ?: now
        // A null `raw` is treated as now, so it always yields `JUST_NOW`.
        if (rawOrToday.time >= todayStart) { // Today
            // A moment under one hour old reads as `JUST_NOW`. A moment 90 minutes old, but after
            // midnight, reads as `TODAY`. A future time also lands here because the difference is
            // negative.
            return if (now.time - rawOrToday.time < 3600 * 1000) {
                context.getString(R.string.JUST_NOW)
            } else {
                context.getString(R.string.TODAY)
            }
        }
        // Yesterday is the 24 hours before today's midnight; anything earlier gets the full date.
        val yesterdayStart = todayStart - 3600 * 24 * 1000
        if (rawOrToday.time >= yesterdayStart) { // Yesterday
            return context.getString(R.string.YESTERDAY)
        }
        // Other days
        val moment = DateTimeUtils.toInstant(rawOrToday)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
        val yearValue = moment.year
        // `LocalDateTime` months run from 1 to 12 while the resource array is 0-based, hence the
        // minus one.
        val monthKey = moment.monthValue - 1
        val monthValueTemp = context.resources.getStringArray(R.array.month)[monthKey]
        val monthValue = if (!isChinese) {
            // English output keeps only the first three characters of the uppercased month name,
            // for example "5 MAR <year> AT 14:05".
            monthValueTemp.uppercase().substring(IntRange(0, 2))
        } else {
            monthValueTemp
        }
        val dayValueTemp = moment.dayOfMonth.toString()
        val dayValue = if (isChinese) {
            dayValueTemp + context.getString(R.string.chinese_day)
        } else {
            dayValueTemp
        }
        val timeValue = moment.format(DateTimeFormatter.ofPattern("HH:mm", Locale.CHINA))
        return if (isChinese) {
            "$yearValue${context.getString(R.string.chinese_year)}$monthValue${context.getString(R.string.chinese_month)}$dayValue $timeValue"
        } else {
            "$dayValue $monthValue $yearValue AT $timeValue"
        }
    }

     /**
      * Expects "year/month/day" with the month 1-based. Null input returns null. Any parse or
      * index failure, such as missing parts or non-numeric text, returns the input unchanged.
      * Unset fields keep the calendar's current values.
      */
     fun fromatBirthday(dateTime: String?, isChinese: Boolean): String? {
        try {
            if (dateTime == null) {
                return dateTime
            }
            val dateList = dateTime.split("/")
            val gc = GregorianCalendar()
            gc.set(Calendar.YEAR, Integer.parseInt(dateList[0]))
            // Calendar.MONTH is zero-based
            gc.set(Calendar.MONTH, Integer.parseInt(dateList[1]) - 1)
            gc.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dateList[2]))

            val date = gc.time
            return if (isChinese) {
                SimpleDateFormat("yyyy年MM月dd日", Locale.CANADA)
            } else {
                // For example, month 3 and day 5 give "Mar 5, <year>", while the Chinese pattern
                // pads both to two digits.
                SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH)
            }.format(date)
        } catch (e: Exception) {
            return dateTime
        }
    }

     fun formatDateStringMMDD(dateString: String, template: String, chinese: Boolean, englishPattern: String = "MMM.d"): String? {

        // Input must carry a numeric offset such as "+0800"; otherwise `getDateWithFormat` throws
        // `IllegalArgumentException` out of this method.
        val date = getDateWithFormat(dateString, "yyyy-MM-dd'T'HH:mm:ssZ")

        return if (chinese) {
            val calendar = Calendar.getInstance().apply {
                time = date
            }
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            // `template` needs one `%s` slot. The Chinese branch fills it with "month 月 day 日",
            // where the month is 1-based; the English default pattern gives text like "Mar.5".
            String.format(template, "$month 月 $day 日")
        } else {
            val toMonthPattern = SimpleDateFormat(englishPattern, Locale.ENGLISH).format(date)
            String.format(template, toMonthPattern)
        }
    }
}
