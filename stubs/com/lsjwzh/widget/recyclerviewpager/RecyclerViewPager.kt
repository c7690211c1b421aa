// Stand-in for com.lsjwzh:recyclerviewpager's RecyclerViewPager (the served 1.0.8 is built on the
// support library's RecyclerView, which the app's androidx adapters and layout managers cannot use):
// an androidx RecyclerView that settles on one page after each scroll and reports the page at its
// centre. Only the members the app calls.
package com.lsjwzh.widget.recyclerviewpager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class RecyclerViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /** Told the old and new page each time the pager settles on another page. */
    fun interface OnPageChangedListener {
        fun OnPageChanged(oldPosition: Int, newPosition: Int)
    }

    private val pageChangedListeners = mutableListOf<OnPageChangedListener>()
    private var settledPosition = NO_POSITION

    init {
        PagerSnapHelper().attachToRecyclerView(this)
    }

    fun addOnPageChangedListener(listener: OnPageChangedListener) {
        pageChangedListeners.add(listener)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != SCROLL_STATE_IDLE) return
        val position = currentPosition
        if (position != NO_POSITION && position != settledPosition) {
            val old = settledPosition
            settledPosition = position
            pageChangedListeners.toList().forEach { it.OnPageChanged(old, position) }
        }
    }

    /** Adapter position of the page whose centre is nearest the pager's centre; NO_POSITION when empty. */
    val currentPosition: Int
        get() {
            val centre = width / 2
            var best: android.view.View? = null
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val distance = abs((child.left + child.right) / 2 - centre)
                if (best == null || distance < abs((best.left + best.right) / 2 - centre)) best = child
            }
            return best?.let { getChildAdapterPosition(it) } ?: NO_POSITION
        }
}
