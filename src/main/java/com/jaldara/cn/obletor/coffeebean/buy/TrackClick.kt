package com.jaldara.cn.obletor.coffeebean.buy

import app.analytics.tracking.AnalyticsContext

/**
 * A tap on the screen named screenName (back key, back button, next step); targetLocation, when
 * given, is recorded as the button name of the context's click event.
 */
fun trackClick(context: AnalyticsContext, screenName: String, targetLocation: String = "") {
    context.trackClick(screenName, targetLocation)
}
