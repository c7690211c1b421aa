/*
 * Formats the distance stored on the application session as text, rounding down through
 * NumberUtils.formatFloat.
 */
package app.pickup.navigation

import app.core.MainApplication
import app.util3.NumberUtils
import java.math.RoundingMode

interface DistanceFormatterHolder {

    companion object DistanceFormatter {

        fun formatDistance(): String {
            val session = MainApplication.instance.session
            return NumberUtils.formatFloat(session.distance, RoundingMode.FLOOR)
        }
    }
}
