/*
 * Smooth-scrolls a RecyclerView target with snap preferences set to start and a speed set by
 * screen density, while the distance override moves the target's midpoint onto the visible area's
 * midpoint.
 */
package menu.scroll

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class MenuSnapScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getHorizontalSnapPreference() = SNAP_TO_START
    override fun getVerticalSnapPreference() = SNAP_TO_START
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        return 100F / (displayMetrics?.densityDpi ?: 3)
    }

    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        val viewMid = viewStart + (viewEnd - viewStart) / 2
        val boxMid = boxStart + (boxEnd - boxStart) / 2
        // For example, a view spanning 100 to 200 (mid 150) in a box spanning 0 to 1000 (mid 500)
        // yields 350.
        return boxMid - viewMid
    }
}
