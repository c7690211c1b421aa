/*
 * Lists product filters with one data-bound row type, where each row's binding receives the view
 * model and its filter. setData replaces the list and uses DiffUtil to dispatch changes: rows keep
 * their identity by code, and their contents are compared on top-level fields and on their
 * sub-category lists. Sub-filters are paired across the old and new row by code, or by star price
 * range when the new one has no code, and a difference in any paired sub-filter makes the row
 * rebind.
 */
package app.ecommerce.delivery.filters.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.ProductFilterBinding4 as ProductFilterBinding
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter
import com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersViewModel

class ProductFilterAdapter(private val viewModel: ECommerceFiltersViewModel) : RecyclerView.Adapter<ProductFilterAdapter.ProductFilterViewHolder>() {
    private var data: List<ECommerceProductFilter>? = null

    override fun onBindViewHolder(holder: ProductFilterViewHolder, position: Int) {
        // A null list or missing item leaves the holder unbound.
        data?.get(position)?.let(holder::bind)
    }

    /**
     * The second parameter is the view type; with a single layout it is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ProductFilterViewHolder {
        val binding = DataBindingUtil.inflate<ProductFilterBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_product_filter,
                parent,
                false)
        // The view model is set once per created holder, while the filter is replaced on each
        // bind.
        binding.setViewModel(viewModel)
        return ProductFilterViewHolder(binding)
    }

    override fun getItemCount(): Int = data?.size ?: 0

    fun setData(data: List<ECommerceProductFilter>?) {
        val dataOld = this.data
        val dataNew = data
        // Assigned before dispatchUpdatesTo so the rebinds triggered by the dispatch read the new
        // items.
        this.data = data
        val diffUtil = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return dataOld?.size ?: 0
            }

            override fun getNewListSize(): Int {
                return dataNew?.size ?: 0
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Only code is compared, so two items with null codes also count as the same item.
                return dataOld?.get(oldItemPosition)?.code == dataNew?.get(newItemPosition)?.code
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val dataOld = dataOld?.get(oldItemPosition)
                val dataNew = dataNew?.get(newItemPosition)
                // Example: an old row with two sub-filters and a new row with none returns false
                // here before any pairing. Past this check, every old sub-filter is compared
                // against every new one, so the work grows with the product of the two list sizes.
                if (contentsIsDifferent(dataOld, dataNew)) return false

                // Sub-filters are matched by code, or by price range when the new one has no code
                dataOld?.subCategoryList?.forEach { filterOld ->
                    dataNew?.subCategoryList?.forEach { filterNew ->
                        if (filterNew.code != null) {
                            // Any matching pair of sub-filters that differs settles the result at once.
                            // Otherwise the remaining sub-filters and the top-level fields are checked.
                            if (filterOld.code == filterNew.code) {
                                // Example: an old sub-filter with code "a" unchecked and a new one
                                // with code "a" checked are paired; isChecked differs, so the row
                                // is reported as changed.
                                if (filterIsDifferent(filterOld, filterNew, dataNew)) return false
                            }
                        } else if (filterOld.starStartPrice == filterNew.starStartPrice
                                && filterOld.starEndPrice == filterNew.starEndPrice) {
                            // Example: a new sub-filter with no code, start 0 and end 100 is
                            // paired with each old sub-filter of that range. A sub-filter with no
                            // partner in the other list is never compared, so adding one to a
                            // non-empty list does not fail this check.
                            if (filterIsDifferent(filterOld, filterNew, dataNew)) return false
                        }
                    }
                }

                // This is reached when no matched sub-filter pair differs, including when both lists
                // are null or empty.
                return dataOld?.code == dataNew?.code
                        && dataOld?.name == dataNew?.name
                        && dataOld?.type == dataNew?.type
                        && dataOld?.sequence == dataNew?.sequence
                        && dataOld?.isChecked == dataNew?.isChecked
                        && dataOld?.isOptional == dataNew?.isOptional
                        && dataOld?.isAll == dataNew?.isAll
                        && dataOld?.starStartPrice == dataNew?.starStartPrice
                        && dataOld?.starEndPrice == dataNew?.starEndPrice
                        && dataOld?.isShowIcon == dataNew?.isShowIcon
            }
        })
        diffUtil.dispatchUpdatesTo(this)
    }

    /**
     * Returns true when any compared field differs. It is called for each matched pair
     * of sub-filters.
     */
    private fun filterIsDifferent(filterOld: ECommerceProductFilter, filterNew: ECommerceProductFilter, dataNew: ECommerceProductFilter): Boolean {
        // Code is compared here too; for code-matched pairs it is always equal, while for
        // price-matched pairs it makes an old sub-filter that has a code differ from the new one
        // that has none.
        return filterOld.code != filterNew.code
                ||  filterOld.name != filterNew.name
                || filterOld.type != filterNew.type
                || filterOld.sequence != filterNew.sequence
                || filterOld.isChecked != filterNew.isChecked
                || filterOld.isOptional != filterNew.isOptional
                || filterOld.isAll != filterNew.isAll
                || filterOld.starStartPrice != filterNew.starStartPrice
                || filterOld.starEndPrice != filterNew.starEndPrice
                || filterOld.isShowIcon != filterNew.isShowIcon
    }

    // True when only one of the two items has sub-categories
    private fun contentsIsDifferent(dataOld: ECommerceProductFilter?, dataNew: ECommerceProductFilter?): Boolean =
        (dataOld?.subCategoryList.orEmpty().isNotEmpty()
                && dataNew?.subCategoryList.isNullOrEmpty())
                || (dataOld?.subCategoryList.isNullOrEmpty()
                && dataNew?.subCategoryList.orEmpty().isNotEmpty())

    class ProductFilterViewHolder(private val binding: ProductFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ECommerceProductFilter) {
            binding.setFilter(data)
        }
    }
}
