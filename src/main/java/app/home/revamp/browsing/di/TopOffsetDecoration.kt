/*
 * Gives every item of a RecyclerView the same small negative top offset, which pulls it up over
 * the item above.
 */
package app.home.revamp.browsing.di

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util3.DimensionUtils

class TopOffsetDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // This replaces any offsets set by super.
        outRect.set(0, DimensionUtils.dpToPx(-2), 0, 0)
    }

}
