/*
 * Centers a RecyclerView smooth-scroll target in the visible area by matching midpoints, at a
 * speed set by screen density.
 */
package menu.scroll

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class MenuSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // Milliseconds per pixel: at 480 dpi this gives 100/480, about 0.21; null metrics fall
        // back to 3.
        return 100F / (displayMetrics?.densityDpi ?: 3)
    }

    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        val viewMid = viewStart + (viewEnd - viewStart) / 2
        val boxMid = boxStart + (boxEnd - boxStart) / 2
        return boxMid - viewMid
    }
}
