/*
 * Draws solid-color divider lines between the items of a RecyclerView laid out by a
 * LinearLayoutManager, in either orientation. getItemOffsets reserves dividerSize pixels before or
 * after an item, and onDrawOver later paints a ColorDrawable into that reserved gap, so both steps
 * rely on the same needsLeadingDivider and needsTrailingDivider rules. leadingSkip and
 * trailingSkip choose which positions get dividers, and topInset and bottomInset shorten the
 * leading dividers of a horizontal list.
 */
package app.ui.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(
    private val dividerSize: Int,
    private val dividerColor: Int = 0,
    private val leadingSkip: Int = 1,
    private val trailingSkip: Int = 1,
    private val topInset: Int = 0,
    private val bottomInset: Int = 0,
) : RecyclerView.ItemDecoration() {
    /**
     * Runs after the children are drawn, so dividers paint on top of them; only one of the two
     * draw calls does any work, picked by orientation.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // A fresh drawable each frame picks up dividerColor, and it must be assigned before either
        // draw call reads the lateinit divider.
        divider = ColorDrawable(dividerColor)
        drawVerticalDividers(c, parent)
        drawHorizontalDividers(c, parent)
    }

    /**
     * Add offsets for the [RecyclerView] item.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With no adapter the count is 0, so no position can match the last-item check.
        val itemCount = parent.adapter?.itemCount ?: 0

        val position = parent.getChildAdapterPosition(view)
        // A layout manager of another type makes this cast throw; with no layout manager, or an
        // orientation matching neither branch, no offsets are set.
        when ((parent.layoutManager as LinearLayoutManager?)?.orientation) {
            LinearLayoutManager.VERTICAL -> setVerticalOffsets(outRect, position, itemCount)
            LinearLayoutManager.HORIZONTAL -> setHorizontalOffsets(outRect, position, itemCount)
        }
    }

    /**
     * Set at the start of each onDrawOver; reading it before the first draw throws.
     */
    private lateinit var divider: ColorDrawable

    private fun drawVerticalDividers(c: Canvas, parent: RecyclerView) {
        val orientation = (parent.layoutManager as LinearLayoutManager?)?.orientation
        val childCount = parent.childCount
        val itemCount = parent.adapter?.itemCount ?: 0
        if (orientation != LinearLayoutManager.VERTICAL) return
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // With leadingSkip 1, trailingSkip 1 and 5 items, positions 1 through 4 get a leading
            // divider and none gets a trailing one; with trailingSkip 0, position 4 also gets a
            // trailing divider.
            val needsLeadingDivider = needsLeadingDivider(position, itemCount)
            val needsTrailingDivider = needsTrailingDivider(position, itemCount)
            if (needsLeadingDivider) {
                val left: Int = child.left - params.leftMargin
                val right: Int = child.right + params.rightMargin
                // The divider fills the gap that outRect.top reserved, just outside the top
                // margin: child.top 100, topMargin 8 and dividerSize 2 give top 90 and bottom 92.
                val top: Int = child.top - params.topMargin - dividerSize
                val bottom: Int = top + dividerSize
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
            if (needsTrailingDivider) {
                val left: Int = child.left - params.leftMargin
                val right: Int = child.right + params.rightMargin
                // Starts right below the bottom margin, in the space that outRect.bottom reserved
                // for the last item.
                val top: Int = child.bottom + params.bottomMargin
                val bottom: Int = top + dividerSize
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }
    }

    private fun drawHorizontalDividers(c: Canvas, parent: RecyclerView) {
        val orientation = (parent.layoutManager as LinearLayoutManager?)?.orientation
        val itemCount = parent.adapter?.itemCount ?: 0
        val childCount = parent.childCount
        if (orientation != LinearLayoutManager.HORIZONTAL) return
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            val needsLeadingDivider = needsLeadingDivider(position, itemCount)
            val needsTrailingDivider = needsTrailingDivider(position, itemCount)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (needsLeadingDivider) {
                // The insets pull the leading divider in from the child's top and bottom; top 0,
                // bottom 50, no margins, dividerSize 2 and insets of 4 give a span from 4 to 48.
                val top: Int = child.top - params.topMargin + topInset
                val bottom: Int = child.bottom + params.bottomMargin + dividerSize - bottomInset
                val left: Int = child.left - params.leftMargin - dividerSize
                val right: Int = left + dividerSize
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
            if (needsTrailingDivider) {
                // Unlike the leading divider, the trailing one takes no insets and spans the full
                // height plus dividerSize.
                val top: Int = child.top - params.topMargin
                val bottom: Int = child.bottom + params.bottomMargin + dividerSize
                val left: Int = child.right + params.rightMargin
                val right: Int = left + dividerSize
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }
    }

    private fun setHorizontalOffsets(outRect: Rect, position: Int, itemCount: Int) {
        // Only the sides that get a divider are written; the other sides keep whatever value
        // outRect already holds.
        if (needsLeadingDivider(position, itemCount)) {
            outRect.left = dividerSize
        }
        if (needsTrailingDivider(position, itemCount)) {
            outRect.right = dividerSize
        }
    }

    private fun setVerticalOffsets(outRect: Rect, position: Int, itemCount: Int) {
        if (needsLeadingDivider(position, itemCount)) {
            outRect.top = dividerSize
        }
        if (needsTrailingDivider(position, itemCount)) {
            outRect.bottom = dividerSize
        }
    }

    // Only the last item gets a trailing divider, and only when no trailing items are skipped.
    private fun needsTrailingDivider(position: Int, itemCount: Int) = trailingSkip == 0 && position == itemCount - 1

    // Items outside the skipped leading and trailing ranges get a divider before them.
    private fun needsLeadingDivider(position: Int, itemCount: Int) = position >= leadingSkip && position <= itemCount - trailingSkip

}
