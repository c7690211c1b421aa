/*
 * Shows product filters in a RecyclerView through data binding. Each created row binding receives
 * the shared view model, and each bound row receives its filter. setData swaps in the new list and
 * then dispatches a DiffUtil result computed against the previous list, so only changed rows are
 * notified. Rows match as the same item by code. Their contents match only when the filter's own
 * fields and every sub-category's fields agree position by position.
 */
package ecommerce.injection.goods.pickup.filters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.ecommerce.databinding.PickupFiltersBinding
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter
import com.jaldara.cn.ecommerce.ui.goods.pickup.filters.ECommercePickupFiltersViewModel
import androidx.recyclerview.widget.RecyclerView

/**
 * The same view model instance is handed to every row binding, so all rows talk to one object.
 */
class FilterBindingAdapter( private val viewModel: ECommercePickupFiltersViewModel) : RecyclerView.Adapter<FilterBindingAdapter.FilterBindingViewHolder>() {

    /**
     * Null until setData is first called; null counts as zero rows here and in the diff callback.
     */
    private var filters: List<ECommerceProductFilter>? = null

    class FilterBindingViewHolder(val binding: PickupFiltersBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindFilter(filter: ECommerceProductFilter) {
            binding.productFilter = filter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterBindingViewHolder {
        val binding = DataBindingUtil.inflate<PickupFiltersBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_pickup_product_filter, parent, false)
        // Set once per created holder rather than per bind, since the view model is the same for
        // every position.
        binding.viewModel = viewModel
        return FilterBindingViewHolder(binding)
    }

    override fun getItemCount(): Int = filters?.size ?: 0

    override fun onBindViewHolder (holder : FilterBindingViewHolder, position : Int) {
        // A null list leaves the holder untouched instead of throwing.
        filters?.get(position)?.let (holder::bindFilter)
    }

    private class FilterBindingDiffCallback(private val oldData: List<ECommerceProductFilter>?,
                                            private val newData: List<ECommerceProductFilter>?): DiffUtil.Callback() {
        override fun getOldListSize() = oldData?.size ?: 0

        override fun getNewListSize() = newData?.size ?: 0

        /**
         * Two filters whose codes are both null also count as the same item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) : Boolean {
            // same if code equals
            return oldData?.get(oldItemPosition)?.code == newData?.get(newItemPosition)?.code
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldFilter = oldData?.get(oldItemPosition)
            val newFilter = newData?.get(newItemPosition)
            // sub-categories are compared position by position; any difference means changed contents
            val oSubCategories = oldFilter?.subCategoryList.orEmpty()
            val nSubCategories = newFilter?.subCategoryList.orEmpty()
            // Checking sizes first keeps nSubCategories[index] below within bounds.
            if (oSubCategories.size != nSubCategories.size) return false
            // For example, old [A, B] against new [A, B2], where B2 differs from B only in
            // isChecked, returns false at index 1, so the row is rebound.
            oSubCategories.forEachIndexed { index, oSubCategory ->
                val nSubCategory = nSubCategories[index]
                if (oSubCategory.code != nSubCategory.code
                    || oSubCategory.name != nSubCategory.name
                    || oSubCategory.type != nSubCategory.type
                    || oSubCategory.sequence != nSubCategory.sequence
                    || oSubCategory.isChecked != nSubCategory.isChecked
                    || oSubCategory.isOptional != nSubCategory.isOptional
                    || oSubCategory.isAll != nSubCategory.isAll) {
                    return false
                }
            }
            // Reached only when all sub-categories match; the parent filter's own seven fields
            // then decide.
            return oldFilter?.code == newFilter?.code
                    && oldFilter?.name == newFilter?.name
                    && oldFilter?.type == newFilter?.type
                    && oldFilter?.sequence == newFilter?.sequence
                    && oldFilter?.isChecked == newFilter?.isChecked
                    && oldFilter?.isOptional == newFilter?.isOptional
                    && oldFilter?.isAll == newFilter?.isAll
        }
    }

    fun setData(newList: List<ECommerceProductFilter>?) {
        val oldList = filters
        // The field must hold the new list before dispatching, because the notifications can lead
        // to getItemCount and onBindViewHolder, which read filters.
        filters = newList
        // calculateDiff runs synchronously on the calling thread, over the old list (null counts
        // as empty) and the new list.
        val diff = DiffUtil.calculateDiff(FilterBindingDiffCallback(oldList, newList))
        diff.dispatchUpdatesTo(this)
    }
}
