package app.services.advertisement.readcache

/**
 * Stored as JSON under read_ads. Dates are LocalDate.toString values, read back with
 * LocalDate.parse.
 */
data class ReadAd(
    /**
     * Read date(ISO) of current ad
     */
    val readAt: String,
    /**
     * Times of the current ad been read
     */
    val timesDisplayed: Int,
    /**
     * First date the current ad been displayed in this cycle
     */
    var firstReadDate: String?,
    /**
     * Times of the current ad been displayed in this cycle
     */
    var timesDisplayedInCycle: Int
)
