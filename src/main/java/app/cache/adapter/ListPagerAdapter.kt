/*
 * A PagerAdapter base that makes one View per data item through createPage, adds that View to the
 * container and removes it on destroy. The View itself serves as the page key.
 */
package app.cache.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.util2.intOrZero

abstract class ListPagerAdapter<T> : PagerAdapter() {
    var data: List<T>? = null
        set(value) {
            field = value
            // Only assigning a new list notifies the pager; changing the contents of the same list
            // does not.
            notifyDataSetChanged()
        }


    abstract fun createPage(container: ViewGroup, position: Int): View

    public override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    public override fun getCount(): Int = data?.size.intOrZero()

    // POSITION_NONE: pages are recreated whenever the data changes
    public override fun getItemPosition(item: Any): Int = -2

    public override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = createPage(container, position)
        container.addView(view)
        return view
    }

    /**
     * This matches instantiateItem, which returns the page View as its key.
     */
    public override fun isViewFromObject(view: View, item: Any): Boolean = view === item
}
