/*
 * RecyclerView adapter that shows a list of string pairs, one row per pair. It marks one row as
 * chosen through the row view's selected state.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.StoreOperatingScheduleBinding
import app.drarovan.ext.layoutInflater

class PairListAdapter: RecyclerView.Adapter<PairListAdapter.PairViewHolder>() {

    /**
     * -1 means no row is selected.
     */
    @JvmField
    var selectedPosition = -1
    var items: List<Pair<String, String>> = emptyList()

    inner class PairViewHolder(val binding: StoreOperatingScheduleBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Pair<String, String>) {
            // first goes to hoursView, and second goes to dayView.
            binding.hoursView.text = item.first
            binding.dayView.text = item.second
        }
    }

    /**
     * Does not notify the adapter, so the new selection shows only when rows are bound again, for
     * example after setData.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    override fun getItemCount() = items.count()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(value: List<Pair<String, String>>) {
        items = value
        // Replaces the list and rebinds every row.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PairViewHolder, position: Int) {
        // Every bind sets the selected state explicitly, so a recycled row never keeps a stale
        // selection.
        holder.binding.root.isSelected = position == selectedPosition
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PairViewHolder {
        val binding = StoreOperatingScheduleBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
        return PairViewHolder(binding)
    }

}
