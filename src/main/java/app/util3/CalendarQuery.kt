package app.util3

/**
 * Only title is required; location and either time bound may be null.
 */
data class CalendarQuery(
    val title: String,
    val location: String?,
    val startTimeRange: Long?,
    val endTimeRange: Long?
)
