/*
 * Draws solid dividers between the items of a RecyclerView with a LinearLayoutManager, in either
 * orientation. getItemOffsets reserves dividerSize pixels before each item that hasDivider
 * accepts, and after the last item when trailingSkip is 0. onDraw paints into exactly those gaps,
 * so both paths must share the hasDivider and isLastItem rules. Vertical lists get horizontal bars
 * above items, while horizontal lists get vertical bars left of items, shortened by startInset and
 * endInset.
 */
package app.giftcard.terms

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL
import androidx.recyclerview.widget.RecyclerView.VERTICAL

internal class LinearDividerDecoration(
    private val dividerSize: Int,
    @ColorInt private val dividerColor: Int = Color.TRANSPARENT,
    val leadingSkip: Int = 1,
    val trailingSkip: Int = 1,
    private val startInset: Int = 0,
    private val endInset: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * Rebuilt at the start of every onDraw before the draw helpers read it, so it is never read
     * uninitialised there.
     */
    private lateinit var divider: ColorDrawable

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val totalItem = parent.adapter?.itemCount ?: 0
        val currentPosition = parent.getChildAdapterPosition(view)
        // A null layout manager gives a null orientation, so neither branch matches and the item
        // gets no offset.
        val orientation = (parent.layoutManager as LinearLayoutManager?)?.orientation

        when (orientation) {
            VERTICAL -> setVerticalOffsets(outRect, currentPosition, totalItem)
            HORIZONTAL -> setHorizontalOffsets(outRect, currentPosition, totalItem)
        }

    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        divider = ColorDrawable(dividerColor)

        drawHorizontalDividers(c, parent)
        drawVerticalDividers(c, parent)
    }

    private fun drawHorizontalDividers(canvas: Canvas, view: RecyclerView) {
        val orientation = (view.layoutManager as LinearLayoutManager?)?.orientation
        val childCount = view.childCount
        val totalItem = view.adapter?.itemCount ?: 0

        if (orientation != VERTICAL) {
            return
        }

        for (i in 0 until childCount) {
            val child = view.getChildAt(i)
            val currentPosition = view.getChildAdapterPosition(child)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // A top bar is drawn for positions leadingSkip through totalItem - trailingSkip. A
            // bottom bar is drawn only under the final item, and only when trailingSkip is 0.
            val showTopDivider = hasDivider(currentPosition, totalItem)
            val showBottomDivider = isLastItem(currentPosition, totalItem)

            if (showTopDivider) {
                val left = child.left - params.leftMargin
                val right = child.right + params.rightMargin

                // The bar fills the gap reserved by outRect.top. For example, child.top 200,
                // topMargin 0 and dividerSize 2 give top 198 and bottom 200.
                val top = child.top - params.topMargin - dividerSize
                val bottom = top + dividerSize

                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }

            if (showBottomDivider) {
                val left = child.left - params.leftMargin
                val right = child.right + params.rightMargin

                val top = child.bottom + params.bottomMargin
                val bottom = top + dividerSize

                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
    }

    private fun drawVerticalDividers(canvas: Canvas, view: RecyclerView) {
        val orientation = (view.layoutManager as LinearLayoutManager?)?.orientation
        val totalItem = view.adapter?.itemCount ?: 0
        val childCount = view.childCount

        if (orientation != HORIZONTAL) {
            return
        }

        for (i in 0 until childCount) {
            val child = view.getChildAt(i)
            val currentPosition = view.getChildAdapterPosition(child)
            val showLeftDivider = hasDivider(currentPosition, totalItem)
            val showRightDivider = isLastItem(currentPosition, totalItem)

            val params = child.layoutParams as RecyclerView.LayoutParams

            if (showLeftDivider) {
                val top = child.top - params.topMargin + startInset
                // The bottom is pushed dividerSize past the child's bottom margin, then trimmed by
                // endInset. For example, top 0, bottom 100, zero margins, size 2 and both insets 8
                // give a span of 8 to 94.
                val bottom = child.bottom + params.bottomMargin + dividerSize - endInset

                // The bar fills the gap left of the child that outRect.left reserved.
                val right = child.left - params.leftMargin
                val left = right - dividerSize

                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }

            if (showRightDivider) {
                val top = child.top - params.topMargin + startInset
                val bottom = child.bottom + params.bottomMargin + dividerSize - endInset

                val left = child.right + params.rightMargin
                val right = left + dividerSize

                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
    }

    /**
     * Only left and right are written; top and bottom keep whatever the caller's rect held.
     */
    private fun setHorizontalOffsets(outRect: Rect, currentPosition: Int, totalItem: Int) {
        if (hasDivider(currentPosition, totalItem)) {
            outRect.left = dividerSize
        }

        if (isLastItem(currentPosition, totalItem)) {
            outRect.right = dividerSize
        }
    }

    private fun setVerticalOffsets(outRect: Rect, currentPosition: Int, totalItem: Int) {
        if (hasDivider(currentPosition, totalItem)) {
            outRect.top = dividerSize
        }

        if (isLastItem(currentPosition, totalItem)) {
            outRect.bottom = dividerSize
        }
    }

    /**
     * Always false unless trailingSkip is 0, so the extra trailing gap and bar exist only in that
     * mode.
     */
    private fun isLastItem(currentPosition: Int, totalItem: Int) =
        trailingSkip == 0 && currentPosition == totalItem - 1

    /**
     * With the defaults (leadingSkip 1, trailingSkip 1) and 5 items, positions 1 to 4 pass, so
     * position 0 has no leading divider. With trailingSkip 0, the bound becomes totalItem.
     * NO_POSITION (-1) fails whenever leadingSkip is 0 or more.
     */
    private fun hasDivider(currentPosition: Int, totalItem: Int) =
        currentPosition >= leadingSkip && currentPosition <= totalItem - trailingSkip
}
