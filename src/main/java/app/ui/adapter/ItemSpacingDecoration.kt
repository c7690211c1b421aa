/*
 * Gives list items alternating side offsets: even positions get an 8-unit dpToPx gap on the right,
 * and odd positions get it on the left.
 */
package app.ui.adapter

import android.graphics.Rect
import app.util2.dpToPx

object ItemSpacingDecoration: (Rect, Int) -> Unit {
    fun applyOffset(outRect: Rect, position: Int) {
        if (position % 2 == 0) {
            outRect.right = 8.dpToPx().toInt()
        } else {
            outRect.left = 8.dpToPx().toInt()
        }
    }

    /**
     * Lets the object be passed wherever a (Rect, Int) -> Unit function is expected.
     */
    override fun invoke(p1: Rect, p2: Int) {
        applyOffset(p1, p2)
    }
}
