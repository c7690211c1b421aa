/*
 * Converts a coordinate pair into a map-app query string and checks which map apps are installed.
 * Each member works alone, with no shared state.
 */
package app.map.convert

import android.content.Context
import app.util3.AppInstallChecker
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object MapAppHelper {
    // Shifts and rotates the coordinates, then builds a "slat=...&slon=..." query.
    @JvmStatic
    fun buildLocationQuery(latitude: Double, longitude: Double): String {
        var x: Double = longitude - 0.0065
        var y: Double = latitude - 0.006
        var z: Double = sqrt(x * x + y * y) - sin(y * (Math.PI * 3000.0 / 180.0)) * 0.00002
        var theta: Double = atan2(y, x) - cos(x * (Math.PI * 3000.0 / 180.0)) * 0.000003
        var convertedLongitude = z * cos(theta)
        // Latitude is z·sin(theta) and longitude is z·cos(theta). Both use Kotlin's default
        // Double-to-string form, with no rounding.
        return "slat=${z * sin(theta)}&slon=$convertedLongitude"
    }

    /**
     * Each check asks AppInstallChecker about one fixed package name.
     */
    fun isGoogleMapsInstalled(ctx: Context): Boolean {
        return AppInstallChecker.isAppInstalled(ctx, "com.google.android.apps.maps")
    }

    fun isAmapInstalled(ctx: Context): Boolean {
        return AppInstallChecker.isAppInstalled(ctx, "com.autonavi.minimap")
    }

    fun isBaiduMapInstalled(ctx: Context): Boolean {
        return AppInstallChecker.isAppInstalled(ctx, "com.baidu.BaiduMap")
    }
}
