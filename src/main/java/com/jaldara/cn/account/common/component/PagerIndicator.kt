/*
 * A row of oval dots that follows a ViewPager. It registers itself as the pager's page-change
 * listener, builds one dot per adapter page and recolours the dots on each page selection. All
 * three pager callbacks are forwarded to the optional PageChangeListener. Dots are built only in
 * setupWithViewPager, so a change in page count needs another setup call.
 */
package com.jaldara.cn.account.common.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots, one per page of the pager it is set up with; the dot of the selected page is
 * drawn dark. Page changes of the pager are passed on to the listener set with setPageListener.
 */
class PagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), ViewPager.OnPageChangeListener {

    interface PageChangeListener {
        fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
        fun onPageSelected(position: Int)
        fun onPageScrollStateChanged(state: Int)
    }

    private var listener: PageChangeListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setupWithViewPager(pager: ViewPager) {
        // Removing before adding keeps a repeated setup on the same pager from registering twice
        // and forwarding each callback twice.
        pager.removeOnPageChangeListener(this)
        pager.addOnPageChangeListener(this)
        removeAllViews()
        // 6 dp in pixels (18 px at density 3); half of it as margin on each side leaves one dot's
        // width between neighbouring dots.
        val size = (6 * resources.displayMetrics.density).toInt()
        // A pager with no adapter gets no dots.
        repeat(pager.adapter?.count ?: 0) {
            addView(View(context).apply {
                layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
                // Each dot has its own drawable, so markSelected can colour one dot without
                // affecting the others.
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            })
        }
        // Marks the current page now, because the dots above were built after any earlier
        // selection.
        markSelected(pager.currentItem)
    }

    /** The older screens' name for setupWithViewPager. */
    fun attachToViewPager(pager: ViewPager) = setupWithViewPager(pager)

    fun setPageListener(listener: PageChangeListener?) {
        this.listener = listener
    }

    private fun markSelected(position: Int) {
        // The selected dot is opaque black and the others black at alpha 0x33; a position outside
        // 0 until childCount leaves every dot light.
        for (i in 0 until childCount) {
            (getChildAt(i).background as? GradientDrawable)?.setColor(if (i == position) 0xFF000000.toInt() else 0x33000000)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        listener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        // The dots are updated before the listener hears of the selection.
        markSelected(position)
        listener?.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        listener?.onPageScrollStateChanged(state)
    }
}
