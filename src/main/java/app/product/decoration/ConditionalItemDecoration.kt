/*
 * Spacing decoration that applies all four offsets to any position the predicate accepts and
 * leaves every other position untouched, in both grid and linear layouts. The parent's
 * getItemOffsets validates the position and chooses which hook runs.
 */
package app.product.decoration

import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 只对符合条件的 item 进行间距设置
 */
class ConditionalItemDecoration(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
    private val predicate: (position: Int) -> Boolean
) : SpacingItemDecoration(left, top, right, bottom) {

    override fun applyGridOffsets(layoutManager: GridLayoutManager, position: Int, outRect: Rect, itemCount: Int) {
        if (predicate(position)) {
            // For example, a predicate that accepts even positions gives items 0, 2 and 4 the full
            // offsets.
            outRect.set(left, top, right, bottom)
        }
    }

    override fun applyLinearOffsets(layoutManager: LinearLayoutManager, position: Int, outRect: Rect, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        if (predicate(position)) {
            outRect.set(left, top, right, bottom)
        }
    }
}
