/*
 * Keeps rows in its own mutable list and inflates every row from the one layoutId through data
 * binding; subclasses still supply onBindViewHolder. setData clears the list and then calls
 * appendData, which adds the items and redraws the whole view.
 */
package app.moment.analytics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingListAdapter<T>(val layoutId: Int) :
    RecyclerView.Adapter<BindingListAdapter.BindingViewHolder>() {
    internal val data: MutableList<T> = mutableListOf()
    open fun setData(results: List<T>) {
        this.data.clear()
        appendData(results)
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        indexWithinGroup: Int
    ): BindingViewHolder {
        // layoutId must name a data-binding layout; the !! turns a null binding into an exception.
        val binding: ViewDataBinding = DataBindingUtil.bind(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )!!
        return BindingViewHolder(binding)
    }

    open fun appendData(results: List<T>) {
        this.data.addAll(results)
        notifyDataSetChanged()
    }

    class BindingViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)
}
