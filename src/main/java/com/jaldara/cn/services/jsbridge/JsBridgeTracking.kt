package com.jaldara.cn.services.jsbridge

import app.analytics.tracking.AnalyticsContext

/**
 * Tracks that the user leaves a bridge page, with the page's common properties.
 */
internal fun AnalyticsContext.trackExit() {
    trackEvent("page_exit")
}
