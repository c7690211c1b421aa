/*
 * RecyclerView adapter base whose rows are ProductPercentBinding views pulled together by a
 * negative end margin so they overlap. Subclasses set items and implement bindItem; the base class
 * handles inflation, the overlap margin, stacking order and item count.
 */
package app.ui.base

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.ProductPercentBinding
import app.account.order.ext.inflater
import app.util2.dpToPx

abstract class BaseListAdapter<T>(val overlapMargin: Int) : RecyclerView.Adapter<BaseListAdapter<T>.BindingViewHolder>() {
    inner class BindingViewHolder(val binding: ProductPercentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        /**
         * Earlier rows get a higher z so each row draws above the next one it overlaps; with 3
         * items, position 0 gets z 3 and position 2 gets z 1.
         */
        holder.binding.root.z = (itemCount - position).toFloat()
        bindItem(position, holder, items[position])
    }

    abstract fun bindItem(position: Int, holder: BindingViewHolder, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // Inflating with the parent but without attaching gives the root layout params from the
        // parent, which the margin step below relies on.
        val binding = ProductPercentBinding.inflate(parent.inflater, parent, false)
        val holder = BindingViewHolder(binding)
        holder.itemView.layoutParams.let {
            if (it is ViewGroup.MarginLayoutParams) {
                // overlapMargin is in dp; for example 8 becomes an end margin of minus 8dp in
                // pixels, pulling the next row 8dp under this one.
                it.marginEnd = - overlapMargin.dpToPx().toInt()
            }
        }
        return holder
    }

    var items: List<T> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Replacing the list rebinds every row, since no per-item change is computed.
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size
}
