/*
 * Keeps a separate sticky bar view in step with a RecyclerView that uses a LinearLayoutManager,
 * recomputing it on every draw from the first visible item. The StickyListener adds a per-position
 * offset to each child's top, can hide the bar, and receives the bar's vertical offset and the
 * position to show. The last offset and position are cached, so each callback fires only when its
 * value changes.
 */
package com.jaldara.cn.ui.view

import android.graphics.Canvas
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View

class StickyDecoration(
    private val stickyBar: View,
    private val stickyBarHeight: Int,
    private var stickyListener: StickyListener
) : RecyclerView.ItemDecoration() {

    private var pos = -1

    private var y = -1

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Other layout managers give -1, so the decoration then does nothing.
        val firstVisible = if (parent.layoutManager is LinearLayoutManager) {
            (parent.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        } else {
            -1
        }

        if (firstVisible < 0) return

        if (stickyListener.onPreMeasure(firstVisible)) {
            stickyBar.visibility = View.GONE
            return
        }

        val curPos = firstVisible
        var sy: Int

        val tempPos1 = curPos + 1
        val child0 = parent.getChildAt(0)
        val tipTop: Int = child0.top + stickyListener.onMeasure(curPos)

        if (tipTop < 0) {
            val child1 = parent.getChildAt(1)
            // Without a second child the bar is never pushed up
            val nextTop: Int = if (null != child1) {
                child1.top + stickyListener.onMeasure(tempPos1)
            } else
                Int.MAX_VALUE

            // Example: with a bar height of 40, a next header at 25 gives sy = -15, so the next
            // header pushes the bar up; at 100, sy stays 0.
            sy = if (nextTop > stickyBarHeight) 0 else nextTop - stickyBarHeight
            stickyBar.visibility = View.VISIBLE
        } else if (tipTop >= 0) {
            stickyBar.visibility = View.GONE
            sy = 0
        } else {
            sy = tipTop - stickyBarHeight
            stickyBar.visibility = View.VISIBLE
        }

        if (y != sy) {
            stickyListener.onUpdate(sy)
            y = sy
        }

        if (pos != curPos) {
            stickyListener.onRender(curPos)
            pos = curPos
        }
    }
}
