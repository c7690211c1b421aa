/*
 * Builds a RecyclerView adapter over a list with one data-binding layout, handing each item, its
 * holder and its position to a caller lambda.
 */
package app.ui.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

object BindingAdapterFactory {

    /**
     * body runs with the adapter as its receiver, so it can call adapter methods such as
     * notifyItemChanged.
     */
    fun <T, B : ViewDataBinding> createAdapter(
        data: List<T>,
        @LayoutRes layoutId: Int,
        body: RecyclerView.Adapter<BindingViewHolder<B>>.(data: T, holder: BindingViewHolder<B>, position: Int) -> Unit
    ): RecyclerView.Adapter<BindingViewHolder<B>> {
        return object : RecyclerView.Adapter<BindingViewHolder<B>>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<B> {
                // attachToParent is false because RecyclerView adds the item view itself.
                val binding = DataBindingUtil.inflate<B>(LayoutInflater.from(parent.context), layoutId, parent, false)
                return BindingViewHolder(binding.root, binding)
            }

            override fun getItemCount(): Int {
                // Read on each call, so list changes appear once the caller notifies the adapter.
                return data.size
            }

            override fun onBindViewHolder(holder: BindingViewHolder<B>, position: Int) {
                body(data[position], holder, position)
            }
        }
    }
}
