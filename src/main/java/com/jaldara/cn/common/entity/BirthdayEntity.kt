/*
 * Stores a birthday as separate year, month and day numbers and formats it as a zero-padded
 * month/day/year string.
 */
package com.jaldara.cn.common.entity

import java.util.Calendar
import java.util.Date

class BirthdayEntity constructor(
    var year: Int = 0,
    var month: Int = -1,
    var day: Int = 0
) {
    constructor(birthday: Date?) : this() {
        birthday?.also {
            val calendar = Calendar.getInstance()
            calendar.time = it
            year = calendar[Calendar.YEAR]
            // Calendar counts months from zero, so one is added to store January as 1.
            month = calendar[Calendar.MONTH] + 1
            day = calendar[Calendar.DAY_OF_MONTH]
        }
    }

    fun getBirthDay(): String {
        // Only values 1 to 9 get a leading zero, so month 3, day 15, year 1990 gives "03/15/1990".
        val m = if (month in 1..9) "0$month" else month.toString()
        val d = if (day in 1..9) "0$day" else day.toString()
        return "$m/$d/$year"
    }
}
