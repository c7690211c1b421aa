package app.util3

/**
 * Only title is required; location and either time bound may be null.
 * A null location matches "". A null endTimeRange leaves the range open-ended.
 */
data class CalendarQuery(
    val title: String,
    val location: String?,
    val startTimeRange: Long?,
    val endTimeRange: Long?
)
