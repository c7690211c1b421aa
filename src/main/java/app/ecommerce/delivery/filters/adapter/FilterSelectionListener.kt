/*
 * Callback for applying a chosen product filter or sort option, each of which may be null.
 */
package app.ecommerce.delivery.filters.adapter

import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter
import com.jaldara.cn.ecommerce.common.model.ECommerceProductSort

interface FilterSelectionListener {
    fun applyFilter(type: ECommerceProductFilter?)
    fun applySort(type: ECommerceProductSort?)
}
