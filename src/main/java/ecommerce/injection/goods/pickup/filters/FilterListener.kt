/*
 * Callback through which a new sort or a changed filter is reported; either argument may be null.
 */
package ecommerce.injection.goods.pickup.filters

import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter
import com.jaldara.cn.ecommerce.common.model.ECommerceProductSort

interface FilterListener {
    fun onSortChanged(sort: ECommerceProductSort?)

    fun onFilterChanged(filter: ECommerceProductFilter?)
}
