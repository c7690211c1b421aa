/*
 * Holds filter selection state and relays sort and filter choices to a registered
 * FilterSelectionListener. Checking a filter mutates it and republishes the selected set through
 * filters before notifying the listener. Submitting results rebuilds both filter collections from
 * their subcategory entries.
 */
package app.ecommerce.delivery.filters.adapter

import androidx.lifecycle.MutableLiveData
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult
import com.jaldara.cn.ecommerce.common.model.ECommerceProductSort

class ProductFilterViewModelImpl : ProductFilterViewModel {
    /**
     * While this is null, applySort and applyFilter calls are dropped.
     */
    var listener: FilterSelectionListener? = null
    override val filterResults = MutableLiveData<List<ECommerceProductFilterResult>>(emptyList<ECommerceProductFilterResult>())
    val filters = MutableLiveData<List<ECommerceProductFilter>>(emptyList<ECommerceProductFilter>())
    var allFilters = mutableListOf<ECommerceProductFilter>()
    var selectedFilters = mutableSetOf<ECommerceProductFilter>()

    override fun setFilterListener(listener: FilterSelectionListener) {
        this.listener = listener
    }

    override fun applySort(sort: ECommerceProductSort?) {
        listener?.applySort(sort)
    }

    fun postFilters(filters: List<ECommerceProductFilter>) {
        this.filters.value = filters
    }

    override fun setFilterChecked(filter: ECommerceProductFilter, isChecked: Boolean) {
        // The flag is written as 1 or 0 onto the filter object itself; adding an already selected
        // filter leaves the set unchanged.
        filter.isChecked = if (isChecked) 1 else 0
        if (isChecked) selectedFilters.add(filter) else selectedFilters.remove(filter)
        this.filters.value = selectedFilters.toMutableList()

        listener?.applyFilter(filter)
    }

    override fun submitFilterResults(filterResults: List<ECommerceProductFilterResult>) {
        this.filterResults.value = filterResults
        updateSelectedFilters(filterResults)
    }

    fun updateSelectedFilters(filterResults: List<ECommerceProductFilterResult>) {
        // Both collections are rebuilt from scratch. For subcategory lists [a(checked), b] and
        // [c], allFilters becomes [a, b, c] and filters is posted as [a]; null lists add nothing.
        selectedFilters.clear()
        allFilters.clear()
        filterResults.forEach { result ->
            result.filterList?.forEach { filter ->
                allFilters.addAll(filter.subCategoryList?.toMutableList() ?: mutableListOf())
                selectedFilters.addAll(filter.subCategoryList?.filter { it.isCheckedSet }?.toSet() ?: mutableSetOf())
            }
        }
        postFilters(selectedFilters.toList())
    }

}
