package app.ui.decoration

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

abstract class LoopingPagerAdapter : PagerAdapter {
    protected val views: MutableList<View> = mutableListOf()

    /**
     * getViewByIndex runs during this constructor, before any subclass properties are initialised.
     */
    constructor(count: Int) {
        when (count) {
            // Two pages become four views (0,1,0,1) and three pages six (0,1,2,0,1,2), so the
            // neighbours on both sides are separate View instances.
            2, 3 -> generateViews(count * 2, count)
            else -> {
                generateViews(count, count)
            }
        }
    }

    private fun generateViews(total: Int, viewCount: Int) {
        repeat(total) { index -> views.add(getViewByIndex(index % viewCount)) }
    }

    abstract fun getViewByIndex(index: Int): View

    // A single page does not loop; otherwise the pages repeat to simulate endless scrolling.
    override fun getCount() = if (views.size == 1) 1 else 200 * views.size
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = views[position % views.size]
        (view.parent as ViewGroup?)?.removeView(view)
        container.addView(view)
        return view
    }

    /**
     * Views are kept for reuse; instantiateItem detaches them when they are shown again.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = Unit
}
