/*
 * setListener supplies the loading callback, getProducts exposes the paged list, and invalidate
 * requests a reload.
 */
package app.ecommerce.pickup.product.list

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import ecommerce.paging.ListingListener
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct

interface PickupProductPresenter {

    fun invalidate()

    fun setListener(callback: ListingListener<ECommercePickupProduct>)

    fun getProducts(): LiveData<PagedList<ECommercePickupProduct>>

}
