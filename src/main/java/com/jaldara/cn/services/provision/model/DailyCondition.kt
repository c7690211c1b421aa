/*
 * A time window on one weekday, checked against the device's current local date and time.
 */
package com.jaldara.cn.services.provision.model

import java.time.LocalDateTime
import java.time.LocalTime

data class DailyCondition(
    var dayOfWeek: Int? = null,
    var start: String? = null,
    var end: String? = null
) {

    // Without a start and end time the condition always applies
    fun inEffectiveDate(): Boolean {
        return if (start != null && end != null) {
            val current = LocalDateTime.now()
            // dayOfWeek uses ISO numbers, 1 for Monday to 7 for Sunday, and a null value never
            // matches. Both bounds are exclusive and compared within one day, so end must be later
            // than start. LocalTime.parse needs text such as "09:30" and throws on other forms.
            dayOfWeek == current.dayOfWeek.value && current.toLocalTime().isAfter(LocalTime.parse(start)) && current.toLocalTime().isBefore(LocalTime.parse(end))
        } else true
    }

}
