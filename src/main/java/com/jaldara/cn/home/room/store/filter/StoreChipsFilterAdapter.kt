/*
 * Shows one row per FilterCondition. Each row holds a nested StoreChipAdapter for its chips and a
 * select-all toggle. The two stay in sync both ways: tapping the toggle writes its state into
 * every chip and refreshes the nested list, while the chip callback recomputes the toggle for
 * multi-option rows and stores the returned chips back into filterConditions. StoreChipsFilterView
 * reads and mutates filterConditions directly, so it is the shared state for reset and apply.
 */
package com.jaldara.cn.home.room.store.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.home.databinding.StoreChipItemLayoutBinding
import app.util2.intOrZero
import app.util2.toBooleanOrFalse

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.store.FilterChip
import com.jaldara.cn.home.room.store.FilterChipType
import com.jaldara.cn.home.room.store.FilterCondition

class StoreChipsFilterAdapter :
    RecyclerView.Adapter<StoreChipsFilterAdapter.ItemViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder, so it refers only to the latest inflated row;
     * binding reads holder.binding instead.
     */
    private lateinit var binding: StoreChipItemLayoutBinding
    /**
     * Captured from the parent in onCreateViewHolder; updateButtonText reads it, so it cannot run
     * before the first view holder is created.
     */
    private lateinit var context: Context

    var filterConditions : List<FilterCondition> = listOf()

    /**
     * Runs on every bind, so it replaces any click listener left on a recycled button.
     */
    private fun initSelectAllButton(
        selectButton: TextView,
        filterCondition: FilterCondition,
        chipAdapter: StoreChipAdapter
    ) {
        // Start selected only when the condition has chips and every one is selected
        selectButton.isSelected = filterCondition.filterChips?.let { chips ->
            chips.isNotEmpty() && chips.all { it.isSelected.toBooleanOrFalse() }
        } ?: false
        updateButtonText(selectButton)

        // Set click listener for the button
        selectButton.setOnClickListener {
            // The state is flipped before it is copied into the chips. For example, with 2 of 3
            // chips selected the button starts unselected, and one tap selects all three.
            selectButton.isSelected = !selectButton.isSelected
            updateButtonText(selectButton)

            // Apply the button's new state to all chips under this filter condition
            filterCondition.filterChips?.forEach { chip ->
                chip.isSelected = selectButton.isSelected
            }

            // Notify the adapter that all filter chip data has changed
            chipAdapter.notifyItemRangeChanged(0, filterCondition.filterChips?.size.intOrZero())

            // Reports the click to analytics after the state change.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * A selected button shows the cancel-select-all text; otherwise it shows select-all.
     */
    private fun updateButtonText(selectButton: TextView) {
        selectButton.text = if (selectButton.isSelected) {
            context.getString(R.string.room_store_cancel_select_all)
        } else {
            context.getString(R.string.room_store_select_all)
        }
    }

    // The button counts as selected only when every chip is selected
    fun updateSelectAllButtonIfNeeded(selectButton: TextView, list: List<FilterChip>) {
        // all() is true for an empty list, so an empty chip list marks the button selected here,
        // although the initial check in initSelectAllButton requires at least one chip.
        val isAllItemsSelected = list.all { it.isSelected.toBooleanOrFalse() }
        selectButton.isSelected = isAllItemsSelected
        updateButtonText(selectButton)
    }

    override fun getItemCount(): Int = filterConditions.size

    /**
     * Removal is announced with the old size before the swap and insertion with the new size, so
     * counts stay consistent. For example, 3 old rows and 5 new ones give remove(0, 3) then
     * insert(0, 5).
     */
    fun setData(data: List<FilterCondition>) {
        this.notifyItemRangeRemoved(0, filterConditions.size)
        this.filterConditions = data
        this.notifyItemRangeInserted(0, data.size)
    }

    /**
     * Replaces the whole list but refreshes only the row at index, so every other row must be
     * unchanged in the new data.
     */
    fun updateData(index: Int, data: List<FilterCondition>) {
        this.filterConditions = data
        notifyItemChanged(index)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val filterCondition = filterConditions[position]
        holder.binding.apply {
            label = FilterChipType.filterNameOf(context, filterCondition.chipType)
            // The row binding's isSelected variable receives isMultipleOption, not any chip's
            // selection state.
            isSelected = filterCondition.isMultipleOption
            val chipAdapter = StoreChipAdapter(

                filterChips =  filterCondition.filterChips.orEmpty(),
                isMultipleOption = filterCondition.isMultipleOption,
                onChipSelectionCallback =  { data ->
                    if (filterCondition.isMultipleOption) {
                        // Only multi-option rows keep the select-all toggle in step with chip
                        // taps.
                        updateSelectAllButtonIfNeeded(chipSubtitle, data)
                    }
                    filterConditions[position].filterChips = data
                }
            )
            chipList.adapter = chipAdapter
            // Runs after the nested adapter is attached, so the toggle's listener refreshes this
            // same chipAdapter.
            initSelectAllButton(chipSubtitle, filterCondition, chipAdapter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        context = parent.context
        binding = StoreChipItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(val binding: StoreChipItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
