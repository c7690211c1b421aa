/*
 * A paged source of pickup orders: subscribe supplies the loading listener, invalidate requests a
 * reload, and pagedListResult publishes each PagedList.
 */
package app.ecommerce.pickup.orderlist

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrder
import ecommerce.paging.ListingListener

interface PickupOrderPager {

    fun subscribe(listener: ListingListener<ECommercePickupOrder>)

    fun invalidate()

    val pagedListResult: LiveData<PagedList<ECommercePickupOrder>>
}
