/*
 * Renders each filter as a chip whose look follows two flags. Filters that are not optional are
 * greyed out and disabled. Optional filters are enabled and drawn green when checked or black when
 * unchecked. Tapping a chip asks the view model to flip that filter's checked state. setData
 * stores the new list and dispatches a DiffUtil result in which item identity needs all seven
 * fields to match and contents use the model's equals.
 */
package ecommerce.injection.goods.pickup.filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter
import com.jaldara.cn.ecommerce.ui.goods.pickup.filters.ECommercePickupFiltersViewModel
import kotlinx.android.synthetic.main.item_chip_choice.view.chip

class FilterChipAdapter(private val viewModel: ECommercePickupFiltersViewModel) :
    RecyclerView.Adapter<FilterChipAdapter.FilterChipViewHolder>() {

    private var filters: List<ECommerceProductFilter>? = null

    class FilterChipViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindFilter(filter: ECommerceProductFilter) {
            // Three outcomes: optional and checked, optional and unchecked, or not optional.
            when (filter.isOptionalSet) {
                true -> {
                    when (filter.isCheckedSet) {
                        true -> {
                            itemView.chip.setClickable(true)
                            itemView.chip.setEnabled(true)
                            itemView.chip.setTextColor(
                                itemView.resources.getColor(
                                    R.color.color_green_006241, null))
                            itemView.chip.setBackgroundResource(R.drawable.bg_greenline_26round)
                        }
                        false -> {
                            itemView.chip.setClickable(true)
                            itemView.chip.setEnabled(true)
                            itemView.chip.setTextColor(
                                itemView.resources.getColor(
                                    R.color.black, null))
                            itemView.chip.setBackgroundResource(R.drawable.bg_blackline_26round)
                        }
                    }
                }
                // This branch ignores isCheckedSet, so a checked filter that is not optional still
                // shows as disabled.
                false -> {
                    itemView.chip.setClickable(false)
                    itemView.chip.setEnabled(false)
                    itemView.chip.setTextColor(
                        itemView.resources.getColor(
                            R.color.black_38, null))
                    itemView.chip.setBackgroundResource(R.drawable.bg_blackline_26round)
                }
            }
            // The label is set after styling, in every branch alike.
            itemView.chip.text = (filter.name)
        }
    }


    private class FilterChipDiffCallback(private val oldData: List<ECommerceProductFilter>?, private val newData: List<ECommerceProductFilter>?): DiffUtil.Callback() {
        override fun getOldListSize() = oldData?.size ?: 0

        override fun getNewListSize() = newData?.size ?: 0

        /**
         * Because isChecked is part of identity, flipping a filter's checked state makes DiffUtil
         * report a removal plus an insertion rather than a change.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) : Boolean {
            val oldFilter = oldData?.get(oldItemPosition)
            val newFilter = newData?.get(newItemPosition)
            return oldFilter?.code == newFilter?.code
                    && oldFilter?.name == newFilter?.name
                    && oldFilter?.type == newFilter?.type
                    && oldFilter?.sequence == newFilter?.sequence
                    && oldFilter?.isChecked == newFilter?.isChecked
                    && oldFilter?.isOptional == newFilter?.isOptional
                    && oldFilter?.isAll == newFilter?.isAll
        }

        /**
         * Depends entirely on ECommerceProductFilter's equals; any null on both sides also counts
         * as equal.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldData?.get(oldItemPosition) == newData?.get(newItemPosition)
        }
    }

    fun setData(newList: List<ECommerceProductFilter>?) {
        val oldList = filters
        filters = newList
        // The diff uses the previous list, and the field already holds the new one before updates
        // are dispatched.
        val diff = DiffUtil.calculateDiff(FilterChipDiffCallback(oldList, newList))
        diff.dispatchUpdatesTo(this)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterChipViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chip_choice, parent, false)
        return FilterChipViewHolder(view)
    }

    override fun getItemCount(): Int = filters?.size ?: 0

    override fun onBindViewHolder(holder: FilterChipViewHolder, position: Int) {
        // A null list binds nothing and sets no click listener.
        filters?.let { list ->
            val filter = list[position]
            holder.bindFilter(list[position])
            // The listener is replaced on each bind, so a recycled chip toggles the filter it
            // currently shows. !filter.isCheckedSet is read at click time from that captured
            // object.
            holder.itemView.chip.setOnClickListener {
                viewModel.toggleFilterChecked(filter, !filter.isCheckedSet)
            }
        }
    }
}
