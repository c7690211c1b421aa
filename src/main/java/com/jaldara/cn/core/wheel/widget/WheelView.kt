/*
 * Tracks one current row of a scrolling list. When scrolling comes to rest, the row whose center
 * is closest to the view's middle becomes current, and setSelection sets a row directly and
 * centers it. Each scroll step, each rest and each selection change runs notifyShownRows, so the
 * listener can restyle the rows as they move. onMeasure sizes the view to wheelSize rows, using
 * the height of the first row.
 */
package com.jaldara.cn.core.wheel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AbsListView
import android.widget.ListView
import app.sso.wheel.adapter.WheelAdapter

/**
 * Vertical picker wheel: a list that shows wheelSize rows; the row that comes to rest nearest the
 * middle (or a tapped row, with click-to-position on) is the current one, and every shown row is
 * reported to the item-selected listener together with the current position.
 */
class WheelView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ListView(context, attrs) {

    enum class Skin { Common, Holo, None }

    /**
     * Called once for each visible row; comparing position with selectedPosition tells the current
     * row apart from the others.
     */
    fun interface OnItemSelectedListener {
        fun onItemSelected(position: Int, selectedPosition: Int, itemView: View)
    }

    private var wheelAdapter: WheelAdapter<T>? = null
    private var wheelSize = 3
    var skin: Skin = Skin.None
        private set
    private var clickToPosition = false
    private var itemSelectedListener: OnItemSelectedListener? = null

    /** The selected row. */
    var currentPosition = 0
        private set

    init {
        isVerticalScrollBarEnabled = false
        // Without a divider the rows touch, so wheelSize row heights fill the measured height
        // exactly.
        divider = null
        setOnScrollListener(object : OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) selectNearestToMiddle()
            }

            override fun onScroll(view: AbsListView, first: Int, visible: Int, total: Int) {
                notifyShownRows()
            }
        })
        // A tap moves the wheel only when click-to-position is on; otherwise the tap is ignored
        // here.
        setOnItemClickListener { _, _, position, _ -> if (clickToPosition) setSelection(position) }
    }

    fun setWheelAdapter(adapter: WheelAdapter<T>) {
        wheelAdapter = adapter
        this.adapter = adapter
    }

    fun setWheelSize(size: Int) {
        wheelSize = size
        requestLayout()
    }

    fun setSkin(skin: Skin) {
        this.skin = skin
    }

    fun setWheelData(data: List<T>) {
        wheelAdapter?.items = data
        // Keeps the current row inside the new data: 2 items with position 5 give 1, and the maxOf
        // guard makes an empty list give 0 instead of an invalid range.
        currentPosition = currentPosition.coerceIn(0, maxOf(0, data.size - 1))
    }

    fun setClickToPosition(clickToPosition: Boolean) {
        this.clickToPosition = clickToPosition
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        itemSelectedListener = listener
        // Styles the rows already on screen at once, without waiting for a scroll.
        notifyShownRows()
    }

    /** Makes [position] the current row and brings it to the middle of the wheel. */
    override fun setSelection(position: Int) {
        val count = adapter?.count ?: 0
        if (count == 0) return
        currentPosition = position.coerceIn(0, count - 1)
        // The offset centers the row: a 300 px view with 100 px rows puts the row's top at 100,
        // and with no row laid out the offset is half the height.
        val rowHeight = getChildAt(0)?.height ?: 0
        setSelectionFromTop(currentPosition, maxOf(0, (height - rowHeight) / 2))
        // Posted so that the listener sees the rows after the new selection has been laid out.
        post { notifyShownRows() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The wheel is as tall as wheelSize rows.
        val rowHeight = getChildAt(0)?.measuredHeight ?: 0
        // With no row yet, the size from super stays; otherwise 48 px rows and a wheelSize of 3
        // give 144 px.
        if (rowHeight > 0) setMeasuredDimension(measuredWidth, rowHeight * wheelSize)
    }

    private fun selectNearestToMiddle() {
        if (childCount == 0) return
        val middle = height / 2
        var nearest = 0
        var distance = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val d = Math.abs((child.top + child.bottom) / 2 - middle)
            // The comparison is strict, so on a tie the upper row wins.
            if (d < distance) {
                distance = d
                nearest = i
            }
        }
        // The child index plus the first visible adapter position gives the row's adapter
        // position.
        currentPosition = firstVisiblePosition + nearest
        notifyShownRows()
    }

    private fun notifyShownRows() {
        val listener = itemSelectedListener ?: return
        for (i in 0 until childCount) {
            listener.onItemSelected(firstVisiblePosition + i, currentPosition, getChildAt(i))
        }
    }
}
