/*
 * Smooth scroller that brings a target view to the center of the list rather than to an edge.
 */
package app.starbucks.taste.scroll

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {


    companion object {
        private const val MILLISECONDS_PER_INCH = 100F
    }

    // Aligns the center of the target view with the center of the box
    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        // With a box of 0..1000 and a view of 100..300, the centers are 500 and 200, so it scrolls
        // by 300. snapPreference is ignored.
        val boxCenter = boxStart + ((boxEnd - boxStart) / 2)
        val viewCenter = viewStart + ((viewEnd - viewStart) / 2)

        return boxCenter - viewCenter
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // Gives milliseconds per pixel as 100 divided by densityDpi, which is 100 ms per inch.
        // Null metrics divides by 3.
        return MILLISECONDS_PER_INCH / (displayMetrics?.densityDpi ?: 3)
    }

}
