package app.util3

/**
 * Times are epoch milliseconds. reminderTime is an absolute time, and null means no reminder.
 */
class CalendarEvent(
    val title:String,
    val content:String?,
    val location:String?,
    val startTime: Long,
    val endTime:Long,
    val reminderTime:Long?
)
