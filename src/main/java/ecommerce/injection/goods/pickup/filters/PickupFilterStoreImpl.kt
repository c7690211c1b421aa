/*
 * Holds filter results and the set of checked sub-category filters, publishing both as LiveData
 * and reporting changes to one listener. setFilterResults publishes the results and then rebuilds
 * both collections from every sub-category in them. setFilterChecked updates one filter's flag,
 * the checked set and the published list, and then notifies the listener. Both methods use
 * setValue, so they must be called on the main thread.
 */
package ecommerce.injection.goods.pickup.filters

import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult
import com.jaldara.cn.ecommerce.common.model.ECommerceProductSort
import androidx.lifecycle.MutableLiveData

class PickupFilterStoreImpl : PickupFilterStore {
    /**
     * Only one listener is kept. Events raised before setListener are dropped.
     */
    private var listener: FilterListener? = null

    override val filterResults = MutableLiveData<List<ECommerceProductFilterResult>>(emptyList())

    val filters = MutableLiveData<List<ECommerceProductFilter>>(emptyList())

    /**
     * Every sub-category from the latest results, rebuilt on each setFilterResults.
     */
    private val subFilters = ArrayList<ECommerceProductFilter>()
    /**
     * Membership follows ECommerceProductFilter's equals and hashCode; adding an already checked
     * filter again keeps a single entry.
     */
    private val checkedFilters = mutableSetOf<ECommerceProductFilter>()


    override fun onSortChanged(sort: ECommerceProductSort?) {
        listener?.onSortChanged(sort)
    }

    fun setFilters(filters: List<ECommerceProductFilter>) = this.filters.setValue(filters)


    private fun rebuildFilters(filterResults: List<ECommerceProductFilterResult>) {
        checkedFilters.clear()
        subFilters.clear()
        filterResults.forEach { filterResult ->
            filterResult.filterList?.forEach { filter ->
                subFilters.addAll(filter.subCategoryList?.toList() ?: mutableListOf())
                checkedFilters.addAll(
                    filter.subCategoryList
                        ?.filter { it.isCheckedSet }
                        ?.toSet() ?: mutableSetOf())
            }
        }
        // Only the checked sub-categories are published; subFilters stays internal.
        setFilters(checkedFilters.toList())
    }

    override fun setFilterChecked(filter: ECommerceProductFilter, checked: Boolean) {
        // The flag is set on the caller's object before the set changes, so the listener receives
        // the updated value.
        filter.isChecked = if (checked) 1 else 0
        when (checked) {
            true -> {
                checkedFilters.add(filter)
            }
            false -> {
                checkedFilters.remove(filter)
            }
        }

        this.filters.setValue(checkedFilters.toList())
        // The listener runs after the published list is updated.
        listener?.onFilterChanged(filter)
    }


    override fun setFilterResults(filterResults: List<ECommerceProductFilterResult>) {
        this.filterResults.setValue(filterResults)
        // The results are published first, then the rebuilt checked list.
        rebuildFilters(filterResults)
    }


    override fun setListener(listener: FilterListener) {
        this.listener = listener
    }

}
