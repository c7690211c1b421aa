/*
 * Sorts a moment into one of five daily slots and checks whether two timestamps share a slot on
 * the same day, counting a late evening and the next early morning as one slot. isSameTimeSlot
 * classifies both times with getTimeSlot and compares dates from formatDate, all in the default
 * time zone.
 */
package app.delivery.voucher

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object TimeSlotHelper {

    /**
     * Gives the local calendar day as text, so two dates compare equal exactly when they fall on
     * the same day.
     */
    fun formatDate(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)
    }

    // 0: 6:00-10:30, 1: 10:30-14:00, 2: 14:00-17:00, 3: before 6:00, 4: from 17:00, -1 on failure
    private fun getTimeSlot(date: Date): Int {
        try {
            val formattedTime = SimpleDateFormat("HH/mm", Locale.CHINA).format(date)
            val times = formattedTime.split("/")
            // Turns the time into fractional hours. For example, 10:30 gives 10 + 30/60 = 10.5,
            // which is slot 1 because lower bounds are inclusive and upper bounds exclusive.
            val hours = times[0].toInt() + (times[1].toInt() / 60f)
            return when {
                hours >= 6.0f && hours < 10.5f -> 0
                hours >= 10.5f && hours < 14.0f -> 1
                hours >= 14.0f && hours < 17.0f -> 2
                hours < 6.0f -> 3
                hours >= 17.0f -> 4
                else -> -1
            }
        } catch (e: Exception) {
            // A failure gives -1, which isSameTimeSlot never matches.
            e.printStackTrace()
        }
        return -1
    }

    // An evening (slot 4) and the early morning (slot 3) after it count as the same slot
    fun isSameTimeSlot(baseTimestamp: Long, destTimestamp: Long): Boolean {
        val baseTime = Date(baseTimestamp)
        val baseTimeSlot = getTimeSlot(baseTime)

        val destTime = Date(destTimestamp)
        val destTimeSlot = getTimeSlot(destTime)

        val baseDateStr = formatDate(baseTime)
        val destDateStr = formatDate(destTime)

        when (baseTimeSlot) {
            0, 1, 2 ->
                return baseTimeSlot == destTimeSlot && baseDateStr == destDateStr

            3 ->
                return if (destTimeSlot == 4) {
                    // Adds one day in milliseconds. For base 02:00 on the 6th and dest 22:00 on
                    // the 5th, dest plus a day reads the 6th, so the two match.
                    formatDate(Date(destTimestamp + 86400000L)) == baseDateStr
                } else {
                    destTimeSlot == 3 && baseDateStr == destDateStr
                }

            4 ->
                return if (destTimeSlot == 3) {
                    formatDate(Date(destTimestamp - 86400000L)) == baseDateStr
                } else {
                    destTimeSlot == 4 && baseDateStr == destDateStr
                }
        }

        // Reached only when the base slot is -1.
        return false
    }
}
