/*
 * Shows product filters as a list of chips, using a data-bound image item for filters that carry a
 * star redeem image and a plain text chip for all others. setData swaps the list and lets DiffUtil
 * dispatch the changes, after which onCreateViewHolder picks the holder from getItemViewType and
 * onBindViewHolder fills it. The adapter keeps no checked state of its own: each bind reads it
 * from the item, and a plain chip click only asks ECommerceFiltersViewModel to set the opposite
 * state.
 */
package app.ecommerce.delivery.filters.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.FilterImageItemBinding
import app.util2.setVisible
import app.util2.toBooleanOrFalse
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter
import com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersViewModel

class ChipFilterAdapter(private val viewModel: ECommerceFiltersViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until the first setData, and every reader treats null as an empty list.
     */
    private var data: List<ECommerceProductFilter>? = null

    override fun getItemCount(): Int = data?.size ?: 0

    /**
     * Type 0 selects the image layout and type 1 the chip layout, and onCreateViewHolder relies on
     * exactly these two values. A missing list or item falls back to 1.
     */
    override fun getItemViewType(position: Int): Int =
        data?.get(position)?.let {
            if (it.starRedeemImage != null) {
                0
            } else
                1
        } ?: 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null list makes the bind a no-op instead of throwing.
        val item = data?.get(position) ?: return
        if (holder is BindingFilterViewHolder) {
            holder.bind(item)
        } else {
            (holder as? ChipFilterViewHolder)?.bind(item)
            // The listener captures this bound item, so it sends the negation of the checked state
            // the chip shows now. setOnClickListener marks the view clickable again after bind
            // cleared it, so it is isEnabled = false in bind that keeps non-optional chips from
            // toggling.
            holder.itemView.setOnClickListener { view ->
                viewModel.setFilterChecked(item, !item.isCheckedSet)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) {
            // The image item gets the view model through its binding, and onBindViewHolder sets no
            // click listener for it.
            FilterImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { binding ->
                binding.setViewModel(viewModel)
                BindingFilterViewHolder(binding)
            }
        } else
            LayoutInflater.from(parent.context).inflate(R.layout.delivery_item_chip_choice, parent, false).let {
                ChipFilterViewHolder(it)
            }

    fun setData(data: List<ECommerceProductFilter>?) {
        // Old and new lists are captured before the field is replaced so the diff callback
        // compares two fixed snapshots rather than the field.
        val dataOld = this.data
        val dataNew = data
        this.data = data
        val diffUtil = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return dataOld?.size ?: 0
            }

            override fun getNewListSize(): Int {
                return dataNew?.size ?: 0
            }

            // Identity covers nearly every field, including isChecked, so toggling a chip makes
            // DiffUtil treat it as a removed item and an inserted item rather than a changed one.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return dataOld?.get(oldItemPosition)?.code == dataNew?.get(newItemPosition)?.code
                        && dataOld?.get(oldItemPosition)?.name == dataNew?.get(newItemPosition)?.name
                        && dataOld?.get(oldItemPosition)?.type == dataNew?.get(newItemPosition)?.type
                        && dataOld?.get(oldItemPosition)?.sequence == dataNew?.get(newItemPosition)?.sequence
                        && dataOld?.get(oldItemPosition)?.isChecked == dataNew?.get(newItemPosition)?.isChecked
                        && dataOld?.get(oldItemPosition)?.isOptional == dataNew?.get(newItemPosition)?.isOptional
                        && dataOld?.get(oldItemPosition)?.isAll == dataNew?.get(newItemPosition)?.isAll
                        && dataOld?.get(oldItemPosition)?.starStartPrice == dataNew?.get(newItemPosition)?.starStartPrice
                        && dataOld?.get(oldItemPosition)?.starEndPrice == dataNew?.get(newItemPosition)?.starEndPrice
                        && dataOld?.get(oldItemPosition)?.isShowIcon == dataNew?.get(newItemPosition)?.isShowIcon
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Only called for pairs that passed the check above; it falls back to the model's
                // equals for whatever that check left out.
                return dataOld?.get(oldItemPosition) == dataNew?.get(newItemPosition)
            }
        })
        // Runs after the field already holds the new list, so the rebinds it triggers read the new
        // items.
        diffUtil.dispatchUpdatesTo(this)
    }

    class ChipFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: ECommerceProductFilter) {
            // Three looks: optional and checked gives green text with a green outline, optional
            // and unchecked gives black text with a black outline, and not optional gives a
            // disabled chip with dimmed text.
            if (data.isOptionalSet) {
                itemView.isClickable = true
                itemView.isEnabled = true
                if (data.isCheckedSet) {
                    itemView.findViewById<AppCompatTextView>(R.id.chip)
                            .setTextColor(itemView.resources.getColor(R.color.color_green_006241, null))
                    itemView.setBackgroundResource(R.drawable.bg_greenline_26round)
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.chip)
                            .setTextColor(itemView.resources.getColor(R.color.black, null))
                    itemView.setBackgroundResource(R.drawable.bg_blackline_26round)
                }
            } else {
                itemView.isClickable = false
                itemView.isEnabled = false
                itemView.findViewById<AppCompatTextView>(R.id.chip)
                        .setTextColor(itemView.resources.getColor(R.color.black_38, null))
                itemView.setBackgroundResource(R.drawable.bg_blackline_26round)
            }
            // isShowIcon is read with toBooleanOrFalse, so a missing value hides the icon.
            itemView.findViewById<AppCompatImageView>(R.id.item_icon)
                    .setVisible(data.isShowIcon.toBooleanOrFalse())
            itemView.findViewById<AppCompatTextView>(R.id.chip)
                    .setText(data.name.orEmpty())
        }
    }

    class BindingFilterViewHolder(private val binding: FilterImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ECommerceProductFilter) {
            binding.setFilter(item)
            // The selected state is pushed onto the image view here, next to the filter set on the
            // binding.
            binding.image.setSelected(item.isCheckedSet)
        }
    }
}
