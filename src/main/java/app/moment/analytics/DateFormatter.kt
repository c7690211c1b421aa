/*
 * Converts between epoch millis, Date objects and date-time strings for display, mostly with
 * Locale.CHINA patterns. The two month-day instances are picked by a locale flag, and
 * formatDateWithoutYear sets them to GMT+8, so formatTimeRange formats from a clone in the device
 * zone instead. The other methods format in the device default zone. The string-taking methods
 * mostly turn null or unparsable input into null or an empty string, while parseDate lets the
 * parse exception reach the caller.
 */
package app.moment.analytics

import app.core.MainApplication
import app.util3.DateUtils2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 统一的日期格式化工具类
 */
object DateFormatter {

    // 常用格式常量
    private const val FORMAT_DATE_TIME_ZH = "yyyy年M月dd日 HH:mm"
    private const val FORMAT_DATE_TIME_EN = "HH:mm 'on' MMMM d, yyyy"
    private const val FORMAT_MONTH_DAY_TIME_ZH = "M月d日 HH:mm"
    private const val FORMAT_MONTH_DAY_TIME_SLASH = "MM/dd HH:mm"
    private const val FORMAT_DATE_ISO = "yyyy-MM-dd"

    private val dateFormatZh = SimpleDateFormat(FORMAT_DATE_TIME_ZH, Locale.CHINA)
    private val dateFormatEn = SimpleDateFormat(FORMAT_DATE_TIME_EN, Locale.ENGLISH)

    // 共享实例：formatDateWithoutYear 会修改其时区
    private val dateFormatWithoutYearZh = SimpleDateFormat(FORMAT_MONTH_DAY_TIME_ZH, Locale.CHINA)
    /**
     * Taken when the locale flag is false; the all-numeric pattern gives output like 03/05 09:30.
     */
    private val dateFormatWithoutYearEn = SimpleDateFormat(FORMAT_MONTH_DAY_TIME_SLASH, Locale.CHINA)
    private val isoDate = SimpleDateFormat(FORMAT_DATE_ISO, Locale.CHINA)

    /**
     * Read once, when DateFormatter is first used; formatTimeRange asks it for the locale flag on
     * every call.
     */
    private val app = MainApplication.getInstance()

    /**
     * 格式化时间范围
     */
    fun formatTimeRange(startTimeMillis: Long, endTimeMillis: Long): String {
        // A true flag gives a result like 3月5日 09:30-10:45 and false gives 03/05 09:30-10:45; the
        // end keeps only HH:mm, so a range that crosses midnight shows no second date.
        val dateFormat = if (app.isLocaleEnabled()) {
            dateFormatWithoutYearZh
        } else {
            dateFormatWithoutYearEn
        }
        
        // Formats in the device default zone on a copy of the shared instance, matching the end.
        val startTime = (dateFormat.clone() as SimpleDateFormat).apply {
            timeZone = TimeZone.getDefault()
        }.format(Date(startTimeMillis))
        val endTime = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(endTimeMillis))
        
        return "$startTime-$endTime"
    }

    /**
     * 解析不带年份的日期时间
     */
    fun formatDateWithoutYear(isLocaleEnabled: Boolean, dateString: String): String {
        return try {
            // A parseIso8601 failure goes to the catch and gives an empty string; otherwise the
            // instant is shown as GMT+8 clock time, whatever the device zone is.
            val startDate = DateUtils2.parseIso8601(dateString)
            
            val dateFormat = if (isLocaleEnabled) {
                dateFormatWithoutYearZh
            } else {
                dateFormatWithoutYearEn
            }.apply {
                // This time zone stays on the shared instance and applies to every later call that
                // uses it directly.
                timeZone = TimeZone.getTimeZone("GMT+8")
            }
            
            dateFormat.format(startDate)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 解析日期时间字符串（yyyy-MM-dd HH:mm 格式）
     */
    fun parseDateTimeMillis(time: String): Long? {
        // Parsed in the device default zone; as with DateFormat.parse(String), text after the
        // minutes is ignored, and any failure returns null.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        return try {
            format.parse(time)?.time
        } catch (e: Exception) {
            null
        }
    }

    fun parseDate(time: String): Date? {
        val format = SimpleDateFormat(FORMAT_DATE_ISO, Locale.CHINA)
        // Unlike parseDateOrNull, a malformed string throws ParseException to the caller.
        return format.parse(time)
    }

    /**
     * 从日期时间字符串中拆分出日期和时间
     * 输入格式：yyyy-MM-dd HH:mm:ss
     * 输出：(M.d, HH:mm)
     */
    fun splitDateTime(dateTime: String?): Pair<String?, String?> {
        return try {
            val input = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            val dateFormat = SimpleDateFormat("M.d", Locale.CHINA)
            val timeFormat = SimpleDateFormat("HH:mm", Locale.CHINA)
            
            // A null or malformed dateTime throws inside the try and yields (null, null);
            // otherwise month and day lose their leading zeros, so day 5 of month 3 at 09:30 gives
            // (3.5, 09:30).
            val date = input.parse(dateTime)
            dateFormat.format(date) to timeFormat.format(date)
        } catch (e: Exception) {
            null to null
        }
    }

    /**
     * 格式化时间为小时分钟格式
     * 输入：时间戳（毫秒）
     * 输出：HH:mm
     */
    fun formatTime(timestamp: Long): String {
        // A fresh instance per call, so the time is in the device default zone, unlike the GMT+8
        // output of formatDateWithoutYear.
        return SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(timestamp))
    }

    /**
     * 格式化时间为完整格式
     * 输入：时间戳（毫秒）
     * 输出：HH:mm:ss
     */
    fun formatTimeWithSeconds(timestamp: Long): String {
        return SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(Date(timestamp))
    }
    
    /**
     * 格式化日期为 yyyy-MM-dd 格式
     */
    fun formatDate(date: Date?): String? {
        // A null date returns null rather than an empty string.
        return date?.let { SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(it) }
    }
    
    /**
     * 解析日期字符串为 Date 对象
     */
    fun parseDateOrNull(dateString: String?): Date? {
        return try {
            // A null string skips parsing and returns null, and malformed text returns null
            // through the catch.
            dateString?.let { isoDate.parse(it) }
        } catch (e: Exception) {
            null
        }
    }
    
    /**
     * 格式化月份和日期为 M.d 格式
     */
    fun formatMonthDay(date: Date?): String? {
        return date?.let { SimpleDateFormat("M.d", Locale.CHINA).format(it) }
    }
    
    /**
     * 格式化日期时间为 yyyy.MM.dd HH:mm 格式
     */
    fun formatDotDateTime(dateTime: String?): String {
        return try {
            dateTime?.let { 
                val format = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA)
                // A null input or any exception from parseIso8601 gives an empty string.
                format.format(DateUtils2.parseIso8601(it))
            } ?: ""
        } catch (e: Exception) {
            ""
        }
    }
    
    /**
     * 格式化日期时间为 yyyy-MM-dd HH:mm 格式
     */
    fun formatDateTime(dateTime: String?): String {
        // Handles null and failures the same way as formatDotDateTime and formats in the device
        // default zone.
        return try {
            dateTime?.let { 
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                format.format(DateUtils2.parseIso8601(it))
            } ?: ""
        } catch (e: Exception) {
            ""
        }
    }
    
    /**
     * 格式化小时分钟为 HH:mm 格式
     */
    fun formatHourMinute(dateTime: String?): String {
        return try {
            dateTime?.let { 
                val format = SimpleDateFormat("HH:mm", Locale.CHINA)
                // Drops the date part of the input and keeps only hour and minute, in the device
                // default zone.
                format.format(DateUtils2.parseIso8601(it))
            } ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
