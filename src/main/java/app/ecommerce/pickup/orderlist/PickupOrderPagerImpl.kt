/*
 * Builds pickup order paging on demand. The first subscribe wraps the listener in a
 * ListingDataSourceFactory and builds LiveData of PagedLists from it with pagedListConfig. It then
 * forwards each non-null list into pagedListResult. invalidate reaches the current data source
 * through the factory's sourceLiveData, and invalidating it makes LivePagedListBuilder request a
 * fresh source and emit a new list. Before subscribe, invalidate does nothing.
 */
package app.ecommerce.pickup.orderlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrder
import ecommerce.paging.ListingDataSourceFactory
import ecommerce.paging.ListingListener

class PickupOrderPagerImpl : PickupOrderPager {

    private var dataSourceFactory: ListingDataSourceFactory<ECommercePickupOrder>? = null
    private var pagedListLiveData: LiveData<PagedList<ECommercePickupOrder>>? = null

    /**
     * Loads pages of 20 with no placeholders, and a prefetch distance of 1 starts the next page
     * only when binding reaches the last loaded item.
     */
    private var pagedListConfig: PagedList.Config = PagedList.Config.Builder()
        .setPageSize(20)
        .setEnablePlaceholders(false)
        .setInitialLoadSizeHint(20)
        .setPrefetchDistance(1)
        .build()

    override val pagedListResult = MediatorLiveData<PagedList<ECommercePickupOrder>>()

    override fun subscribe(listener: ListingListener<ECommercePickupOrder>) {
        // The factory and LiveData are built and added as the source once; later subscribe calls keep the first listener.
        if (dataSourceFactory == null) {
            dataSourceFactory = ListingDataSourceFactory(listener)
            pagedListLiveData = LivePagedListBuilder(dataSourceFactory!!, pagedListConfig).build()
            pagedListResult.addSource(pagedListLiveData!!) { pagedList ->
                pagedList?.let {
                    pagedListResult.value = pagedList
                }
            }
        }
    }

    override fun invalidate() {
        dataSourceFactory?.sourceLiveData?.value?.invalidate()
    }
}
