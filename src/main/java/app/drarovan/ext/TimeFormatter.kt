/*
 * Turns raw numbers and date-time strings into display text through stateless helpers that share
 * no state, each marked @JvmStatic so Java can call it on the class. formatCountdown splits
 * milliseconds into days, hours, minutes and seconds and fills them into a string resource.
 * formatMinutesSeconds splits its value by 60 into a two-part clock text. formatDateTime reparses
 * a dashed date-time into a slash form without leading zeros on month and day.
 */
package app.drarovan.ext

import android.content.Context
import com.jaldara.cn.drarovan.R
import java.text.SimpleDateFormat
import java.util.Locale

object TimeFormatter {

    @JvmStatic
    fun formatCountdown(ms: Long, context: Context): String {
        // Zero or negative time shows an all-zero countdown instead of negative parts.
        if (ms <= 0) {
            return context.getString(R.string.drarovan_special_countdown_days_label, "0", "00", "00", "00")
        }

        // Worked example: 90061000 ms is 1 day (86400000), then 3661000 left gives 1 hour, 61000
        // left gives 1 minute and 1000 gives 1 second, so the result is "1", "01", "01", "01";
        // days are never padded.
        val day = (ms / (1000 * 60 * 60 * 24)).toInt().let {
            if (it <= 0) "0" else it.toString()
        }
        val hour = ((ms % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)).toInt().let {
            if (it < 10) "0$it" else it.toString()
        }
        val min = ((ms % (1000 * 60 * 60)) / (1000 * 60)).toInt().let {
            if (it < 10) "0$it" else it.toString()
        }
        val sec = ((ms % (1000 * 60)) / 1000).toInt().let {
            if (it < 10) "0$it" else it.toString()
        }

        return context.getString(R.string.drarovan_special_countdown_days_label, day, hour, min, sec)
    }

    @JvmStatic
    fun formatMinutesSeconds(ms: Long): String {
        if (ms <= 0) return "00:00"

        // The value is divided by 60 with no further scaling, so 125 becomes "02:05"; minutes
        // above 99 keep all their digits.
        val minutes = (ms / 60).toInt().let {
            if (it < 10) "0$it" else it.toString()
        }
        val seconds = (ms % 60).toInt().let {
            if (it < 10) "0$it" else it.toString()
        }

        return "$minutes:$seconds"
    }

    // yyyy-MM-dd HH:mm:ss转yyyy/M/d HH:mm:ss
    @JvmStatic
    fun formatDateTime(dateTime: String?): String {
        if (dateTime.isNullOrEmpty()) {
            return ""
        }
        // If parse returns null without throwing, the result stays empty.
        var result = ""
        try {
            val parseFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            val date = parseFormat.parse(dateTime);
            if (date != null) {
                val displayFormat = SimpleDateFormat("yyyy/M/d HH:mm:ss", Locale.CHINA);
                result = displayFormat.format(date)
            }
        } catch (e: Exception){
            e.printStackTrace()
            // on parse failure the input is returned unchanged
            result = dateTime
        }

        return result
    }
}
