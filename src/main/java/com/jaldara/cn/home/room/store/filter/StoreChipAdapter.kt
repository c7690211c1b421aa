/*
 * Binds filter chips to a RecyclerView and flips each chip's isSelected flag in place when it is
 * tapped. After every tap the whole mutated chip list goes to the callback. In single-option mode
 * the adapter remembers the last tapped position and clears that chip when a different one is
 * tapped, so the earlier pick is dropped. In multiple-option mode the chips toggle independently.
 */
package com.jaldara.cn.home.room.store.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.databinding.StoreTagItemBinding
import ui.extensions.orFalse
import com.jaldara.cn.home.room.store.FilterChip

class StoreChipAdapter(
    private var filterChips: List<FilterChip>,
    private val isMultipleOption: Boolean,
    private val onChipSelectionCallback: (List<FilterChip>) -> Unit = {}
) : RecyclerView.Adapter<StoreChipAdapter.ItemViewHolder>() {

    // Starts at the chip already selected; -1 means none is, so getOrNull returns null and no chip is cleared.
    private var lastSelectPosition: Int = filterChips.indexOfFirst { it.isSelected.orFalse() }
        .takeIf { it >= 0 } ?: DEFAULT_SELECTED_POSITION

    override fun getItemCount(): Int = filterChips.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = StoreTagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val currentFilterChip = filterChips[position]

        holder.binding.apply {
            filterChip = currentFilterChip
            tagText.setOnClickListener {
                // The click uses the position captured when the row was bound, and the chip object
                // itself is changed, so the callback sees the new state.
                updateCurrentSelectedItem(currentFilterChip, position)
                updateLastSelectItemIfSingleOption(position)
                onChipSelectionCallback.invoke(filterChips)
            }
        }
    }

    private fun updateCurrentSelectedItem(currentFilterChip: FilterChip, position: Int) {
        // A null isSelected counts as false, so the first tap selects the chip.
        currentFilterChip.isSelected = !currentFilterChip.isSelected.orFalse()
        notifyItemChanged(position)
    }

    // Example in single-option mode: chip 0 is selected and chip 2 is tapped, so chip 2 turns on,
    // chip 0 is cleared and 2 becomes the last position. Tapping chip 2 again only turns it off,
    // and the position stays 2.
    private fun updateLastSelectItemIfSingleOption(position: Int) {
        if (!isMultipleOption) {
            if (lastSelectPosition != position) {
                filterChips.getOrNull(lastSelectPosition)?.let { lastSelectChip ->
                    lastSelectChip.isSelected = false
                    notifyItemChanged(lastSelectPosition)
                }
            }
            lastSelectPosition = position
        }
    }

    class ItemViewHolder(
        val binding: StoreTagItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val DEFAULT_SELECTED_POSITION = -1
    }
}
