/*
 * Decides whether the retention coupon API should be called again by splitting the day into five
 * periods and comparing the current period and date with those last saved. saveLastTime writes
 * both values under keys supplied by the caller, and shouldFetchRetentionCouponApi reads them
 * back. Early morning before 6:00 counts as part of the previous evening, so a call made late at
 * night is not repeated after midnight.
 */
package com.jaldara.cn.drarovan.coupon.helper

import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RetentionCouponTimeHelper(private val sp: SharedPreferences,private val lastTimeKey:String,private val lastDayKey:String) {

    companion object{
        private const val KEY_LAST_TIME = "key_last_time"
        private const val KEY_LAST_DAY = "key_last_day"
    }
    fun saveLastTime(date: Date) {
        // Day and period come from the same Date, so both stay consistent for the later
        // comparison.
        setLastDay(getDay(date))
        setLastTimePeriodIndex(inTimePeriodIndex(date))
    }


    /**
    保存上次调用时间日期
     */
    fun setLastDay(value: String) {
        // apply() makes the value readable at once while the disk write runs in the background.
        sp.edit().putString(lastDayKey, value).apply()
    }

    /**
    保存上次调用的时段
     */
    fun setLastTimePeriodIndex(index: Int) {
        sp.edit().putInt(lastTimeKey, index).apply()
    }

    /**
    获取接口上次调用时间日期
     */
    fun getLastDay() = sp.getString(lastDayKey, "") ?: ""

    /**
    获取上次调用时段
     */
    fun getLastTimePeriodIndex() = sp.getInt(lastTimeKey, -1)

    /**
    判断当前时间是属于哪个时间时段，返回时段index
     */
    fun inTimePeriodIndex(date: Date): Int {
        var hour: Int
        var min: Int
        try {
            // Formats in the device's default time zone.
            val tsdf = SimpleDateFormat("HH/mm", Locale.CHINA)
            val strings = tsdf.format(date).split("/")
            hour = strings[0].toInt()
            min = strings[1].toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            // -1 matches no period, so shouldFetchRetentionCouponApi requests no call for it.
            return -1
        }

        // Minutes become a fraction of an hour, e.g. 10:29 gives 10.48, which is period 0, and
        // 10:30 gives 10.5, which is period 1.
        val time = hour + (min / 60f)
        return when {
            time >= 6 && time < 10.5 -> 0
            time >= 10.5 && time < 14 -> 1
            time >= 14 && time < 17 -> 2
            time < 6 -> 3
            time >= 17 -> 4
            else -> -1
        }
    }

    /**
    yyyy-MM-dd
     */
    fun getDay(date: Date): String {
        // Days are compared as these zero-padded strings and never parsed back.
        val tsdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        return tsdf.format(date)
    }

    /**
    根据时间段，判断是否需要接口调用
     */
    fun shouldFetchRetentionCouponApi(date: Date): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val today = getDay(calendar.time)

        // A period of -1 matches no branch below, so the result stays false.
        var shouldCallApi = false

        when (val periodIndex = inTimePeriodIndex(date)) {
            // Daytime periods fetch once per period per day: on a change of period or of date.
            0, 1, 2 -> shouldCallApi = periodIndex != getLastTimePeriodIndex() || today != getLastDay()
            // Before 6:00 the decision depends on which period was saved last.
            3 -> shouldCallApi = shouldFetchRetentionCouponApiWhenLastPeriod3Case(today, calendar)
            4 -> shouldCallApi = periodIndex != getLastTimePeriodIndex() || today != getLastDay()
        }
        return shouldCallApi
    }

    private fun shouldFetchRetentionCouponApiWhenLastPeriod3Case(today: String, calendar: Calendar): Boolean {
        // If nothing was saved, the index is -1 and falls to the else branch, which fetches.
        return when (getLastTimePeriodIndex()) {
            // A saved daytime period must come from an earlier day, so a fetch is due.
            0, 1, 2 -> true
            // Another early-morning record fetches only if it was from a different day.
            3 -> today != getLastDay()
            4 -> {
                // For example, at 2:00 on day D this yields day D-1; an evening record from D-1
                // means the same night, so there is no fetch.
                val yesterdayStartTime = calendar.time.time - 24 * 60 * 60 * 1000

                //通过 当前时间戳-24 * 60 * 60 * 1000 与 日期格式化 计算前一天的日期
                getDay(Date(yesterdayStartTime)) != getLastDay()
            }
            else -> true
        }
    }
}
