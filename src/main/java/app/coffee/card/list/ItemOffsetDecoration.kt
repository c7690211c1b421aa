/*
 * Gives every item in a RecyclerView the same offsets by copying the four sides of the given rect
 * into each item's outRect.
 */
package app.coffee.card.list

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ItemOffsetDecoration(val offsets: Rect) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.set(offsets)
    }
}
