/*
 * Declares a paged order source: observe attaches a listing listener, getPagedList exposes the
 * pages as LiveData, and invalidate asks for a reload.
 */
package app.ecommerce.order.adapter

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder
import ecommerce.paging.ListingListener

interface ECommerceOrderPager {

    fun observe(listener: ListingListener<ECommerceOrder>)

    fun getPagedList(): LiveData<PagedList<ECommerceOrder>>

    fun invalidate()
}
