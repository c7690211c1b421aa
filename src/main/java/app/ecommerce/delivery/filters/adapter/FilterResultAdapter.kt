/*
 * Lists filter result groups in a RecyclerView, choosing one of three row layouts from each
 * group's string type: classification, price region with a range seek bar, or tag. getItemViewType
 * maps the type to an enum code. onCreateViewHolder inflates the matching layout and gives it the
 * shared ECommerceFiltersViewModel, and onBindViewHolder hands the group to its holder. The region
 * row writes dragged seek bar values straight into the group object and calls applyPriceRange only
 * when the drag ends. The count is zero until setData supplies a list.
 */
package app.ecommerce.delivery.filters.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.FilterResultBinding
import app.ecommerce.databinding.ECommerceFilterBinding as RegionFilterBinding
import app.ecommerce.databinding.ProductFilterResultBinding
import app.ecommerce.util.formatDecimal
import app.ui.widget.RangeSeekBarListener
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult
import com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersViewModel
import com.jaldara.cn.ecommerce.widget.RangeSeekBar

class FilterResultAdapter(private val viewModel: ECommerceFiltersViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var filterResults: List<ECommerceProductFilterResult>? = null

    override fun getItemCount(): Int {
        return filterResults?.size ?: 0
    }

    /**
     * Type "1" maps to code 1, "2" to 2 and "3" to 3. A null list, null entry, null type or any
     * other string falls back to the classification code.
     */
    override fun getItemViewType(position: Int): Int {
        val type = filterResults?.get(position)?.type
        if (type != null) {
            when (type) {
                "1" -> return FilterResultType.TYPE_CLASSIFICATION.code
                "2" -> return FilterResultType.TYPE_REGION.code
                "3" -> return FilterResultType.TYPE_TAG.code
            }
        }
        return FilterResultType.TYPE_CLASSIFICATION.code
    }

    /**
     * A null list or null entry binds nothing, so the holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val filterResult = filterResults?.get(position)
        filterResult?.let {
            if (holder is ClassificationViewHolder) {
                holder.bindFilterResult(it)
            } else if (holder is RegionViewHolder) {
                holder.bindFilterResult(it)
                // The listener captures the group bound at this position. While the thumb moves,
                // each change is copied into the group's startPrice and endPrice and the labels
                // are redrawn from it. The view model hears only once the drag finishes, and it
                // receives that same mutated group.
                holder.binding.priceSeekBar.setOnRangeSeekBarViewChangeListener(object : RangeSeekBarListener {
                    override fun onRangeChanged(view: RangeSeekBar, leftValue: Int, rightValue: Int, isFromUser: Boolean) {
                        it.startPrice = leftValue
                        it.endPrice = rightValue
                        holder.bindFilterResult(it)
                    }

                    override fun onRangeFinished(view: RangeSeekBar, leftValue: Int, rightValue: Int) {
                        viewModel.applyPriceRange(it)
                    }
                })
            } else if (holder is TagViewHolder) {
                holder.bindFilterResult(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The else branch inflates the classification layout again, so an unexpected code still
        // gets a usable row.
        when (viewType) {
            FilterResultType.TYPE_CLASSIFICATION.code -> {
                val binding: FilterResultBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_filters_type_classification,
                    parent,
                    false
                )
                binding.viewModel = viewModel
                return ClassificationViewHolder(binding)
            }
            FilterResultType.TYPE_REGION.code -> {
                val binding: RegionFilterBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_filters_type_region,
                    parent,
                    false
                )
                binding.viewModel = viewModel
                return RegionViewHolder(binding)
            }
            FilterResultType.TYPE_TAG.code -> {
                val binding: ProductFilterResultBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_filters_type_tag,
                    parent,
                    false
                )
                binding.filtersViewModel = viewModel
                return TagViewHolder(binding)
            }
            else -> {
                val binding: FilterResultBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_filters_type_classification,
                    parent,
                    false
                )
                binding.viewModel = viewModel
                return ClassificationViewHolder(binding)
            }
        }
    }

    /**
     * Null, or a list whose size differs from the previous one, gives a full refresh. Otherwise
     * only positions 0 until data.size are reported as changed, with no insertions or removals.
     */
    fun setData(data: List<ECommerceProductFilterResult>?) {
        val oldSize = this.filterResults?.size
        this.filterResults = data
        if (data == null || data.size != oldSize) {
            this.notifyDataSetChanged()
        } else {
            this.notifyItemRangeChanged(0, data.size)
        }
    }

    class ClassificationViewHolder(private val binding: FilterResultBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindFilterResult(filterResult: ECommerceProductFilterResult) {
            this.binding.filterResult = filterResult
        }
    }

    /**
     * The binding is public so that onBindViewHolder can reach priceSeekBar to attach the range
     * listener.
     */
    class RegionViewHolder(val binding: RegionFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindFilterResult(filterResult: ECommerceProductFilterResult) {
            this.binding.filterResult = filterResult
            // Prices are integers shown divided by 100, with null counted as 0; for example, a
            // startPrice of 12345 becomes 123.45 before formatDecimal.
            this.binding.startPrice.text = ((filterResult.startPrice ?: 0) / 100.0f).formatDecimal()
            var priceSuffix = ""
            val f = (filterResult.endPrice ?: 0) / 100.0f
            // When endPrice reaches or exceeds maxPrice, a plus sign is appended; for example,
            // endPrice 50000 with maxPrice 50000 shows formatDecimal of 500.0 followed by "+".
            if ((filterResult.endPrice ?: 0) >= (filterResult.maxPrice ?: 0)) {
                priceSuffix = "+"
            }
            // A null or zero maxPrice replaces the end label with a dash, whatever endPrice holds.
            if ((filterResult.maxPrice ?: 0) == 0) {
                this.binding.endPrice.text = "-"
            } else {
                this.binding.endPrice.text = f.formatDecimal() + priceSuffix
            }
        }
    }

    class TagViewHolder(private val binding: ProductFilterResultBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindFilterResult(filterResult: ECommerceProductFilterResult) {
            this.binding.filterResult = filterResult
        }
    }

    /**
     * Codes 1 to 3 are the view type values returned by getItemViewType and matched in
     * onCreateViewHolder.
     */
    enum class FilterResultType(val code: Int) {
        TYPE_CLASSIFICATION(1),
        TYPE_REGION(2),
        TYPE_TAG(3);
    }
}
