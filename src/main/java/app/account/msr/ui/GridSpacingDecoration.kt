/*
 * Sets gaps between the items of a GridLayoutManager grid: the first row gets no top gap, later
 * rows get spacing above, and each item's left and right offsets depend on its column. Card width
 * is recomputed from the parent width on every call, and leftPending carries state from a
 * first-column item to the next item laid out.
 */
package app.account.msr.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {
    var leftPending: Boolean = false
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val layoutManager = parent.layoutManager as GridLayoutManager

        val spanCount = layoutManager.spanCount
        // Example: width 1000, spacing 20 and 3 spans give cardWidth (1000 - 40) / 3 = 320 and
        // extraSpace 333 - 320 = 13.
        val cardWidth = ((parent.width - spacing.toFloat() * (spanCount - 1)) / spanCount).toInt()
        val extraSpace = parent.width / spanCount - cardWidth
        val p = view.layoutParams as RecyclerView.LayoutParams
        val position = p.viewLayoutPosition

        if (position < spanCount) {
            outRect.top = 0
        } else {
            outRect.top = spacing
        }

        // The first column takes extraSpace on its right, the last column takes it on its left,
        // and middle columns share spacing between their two sides.
        if (position % spanCount == 0) {
            outRect.left = 0
            outRect.right = extraSpace
            leftPending = true
        } else if ((position + 1) % spanCount == 0) {
            leftPending = false
            outRect.right = 0
            outRect.left = extraSpace
        } else if (leftPending) {
            leftPending = false
            outRect.left = spacing - extraSpace
            if ((position + 2) % spanCount == 0) {
                outRect.right = spacing - extraSpace
            } else {
                outRect.right = spacing / 2
            }
        } else {
            if ((position + 2) % spanCount == 0) {
                leftPending = false
                outRect.left = spacing / 2
                outRect.right = spacing - extraSpace
            } else {
                leftPending = false
                outRect.left = spacing / 2
                outRect.right = spacing / 2
            }
        }
        outRect.bottom = 0

    }
}
