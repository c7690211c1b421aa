/*
 * Builds a single-use PagerAdapter or RecyclerView.Adapter over a fixed list, with a caller lambda
 * supplying the per-item work. The pager adapter asks body for one view per page, attaches it to
 * the container and uses that view as the page key. The recycler adapter inflates itemLayoutId
 * through data binding and passes the adapter, item, holder and position to body on every bind.
 * Both read data.size on each count query, so a changed list still needs the adapter's notify
 * call.
 */
package com.jaldara.cn.core.util

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun <T> getSimpleViewPagerAdapter(data: List<T>, body: (T, Int, ViewGroup)
        -> View): PagerAdapter {
    return object : PagerAdapter() {
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // body must return a view with no parent, because addView throws on a view that is
            // already attached elsewhere.
            val view = body(data[position], position, container)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as android.view.View)
        }

        /**
         * instantiateItem returns the view itself as the key, so an equality check is enough to
         * match a page.
         */
        override fun isViewFromObject(view: View, obj: Any) = view == obj

        override fun getCount() = data.size

    }
}

fun <T, B: ViewDataBinding> getSimpleRecyclerAdapter(data: List<T>, itemLayoutId: Int, body: (RecyclerView.Adapter<SimpleViewHolder<B>>, T, SimpleViewHolder<B>, Int)
        -> Unit): RecyclerView.Adapter<SimpleViewHolder<B>> {
    return object : RecyclerView.Adapter<SimpleViewHolder<B>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder<B> {
            // attachToRoot is false because RecyclerView attaches holder views itself. The parent
            // is still passed so the root's layout params are resolved.
            val binding = DataBindingUtil.inflate<B>(LayoutInflater.from(parent.context), itemLayoutId, parent, false)
            val root = binding.root
            return SimpleViewHolder(root, binding)
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: SimpleViewHolder<B>, position: Int) {
            // The adapter is passed in so that body can call notify methods or read adapter state
            // while binding.
            body(this, data[position], holder, position)
        }
    }
}

/** The same adapter, on the list it shows. */
@JvmName("simpleRecyclerAdapterOf")
fun <T, B : ViewDataBinding> List<T>.getSimpleRecyclerAdapter(itemLayoutId: Int, body: (RecyclerView.Adapter<SimpleViewHolder<B>>, T, SimpleViewHolder<B>, Int)
        -> Unit): RecyclerView.Adapter<SimpleViewHolder<B>> = getSimpleRecyclerAdapter(this, itemLayoutId, body)
