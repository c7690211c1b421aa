/*
 * Recycler adapter that hands holder creation to a supplied factory and binding to each holder's
 * bind method. It reports debounced row clicks with their position and holder.
 */
package app.shoppingbag.viewmodel

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.blur.setOnSingleClickListener

class ItemAdapter<T>(
    var onItemClick: ((Int, BaseViewHolder2<T>) -> Unit)?,
    val viewHolderCreator: (ViewGroup, Int) -> BaseViewHolder2<T>
) : RecyclerView.Adapter<BaseViewHolder2<T>>() {

    var data: List<T> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value: kotlin.collections.List<T>) {
            field = value
            // Assigning a new list redraws every row, since old and new lists are never diffed.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: BaseViewHolder2<T>, position: Int) {
        holder.bind(position, data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2<T> {
        return viewHolderCreator(parent, viewType).apply {
            itemView.setOnSingleClickListener {
                val pos = adapterPosition
                // A holder that is removed or not yet laid out reports a negative position, and
                // clicks on it are dropped.
                if (pos < 0 || pos >= itemCount) return@setOnSingleClickListener
                onItemClick?.invoke(adapterPosition, this)
            }
        }
    }
}
