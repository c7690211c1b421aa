/*
 * Holds one account entry and, when constructed, rewrites a non-empty last consumption date given
 * as month/day/year for display: month/day if its year equals the current year, otherwise
 * year/month/day.
 */
package com.jaldara.cn.domain.model

import com.jaldara.cn.common.model.AccountAvatar
import app.util3.DateUtils2
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class MaskUser(
    val maskName: String,
    var requireType: RequireType,
    val avatar: AccountAvatar?,
    var lastConsumptionDate: String?,
    val sessionId: String,
    val createTime: Date,
    val sourceEnum: Int,
    val bindType: List<String>?
) {
    init {
        lastConsumptionDate?.run {
            if (isEmpty().not()) {
                val currentYear = Calendar.getInstance(Locale.CHINA)[Calendar.YEAR]
                // For a 10-character input such as 03/15/2023, characters 6 to 9 give the year
                // 2023; shorter strings count as the current year and so get the month/day form.
                val year = if (length >= 10) {
                    substring(6, 10).toInt() // yyyy
                } else {
                    currentYear
                }
                val date = DateUtils2.parseDateOrThrow(this, "MM/dd/yyyy")
                lastConsumptionDate =
                    if (year == currentYear) {
                        DateUtils2.formatChinaPattern(date, "MM/dd")
                    } else {
                        DateUtils2.formatChinaPattern(date, "yyyy/MM/dd")
                    }
            }
        }
    }

}
