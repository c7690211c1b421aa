package app.util3

/**
 * Only title and the two times are required; the other fields may be null.
 * Times are epoch milliseconds. reminderTime is an absolute time, and null means no reminder.
 */
data class CalendarEvent(
    val title: String,
    val content: String?,
    val location: String?,
    val startTime: Long,
    val endTime: Long,
    val reminderTime: Long?
)
