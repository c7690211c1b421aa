package app.common.request

import android.app.Activity
import android.util.DisplayMetrics

/**
 * DisplayScaler - Display scale adjuster
 * Provides screen scale adjustment logic based on screen width.
 */
object DisplayScaler {

    fun setDisplayScale(activity: Activity, targetWidth: Float = 375f) {
        val metrics = activity.getResources().getDisplayMetrics()
        val widthPixels = metrics.widthPixels.toFloat() // Actual screen width
        val density = widthPixels / targetWidth // Screen spans targetWidth logical units

        // This must run before density is overwritten, because it divides by the old density and
        // so keeps the font scale. With scaledDensity 3.3 and density 3.0, a new density of 2.88
        // gives 3.168.
        metrics.scaledDensity = metrics.scaledDensity * density / metrics.density
        metrics.density = density
        // DENSITY_DEFAULT is 160, so a density of 2.88 (1080 px / 375) gives 460.8, truncated to
        // 460.
        metrics.densityDpi = (DisplayMetrics.DENSITY_DEFAULT * density).toInt()
    }
}
