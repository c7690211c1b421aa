/*
 * Shows the pickup filter results as a list whose rows use one of three layouts, chosen from each
 * result's type string. Every inflated binding gets the same view model. Region rows show a price
 * range and carry a seek bar. Dragging the bar writes the new bounds straight into the row's
 * result object and redraws the price labels at once. The view model hears about it only when the
 * drag ends, through updatePriceRange. Rows are replaced as a whole through setData.
 */
package ecommerce.injection.goods.pickup.filters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.ECommercePickupFiltersBinding
import app.ecommerce.databinding.PickupFiltersBinding
import app.ecommerce.databinding.PickupFiltersBinding3
import app.ecommerce.util.formatDecimal
import app.ui.widget.RangeSeekBarListener
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult
import com.jaldara.cn.ecommerce.ui.goods.pickup.filters.ECommercePickupFiltersViewModel
import com.jaldara.cn.ecommerce.widget.RangeSeekBar

/**
 * viewModel is set on every binding in onCreateViewHolder, and PriceRangeListener also reads it
 * through adapter.viewModel.
 */
class PickupFiltersAdapter(private val viewModel: ECommercePickupFiltersViewModel) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null list counts as zero rows. setData is what notifies the view, so assigning this field
     * directly redraws nothing.
     */
    var items: List<ECommerceProductFilterResult>? = null

    override fun getItemCount(): Int {
        return this.items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        this.items?.let {
            // Any type string other than "2" or "3", including null, falls back to classification.
            // For example, type "5" gives view type 1.
            return when (it[position].type) {
                "1" -> FilterType.TYPE_CLASSIFICATION.code
                "2" -> FilterType.TYPE_REGION.code
                "3" -> FilterType.TYPE_TAG.code
                else -> FilterType.TYPE_CLASSIFICATION.code
            }
        }
        // Only reached when items is null.
        return FilterType.TYPE_CLASSIFICATION.code
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items?.let {
            val item = it[position]
            when (holder) {
                is ClassificationViewHolder -> holder.bindResult(item)
                is RegionViewHolder -> {
                    holder.bindPriceRange(item)
                    // A new listener is built on every bind so that it points to the result now at
                    // this position, not to one from an earlier bind of the recycled holder.
                    holder.binding.seekBar.setOnRangeSeekBarViewChangeListener(PriceRangeListener(item, holder, this))
                }
                is TagViewHolder -> holder.bindResult(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            // The codes compared here are the ones produced by getItemViewType.
            FilterType.TYPE_CLASSIFICATION.code -> {
                val binding =
                        DataBindingUtil.inflate<PickupFiltersBinding>(LayoutInflater.from(parent.context),
                                R.layout.item_pickup_filters_type_classification,
                                parent, false)
                binding.viewModel = viewModel
                return ClassificationViewHolder(binding)
            }

            FilterType.TYPE_REGION.code -> {
                val binding =
                        DataBindingUtil.inflate<PickupFiltersBinding3>(LayoutInflater.from(parent.context),
                                R.layout.item_pickup_filters_type_region,
                                parent, false)
                binding.pickupFiltersViewModel = viewModel
                return RegionViewHolder(binding)
            }

            FilterType.TYPE_TAG.code -> {
                val binding =
                        DataBindingUtil.inflate<ECommercePickupFiltersBinding>(LayoutInflater.from(parent.context),
                                R.layout.item_pickup_filters_type_tag,
                                parent, false)
                binding.viewModel = viewModel
                return TagViewHolder(binding)
            }

            else -> {
                // getItemViewType only returns the three codes above, so this branch repeats the
                // classification layout as a fallback.
                val binding =
                        DataBindingUtil.inflate<PickupFiltersBinding>(LayoutInflater.from(parent.context),
                                R.layout.item_pickup_filters_type_classification,
                                parent, false)
                binding.viewModel = viewModel
                return ClassificationViewHolder(binding)
            }
        }
    }

    fun setData(items: List<ECommerceProductFilterResult>?) {
        val oldSize = this.items?.size
        this.items = items
        // A null list, or one whose size differs from the shown list, redraws all rows.
        // Otherwise the first items.size rows are rebound.
        if (items == null || items.size != oldSize) notifyDataSetChanged() else notifyItemRangeChanged(0, items.size)
    }

    class ClassificationViewHolder(val binding: PickupFiltersBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindResult(filterResult: ECommerceProductFilterResult) {
            binding.data = filterResult
        }
    }

    class RegionViewHolder(val binding: PickupFiltersBinding3) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindPriceRange(filterResult: ECommerceProductFilterResult) {
            binding.productFilterResult = filterResult

            // Prices are integers in hundredths, and null counts as 0. For example, startPrice
            // 1999 becomes 19.99f before formatting.
            val startPriceValue = (filterResult.startPrice ?: 0) / 100f
            val endPriceValue = (filterResult.endPrice ?: 0) / 100f

            binding.startPrice.text = startPriceValue.formatDecimal()
            // The "+" suffix marks an open upper end. With endPrice 50000 and maxPrice 50000 the
            // label is the formatted 500 followed by "+"; with endPrice 40000 it has no suffix.
            val rangeEnd = if ((filterResult.endPrice ?: 0) >= (filterResult.maxPrice ?: 0)) "+" else ""
            // A missing or zero maxPrice shows "-" whatever endPrice holds.
            if ((filterResult.maxPrice ?: 0) == 0) {
                binding.endPrice.text = "-"
            } else {
                binding.endPrice.text = "${endPriceValue.formatDecimal()}$rangeEnd"
            }
        }
    }

    class TagViewHolder(val binding: ECommercePickupFiltersBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindResult(filterResult: ECommerceProductFilterResult) {
            binding.filterResult = filterResult
        }
    }

    /**
     * Links a region row's seek bar to its result: it updates the result while the bar moves and
     * reports it when the drag stops.
     */
    class PriceRangeListener(
            private val result: ECommerceProductFilterResult,
            private val holder: RecyclerView.ViewHolder,
            private val adapter: PickupFiltersAdapter) : RangeSeekBarListener {

        override fun onRangeChanged(bar: RangeSeekBar, minValue: Int, maxValue: Int, fromUser: Boolean) {
            // The result is changed in place, so later binds and the updatePriceRange call see the
            // dragged values.
            result.startPrice = minValue
            result.endPrice = maxValue
            // The cast holds because onBindViewHolder creates this listener only in the
            // RegionViewHolder branch.
            val regionHolder = (holder as RegionViewHolder)
            regionHolder.bindPriceRange(result)
        }

        override fun onRangeFinished(bar: RangeSeekBar, minValue: Int, maxValue: Int) {
            // Runs once per finished drag, not for every change, so the view model is not called
            // while the thumb is still moving.
            adapter.viewModel.updatePriceRange(result)
        }
    }

    /**
     * The codes must match the values returned by getItemViewType and checked in
     * onCreateViewHolder.
     */
    enum class FilterType(private val filterCode: Int) {
        TYPE_CLASSIFICATION(1), TYPE_REGION(2), TYPE_TAG(3);

        val code: Int
            get() = filterCode
    }
}
