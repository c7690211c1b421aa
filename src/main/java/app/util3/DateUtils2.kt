/*
 * Converts between Date values, pattern strings and localized display text. Display methods read
 * calendar fields in the device's default time zone. English text takes month names from the
 * R.array.month resource, indexed by the zero-based Calendar month. Chinese text writes month + 1
 * followed by unit strings from resources. Most parsers share SimpleDateFormat instances and
 * rethrow ParseException as IllegalArgumentException.
 */
package app.util3

import android.content.Context
import com.jaldara.cn.baselib.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils2 {

    // 构建一个DateTimeFormatter
    val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /**
     * For month index 2, day 5 and 9:07, the English result is R.array.month[2] + " 5 9:07" and
     * the Chinese result is "3" + month unit + "5" + day unit + " 9:07". Hours are unpadded and
     * minutes are padded to two digits.
     */
    fun formatMonthDayTime(context: Context, date: Date, isChinese: Boolean): String {
        val calendar = Calendar.getInstance().apply {
            time = date
        }
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DATE]
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val minuteStr = "%02d".format(minute)
        val resources = context.resources
        return if (!isChinese) {
            resources.getStringArray(R.array.month)[month] + " " + day + " " + hour + ":" + minuteStr
        } else {
            (month + 1).toString() + resources.getString(R.string.chinese_month) + day + resources.getString(
                R.string.chinese_day
            ) + " " + hour + ":" + minuteStr
        }
    }

    fun formatDateTemplate(
        dateString: String,
        template: String,
        isChinese: Boolean,
        englishPattern: String = "MMM.d"
    ): String {
        // The input needs a numeric offset such as +0800 after the seconds; a literal trailing Z
        // is not accepted by this pattern.
        val date = parseDateOrThrow(dateString, "yyyy-MM-dd'T'HH:mm:ssZ")

        return if (isChinese) {
            val calendar = Calendar.getInstance().also { it.time = date }
            val format = "${calendar[Calendar.MONTH] + 1} 月 ${calendar[Calendar.DAY_OF_MONTH]} 日"
            // The template is a format string whose first specifier receives the date text, so
            // "Due %s" becomes "Due 3 月 5 日" here or "Due Mar.5" with the default English pattern.
            String.format(template, format)
        } else {
            val formatter = SimpleDateFormat(englishPattern, Locale.ENGLISH)
            String.format(template, formatter.format(date))
        }
    }

    fun formatFullDate(context: Context, date: Date, isShowAMAndPM: Boolean, isChinese: Boolean): String {
        return Calendar.getInstance().run {
            time = date
            val year = this[Calendar.YEAR]
            val month: Int = this[Calendar.MONTH]
            val day: Int = this[Calendar.DATE]
            val hour: Int = this[Calendar.HOUR_OF_DAY]
            val minute: Int = this[Calendar.MINUTE]

            val resources = context.resources
            var lastText: String
            // English gives "day month-name year", and Chinese gives year, month + 1 and day, each
            // followed by its unit string.
            if (!isChinese) {
                lastText =
                    day.toString() + " " + resources.getStringArray(R.array.month)[month] + " " + year
            } else {
                lastText =
                    year.toString() + resources.getString(R.string.chinese_year) + (month + 1) + resources.getString(
                        R.string.chinese_month
                    ) + day + resources.getString(R.string.chinese_day)
            }
            // The time is appended as unpadded 24-hour hours and two-digit minutes, for example "
            // 9:07".
            if (isShowAMAndPM) {
                val minuteStr = "%02d".format(minute)
                lastText += (" " + hour + ":" + minuteStr)
            }
            lastText
        }
    }

    /**
     * Uses the device's default locale, unlike the other formatters, which fix CHINA or ENGLISH.
     */
    fun formatWithPattern(date: Date, pattern: String): String =
        SimpleDateFormat(pattern).format(date)

    fun formatDateTime(date: Date): String = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss", Locale.CHINA
    ).format(date)

    fun formatLocalizedDateTime(isChinese: Boolean, date: Date): String {
        return try {
            // In the Chinese pattern, "a" places the AM/PM marker directly before the 24-hour
            // time.
            if (isChinese) SimpleDateFormat("yyyy年M月dd日 aHH:mm", Locale.CHINA).format(date)
            else SimpleDateFormat(
                "dd MMMM yyyy, HH:mm",
                Locale.ENGLISH
            ).format(date)
        } catch (invalid: DateTimeParseException) {
            ""
        }
    }

    fun formatChinaPattern(date: Date, format: String = "yyyy/MM/dd HH:mm"): String =
        SimpleDateFormat(format, Locale.CHINA).format(date)

    fun parseDateOrThrow(dateString: String, format: String): Date {
        return try {
            // A new formatter is built per call, so any pattern can be passed.
            SimpleDateFormat(format, Locale.CHINA).parse(dateString)
        } catch (e: ParseException) {
            throw IllegalArgumentException("Date format is not right")
        }
    }



    //------------------------------------------------------------------------------------



    /**
     * 获取每月的日期，从1开始，到当前日或月底结束
     */
    fun getDaysInMonth(year: Int, month: Int): List<String> {
        val currentDate = LocalDate.now()
        val daysInMonth =
            if (year == currentDate.year && month == currentDate.monthValue)
                // For the current month the list stops at today; for example, on the 12th it
                // returns "1" to "12".
                currentDate.dayOfMonth
            else {
                val formatter = DateTimeFormatter.ofPattern("yyyy-M")
                // The "yyyy-M" pattern accepts unpadded months. Any other month gets its full
                // length, such as 29 entries for a February in a leap year; a month outside 1 to
                // 12 makes parsing throw.
                val yearMonth = YearMonth.parse("$year-$month", formatter)
                yearMonth.lengthOfMonth()
            }
        return List(daysInMonth) { "${it + 1}" }
    }


    //------------------------------------------------------------------------------------

    // 初始化 SimpleDateFormat 对象
    private val usDateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.CHINA)

    /**
     * This pattern requires milliseconds and a numeric offset, which parseIso8601 supplies by
     * rewriting a trailing Z.
     */
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CHINA)

    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    fun parseDateTime(dateString: String): Date {
        return try {
            dateTimeFormat.parse(dateString)
        } catch (e: ParseException) {
            throw IllegalArgumentException("Date format is not right")
        }
    }


    fun formatMonthDay(context: Context, date: Date): String {
        val calendar = Calendar.getInstance().apply {
            time = date
        }
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DATE]

        val resources = context.resources
        return resources.getStringArray(R.array.month)[month] + " " + day
    }

    fun isBeforeNow(isoDateTimeStr: String?): Boolean {
        // 将时间字符串转换为 LocalDateTime 对象
        return try {
            // Offsets in the input are dropped, so the local fields are compared with the current
            // UTC wall-clock time; null or unparsable input throws inside the try and yields
            // false.
            val dateTime = LocalDateTime.parse(isoDateTimeStr, DateTimeFormatter.ISO_DATE_TIME)
            // 获取当前时间
            val currentTime = LocalDateTime.now(ZoneOffset.UTC)
            // 比较两个时间
            dateTime.isBefore(currentTime)
        } catch (e: Exception) {
            false
        }
    }

    // 结尾的 Z 替换为 +0000 后按 ISO 8601 格式解析
    fun parseIso8601(dateString: String): Date {
        return try {
            val pattern = Regex("Z$")
            // For example, a string ending ".123Z" is parsed as ending ".123+0000"; without
            // milliseconds, parsing fails with IllegalArgumentException.
            isoDateFormat.parse(pattern.replace(dateString, "+0000"))

        } catch (e: ParseException) {
            throw IllegalArgumentException("Date format is not right")
        }
    }

    // MM/dd/yyyy HH:mm:ss
    fun parseUsDate(dateString: String): Date {
        return try {
            usDateFormat.parse(dateString)

        } catch (e: ParseException) {
            throw IllegalArgumentException("Date format is not right")
        }
    }

    fun parseDate(dateString: String, pattern: String): Date {
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.CHINA)
        // Unlike the other parsers, this one lets ParseException propagate unchanged.
        return simpleDateFormat.parse(dateString)
    }
}
