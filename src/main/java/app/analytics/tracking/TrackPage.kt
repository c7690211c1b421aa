package app.analytics.tracking

/**
 * Names this page (and the section tapped on it) as the referer of the screen that opens next.
 */
fun AnalyticsContext.trackPage(screenName: String, sectionName: String = "") {
    setPreScreenProperty(screenName = screenName, placement = sectionName)
}
