/*
 * Lists taste types as cards filled through data binding. A card tap marks that card selected and
 * every other card unselected, then passes the list to selectTasteTypeCallback. The adapter does
 * not redraw itself, so the caller assigns data to refresh.
 */
package app.starbucks.taste.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.starbucks.taste.model.TasteTypeItem
import app.obletor.databinding.CoffeeTasteTypeItemBinding

class TasteTypeAdapter : RecyclerView.Adapter<TasteTypeAdapter.TasteTypeViewHolder>() {

    inner class TasteTypeViewHolder(val binding: CoffeeTasteTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.tasteItem = data[position]
            // Select only the tapped item and hand the updated list back
            binding.cardView.setOnClickListener {
                // mapIndexed returns the same item objects, changed in place via apply, so data
                // already holds the new flags before the callback runs.
                selectTasteTypeCallback.invoke(data.mapIndexed { index, _ ->
                    data[index].apply {
                        isSelected = index == position
                    }
                })
            }

            binding.executePendingBindings()
        }

    }

    /**
     * Must be set before any card tap, or reading it throws.
     */
    lateinit var selectTasteTypeCallback: (List<TasteTypeItem>) -> Unit

    var data: List<TasteTypeItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TasteTypeViewHolder {
        val itemBinding =
            CoffeeTasteTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TasteTypeViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: TasteTypeViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = data.size
}
