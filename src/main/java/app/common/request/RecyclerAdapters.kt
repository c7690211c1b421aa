/*
 * Builds RecyclerView and ViewPager adapters from a list and a binding lambda, so callers need no
 * adapter subclass. Both adapters read the given list by reference on every count and bind. A
 * change to the list therefore shows only after the caller triggers a refresh.
 */
package app.common.request

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

inline fun <T, reified B : ViewDataBinding> createViewBindingAdapter(
    data: List<T>,
    @LayoutRes layoutId: Int,
    noinline bindViewHolder: RecyclerView.Adapter<BoundViewHolder<B>>.(item: T, holder: BoundViewHolder<B>, position: Int) -> Unit
): RecyclerView.Adapter<BoundViewHolder<B>> {
    return object : RecyclerView.Adapter<BoundViewHolder<B>>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BoundViewHolder<B> {
            // attachToRoot is false because RecyclerView adds the item view itself.
            val binding = DataBindingUtil.inflate<B>(
                LayoutInflater.from(parent.context),
                layoutId,
                parent,
                false
            )
            return BoundViewHolder<B>(binding.root, binding)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: BoundViewHolder<B>, position: Int) {
            bindViewHolder(data[position], holder, position)
        }
    }
}

inline fun <T> createPagerAdapter(data: List<T>, noinline instantiateItem: (T, Int, ViewGroup) -> View): PagerAdapter {
    return object : PagerAdapter() {

        override fun getCount(): Int {
            return data.size
        }
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Each page's key object is its own view, as returned from instantiateItem.
            return view == `object`
        }
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = instantiateItem(data[position], position, container)
            // PagerAdapter expects the page view to be added to the container here; destroyItem
            // later removes that same view.
            container.addView(view)
            return view
        }
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
