/*
 * Draws a fixed row of itemCount beans and marks the first selectedCount as enabled. A tap does
 * not change the count itself. It reports the new count through beanCLickCallback, and the caller
 * shows it by setting selectedCount, which rebinds every row.
 */
package app.starbucks.taste.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.obletor.databinding.CoffeeBeanItemBinding2

class TasteScoreAdapter(private val itemCount: Int) :
    RecyclerView.Adapter<TasteScoreAdapter.ScoreViewHolder>() {

    inner class ScoreViewHolder(val binding: CoffeeBeanItemBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(isEnabled: Boolean, position: Int) {
            binding.setEnabled(isEnabled)

            // Tapping the last selected bean clears the score, otherwise the score moves to this bean
            binding.checkedIcon.setOnClickListener {
                // With selectedCount 3, tapping checked position 2 reports 0, while tapping
                // checked position 0 reports 1.
                beanCLickCallback.invoke(if (position == selectedCount - 1) 0 else position + 1)
            }

            binding.uncheckedIcon.setOnClickListener {
                beanCLickCallback.invoke(position + 1)
            }

            binding.executePendingBindings()
        }
    }

    var selectedCount: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Must be assigned before any tap, or reading it throws.
     */
    lateinit var beanCLickCallback: (Int) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreViewHolder {
        val itemBinding =
            CoffeeBeanItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)

        return ScoreViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ScoreViewHolder, position: Int) {
        // With selectedCount 2, only positions 0 and 1 are enabled.
        holder.bind(isEnabled = position < selectedCount, position = position)
    }

    override fun getItemCount() = itemCount
}
