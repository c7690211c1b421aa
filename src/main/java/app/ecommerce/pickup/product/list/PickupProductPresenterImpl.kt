/*
 * Builds a paged product list from a listing data-source factory created on the first setListener
 * call, forwarding each non-null list into the mediator returned by getProducts. invalidate
 * reloads by invalidating the factory's current source.
 */
package app.ecommerce.pickup.product.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import ecommerce.paging.ListingDataSourceFactory
import ecommerce.paging.ListingListener
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct

class PickupProductPresenterImpl : PickupProductPresenter {


    private val productsLiveData = MediatorLiveData<PagedList<ECommercePickupProduct>>()
    private var productsListingLiveData: LiveData<PagedList<ECommercePickupProduct>>? = null

    private var dataSourceFactory: ListingDataSourceFactory<ECommercePickupProduct>? = null

    private val pagedListConfig: PagedList.Config

    init {
        // Pages of 20 with a first load of 20, no placeholders, and prefetching when one item
        // remains.
        pagedListConfig = PagedList.Config.Builder()
            .setPageSize(20)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(20)
            .setPrefetchDistance(1)
            .build()
    }

    override fun invalidate() {
        // Does nothing before setListener; afterwards the paged builder replaces the invalidated
        // source and emits a fresh list.
        dataSourceFactory?.sourceLiveData?.value?.invalidate()
    }


    override fun setListener(callback: ListingListener<ECommercePickupProduct>) {
        // Only the first callback is kept; later calls are ignored, so the mediator gains its
        // source exactly once.
        if (dataSourceFactory == null) {
            dataSourceFactory = ListingDataSourceFactory(callback)
            productsListingLiveData = LivePagedListBuilder(dataSourceFactory!!, pagedListConfig).build()
            getProducts().addSource(productsListingLiveData!!) { onProductsChanged(it) }
        }
    }

    private fun onProductsChanged(pagedList: PagedList<ECommercePickupProduct>?) {
        pagedList?.apply {
            productsLiveData.value = this
        }
    }

    override fun getProducts(): MediatorLiveData<PagedList<ECommercePickupProduct>> {
        return productsLiveData
    }

}
