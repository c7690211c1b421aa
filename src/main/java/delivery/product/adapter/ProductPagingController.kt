/*
 * Builds a paged product list on first request and exposes it through one MediatorLiveData that
 * observers can hold before any data exists.
 */
package delivery.product.adapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import ecommerce.paging.ListingDataSourceFactory
import ecommerce.paging.ListingListener

class ProductPagingController : ProductListContract {
    private var pagedList: LiveData<PagedList<ECommerceProduct>>? = null

    /**
     * Uses pages of 20 items with no placeholders and an initial load of 20, and asks for the next
     * page when within one item of the end.
     */
    private val pagedListConfig: PagedList.Config = PagedList.Config.Builder()
        .setPageSize(20)
        .setEnablePlaceholders(false)
        .setInitialLoadSizeHint(20)
        .setPrefetchDistance(1)
        .build()

    private var dataSourceFactory: ListingDataSourceFactory<ECommerceProduct>? = null
    override val products = MediatorLiveData<PagedList<ECommerceProduct>>()

    /**
     * Invalidating the current source makes the built LiveData create a new one from the factory
     * and reload. Before submitProducts has run, this does nothing.
     */
    override fun clearProducts() {
        dataSourceFactory?.sourceLiveData?.value?.invalidate()
    }

    /**
     * Only the first call builds anything; later calls keep the original factory and ignore the
     * new listener.
     */
    override fun submitProducts(listener: ListingListener<ECommerceProduct>) {
        if (dataSourceFactory == null) {
            val newSourceFactory = ListingDataSourceFactory(listener)
            val productListing = LivePagedListBuilder(newSourceFactory, pagedListConfig).build()
            dataSourceFactory = newSourceFactory
            pagedList = productListing
            products.addSource(pagedList!!) {
                it?.let {
                    products.value = it
                }
            }
        }
    }
}
