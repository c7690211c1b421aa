/*
 * Lists taste species, each as a name above a nested five-bean score row. Every bind builds a
 * fresh TasteScoreAdapter seeded with the item's score. Bean taps are forwarded through
 * coffeeBeanCLickCallback as the row position and the new count. The item's score is not changed
 * here, so the caller updates data to redraw.
 */
package app.starbucks.taste.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.starbucks.taste.model.TasteSpeciesItem
import app.obletor.databinding.CoffeeTasteSpeciesItemBinding

class TasteSpeciesAdapter : RecyclerView.Adapter<TasteSpeciesAdapter.SpeciesViewHolder>() {

    inner class SpeciesViewHolder(val binding: CoffeeTasteSpeciesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(tasteSpeciesItem: TasteSpeciesItem, position: Int) {
            binding.nameText.text = tasteSpeciesItem.specieText

            // Five beans, so scores from 0 to 5 show fully, and a larger score enables all five.
            binding.speciesList.adapter = TasteScoreAdapter(5).apply {
                selectedCount = tasteSpeciesItem.score
                beanCLickCallback = { coffeeBeanCLickCallback.invoke(position, it) }

            }

            binding.executePendingBindings()
        }
    }

    /**
     * Must be set before any bean tap, or reading it throws.
     */
    lateinit var coffeeBeanCLickCallback: (position: Int, selectedCount: Int) -> Unit

    var data: List<TasteSpeciesItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeciesViewHolder {
        val itemBinding =
            CoffeeTasteSpeciesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SpeciesViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: SpeciesViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    override fun getItemCount() = data.size
}
