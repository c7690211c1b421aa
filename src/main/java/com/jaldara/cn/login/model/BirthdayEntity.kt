/*
 * Birthday holder built from separate parts or from a Date, and formatted as month/day/year text.
 */
package com.jaldara.cn.login.model

import java.util.Calendar
import java.util.Date

class BirthdayEntity(var year: Int = 0, var month: Int = -1, var day: Int = 0) {
  constructor(date: Date?) : this() {
    date?.let {
      val calendar = Calendar.getInstance()
      calendar.time = it
      this.year = calendar.get(Calendar.YEAR)
      // Calendar months start at zero, so one is added; May becomes 5.
      this.month = calendar.get(Calendar.MONTH) + 1
      this.day = calendar.get(Calendar.DAY_OF_MONTH)
    }
  }

  fun getBirthDay(): String {
    // Single digits get a leading zero, so month 3, day 7, year 1990 gives 03/07/1990; the default
    // month -1 stays -1.
    val m = if (month in 1..9) "0$month" else month.toString()
    val d = if (day in 1..9) "0$day" else day.toString()
    return "$m/$d/$year"
  }
}
