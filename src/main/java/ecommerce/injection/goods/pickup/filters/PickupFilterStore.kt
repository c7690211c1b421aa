/*
 * Contract for a filter store. It exposes filter results as LiveData, accepts new results, marks
 * single filters checked or unchecked, forwards sort changes and holds one FilterListener to
 * notify.
 */
package ecommerce.injection.goods.pickup.filters

import androidx.lifecycle.LiveData
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult
import com.jaldara.cn.ecommerce.common.model.ECommerceProductSort

interface PickupFilterStore {
    fun onSortChanged(sort: ECommerceProductSort?)

    val filterResults: LiveData<List<ECommerceProductFilterResult>>

    fun setFilterChecked(filter: ECommerceProductFilter, checked: Boolean)

    fun setFilterResults(filterResults: List<ECommerceProductFilterResult>)

    fun setListener(listener: FilterListener)
}
