/*
 * Works out, on each draw pass of a RecyclerView, how far a sticky header bar should be shifted
 * and which item it should label, and reports both through a StickyListener. The listener supplies
 * each item's sticky point and may veto a frame. The offset stays at 0 until the next item's
 * sticky point reaches the bar, then goes negative to push the bar up.
 */
package com.jaldara.cn.core.custom.base

import android.graphics.Canvas
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View

class VerticalTabDecoration(private val stickyBar: View,
                            private val stickyBarHeight: Int,
                            private var stickyListener: StickyListener) : RecyclerView.ItemDecoration() {
    /**
     * Last offset and position sent to the listener; starting at -1 makes the first valid draw
     * always call onRender.
     */
    private var y: Int = -1
    private var pos: Int = -1

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val position = if (parent.layoutManager is LinearLayoutManager) {
            val linearLayoutManager = parent.layoutManager as LinearLayoutManager

            linearLayoutManager.findFirstVisibleItemPosition()
        } else {
            -1
        }

        // A layout manager that is not a LinearLayoutManager, or an empty list, gives -1;
        // onPreMeasure returning true lets the listener skip the frame.
        if (position < 0) return
        if (stickyListener.onPreMeasure(position)) return

        val firstChild = parent.getChildAt(0)
        // onMeasure adds the distance from the item's top to its sticky point, so top < 0 means
        // that point has scrolled above the list.
        val top = firstChild.top + stickyListener.onMeasure(position)
        val y = when {
            top < 0 -> {
                // The next item pushes the sticky bar up once its sticky top reaches the bar
                val second = parent.getChildAt(1)
                val topSecond = if (second != null) {
                    second.top + stickyListener.onMeasure(position + 1)
                } else Integer.MAX_VALUE

                stickyBar.visibility = View.VISIBLE
                // Example: bar height 44 and next sticky point at 30 give -14, lifting the bar 14
                // px; at 60, or with no second child, it stays 0.
                if (topSecond > stickyBarHeight) 0 else topSecond - stickyBarHeight
            }
            top < 0 -> {
                stickyBar.visibility = View.VISIBLE
                top - stickyBarHeight
            }
            else -> 0
        }

        // Listener calls happen only when the offset or position changes, not on every frame.
        if (this.y != y) {
            stickyListener.onUpdate(y)
            this.y = y
        }
        if (this.pos != position) {
            stickyListener.onRender(position)
            this.pos = position
        }
    }
}
