/*
 * This contract sits between the filter bindings and a filter view model. UI actions arrive as
 * sort and checked-state calls, results are exposed through the filterResults LiveData, and a
 * FilterSelectionListener can be registered.
 */
package app.ecommerce.delivery.filters.adapter

import androidx.lifecycle.LiveData
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult
import com.jaldara.cn.ecommerce.common.model.ECommerceProductSort

interface ProductFilterViewModel {
    fun setFilterListener(listener: FilterSelectionListener)
    fun applySort(sort: ECommerceProductSort?)
    val filterResults: LiveData<List<ECommerceProductFilterResult>>
    fun setFilterChecked(filter: ECommerceProductFilter, isChecked: Boolean)
    fun submitFilterResults(filterResults: List<ECommerceProductFilterResult>)
}
