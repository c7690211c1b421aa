/*
 * Sends exposure and click events for an operational placement through an optional
 * AnalyticsContext, and a null context makes either call do nothing. Both events add sequence and
 * operation_sequence, fixed at 1, which override any keys with the same names in the map passed
 * in.
 */
package app.home.util

import app.analytics.tracking.AnalyticsContext

object OperationalPlacementTracker {
    fun trackOperationExpo(
        analyticsContext: AnalyticsContext?,
        trackInfo: Map<String, Any?>
    ) {
        analyticsContext?.trackEvent(
            "OperationalPlacement_Expo",
            trackInfo.plus(mapOf("sequence" to 1, "operation_sequence" to 1))
        )
    }

    fun trackOperationClick(
        analyticsContext: AnalyticsContext?,
        preScreenData: Map<String, Any?>?,
        buttonName: String
    ) {
        // A null preScreenData counts as an empty map, so the click still reports the button name
        // and the two sequence keys.
        analyticsContext?.trackEvent(
            "OperationalPlacement_Click",
            (preScreenData
                ?: emptyMap()).plus(
                mapOf(
                    "operation_button_name" to buttonName,
                    "sequence" to 1,
                    "operation_sequence" to 1
                )
            )
        )

    }
}
