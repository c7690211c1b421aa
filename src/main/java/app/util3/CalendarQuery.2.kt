package app.util3

/**
 * A null location matches "". A null endTimeRange leaves the range open-ended.
 */
class CalendarQuery(
    val title:String,
    val location:String?,
    val startTimeRange: Long,
    val endTimeRange:Long?
)
