/*
 * Declares a paged product source: products are exposed as LiveData, loaded through submitProducts
 * with a listener, and cleared through clearProducts.
 */
package delivery.product.adapter

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import ecommerce.paging.ListingListener

interface ProductListContract {
    val products : LiveData<PagedList<ECommerceProduct>>
    fun submitProducts(listener: ListingListener<ECommerceProduct>)
    fun clearProducts()
}
