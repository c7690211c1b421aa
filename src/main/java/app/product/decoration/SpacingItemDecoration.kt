/*
 * Decoration that adds spacing only at the outer edges of a list. getItemOffsets validates the
 * child's adapter position, then dispatches to a grid or linear hook that subclasses may override.
 * Grid items in the first or last row get the leading or trailing offset; in a horizontal grid
 * this applies to the first or last column. In linear lists the first and last items get their
 * edges, with reverseLayout taken into account.
 */
package app.product.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 只对边界上的 item 进行间距设置
 */
open class SpacingItemDecoration(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val recyclerAdapter = parent.adapter ?: return
        // GridLayoutManager is tested before LinearLayoutManager because it is a subclass of it.
        when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                val position = parent.getChildAdapterPosition(view)
                val itemCount = recyclerAdapter.itemCount
                if (position < 0 || position >= itemCount) return
                applyGridOffsets(layoutManager, position, outRect, itemCount)
            }
            is LinearLayoutManager -> {
                val position = parent.getChildAdapterPosition(view)
                if (position < 0 || position >= recyclerAdapter.itemCount) return
                applyLinearOffsets(layoutManager, position, outRect, recyclerAdapter)
            }
            else -> super.getItemOffsets(outRect, view, parent, state)
        }
    }

    /**
     * The first spanCount positions get the leading edge and the items of the last row get the
     * trailing edge. For example, with spanCount 3 and itemCount 9, positions 0–2 get top and 6–8 get
     * bottom. When itemCount ≤ spanCount the first branch wins, so no trailing edge is set.
     */
    open fun applyGridOffsets(
        layoutManager: GridLayoutManager,
        position: Int,
        outRect: Rect,
        itemCount: Int
    ) {
        val spanCount = layoutManager.spanCount
        val orientation = layoutManager.orientation

        // A horizontal grid lays spans out as columns, so the first and last columns take left and
        // right instead of top and bottom.
        if (orientation == RecyclerView.HORIZONTAL) {
            when {
                position in 0 until spanCount -> outRect.set(left, 0, 0, 0)
                // The last row starts at the largest multiple of spanCount at or below itemCount -
                // 1. With spanCount 3 and itemCount 7 that is (6 / 3) * 3 = 6, so only position 6
                // gets the trailing edge.
                position in (itemCount - 1) / spanCount * spanCount until itemCount -> outRect.set(0, 0, right, 0)
                else -> outRect.set(0, 0, 0, 0)
            }
        } else {
            when {
                position in 0 until spanCount -> outRect.set(0, top, 0, 0)
                position in (itemCount - 1) / spanCount * spanCount until itemCount -> outRect.set(0, 0, 0, bottom)
                else -> outRect.set(0, 0, 0, 0)
            }
        }
    }

    fun applyVerticalEdgeOffsets(position: Int, outRect: Rect, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        when {
            // With a single item the first branch wins, so that item gets top but not bottom.
            position == 0 -> outRect.set(0, top, 0, 0)
            position == adapter.itemCount - 1 -> outRect.set(0, 0, 0, bottom)
            else -> outRect.set(0, 0, 0, 0)
        }
    }

    fun applyHorizontalEdgeOffsets(
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        outRect: Rect,
        position: Int,
        reverseLayout: Boolean
    ) {
        when {
            // A lone item takes both edges here, unlike in the vertical case.
            adapter.itemCount == 1 -> outRect.set(
                left,
                0,
                right,
                0
            )
            // With reverseLayout the last position sits at the start, so left and right swap
            // between the first and last positions.
            position == 0 && !reverseLayout || position == adapter.itemCount - 1 && reverseLayout ->
                outRect.set(left, 0, 0, 0)
            position == adapter.itemCount - 1 && !reverseLayout || position == 0 && reverseLayout ->
                outRect.set(0, 0, right, 0)
            else -> outRect.set(0, 0, 0, 0)
        }
    }

    open fun applyLinearOffsets(
        layoutManager: LinearLayoutManager,
        position: Int,
        outRect: Rect,
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    ) {
        val reverseLayout = layoutManager.reverseLayout
        val orientation = layoutManager.orientation

        if (orientation == RecyclerView.HORIZONTAL) {
            applyHorizontalEdgeOffsets(adapter, outRect, position, reverseLayout)
        } else {
            // Vertical lists mirror the position when reversed. With 5 items, position 4 maps to 0
            // and gets top, and position 0 maps to 4 and gets bottom.
            applyVerticalEdgeOffsets(if (reverseLayout) adapter.itemCount - 1 - position else position, outRect, adapter)
        }
    }
}
