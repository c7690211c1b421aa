/*
 * Backs a ViewPager that appears to scroll endlessly. The constructor builds a fixed list of pages
 * once through getViewByIndex, and getCount reports 200 times that many positions. instantiateItem
 * maps any position back onto the list by modulo, reusing each view and moving it from its old
 * parent.
 */
package app.ecommerce.home.widgets

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class LoopPagerAdapter(val viewCount: Int) : PagerAdapter() {
    val views: MutableList<View> = ArrayList<View>()

    init {
        // With exactly two pages, four views are built, for indices 0, 1, 0, 1; any other count
        // builds one view per index.
        generateViews(if (viewCount == 2) viewCount * 2 else viewCount, viewCount)
    }

    fun getView(pos: Int): View? {
        return views[pos]
    }

    abstract fun getViewByIndex(index: Int): View

    /**
     * Appends requerCount views, cycling the index through 0 to innerCount - 1. A requerCount of
     * zero or less adds nothing.
     */
    fun generateViews(requerCount: Int, innerCount: Int) {
        if (requerCount <= 0) {
            return
        }
        var i = 0
        while (true) {
            views.add(getViewByIndex(i % innerCount))
            i++
            if (i >= requerCount) {
                return
            }
        }
    }

    override fun getCount(): Int {
        // A single view gives exactly one page, so nothing loops; three views give 600 positions.
        return if (views.size != 1) views.size * 200 else 1
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // For example, position 7 with 3 views maps to view 1.
        val v: View = views.get(position % views.size)
        val parent = v.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(v)
        }
        container.addView(v)
        return v
    }

    /**
     * Views stay attached here; instantiateItem detaches each view from its old parent before
     * adding it again.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
}
