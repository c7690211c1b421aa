/*
 * Builds paged order lists. The first observe call wraps a ListingDataSourceFactory in a
 * LivePagedListBuilder and forwards each non-null list it emits into one MediatorLiveData, which
 * callers read through getPagedList. invalidate asks the current data source to invalidate, so the
 * builder requests a new source from the factory and emits a fresh list. Until observe has run,
 * the mediator has no source and invalidate does nothing.
 */
package app.ecommerce.order.adapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder
import ecommerce.paging.ListingDataSourceFactory
import ecommerce.paging.ListingListener

class ECommerceOrderPagerImpl : ECommerceOrderPager {

    private val pagedListLiveData = MediatorLiveData<PagedList<ECommerceOrder>>()

    private var dataSourceFactory: ListingDataSourceFactory<ECommerceOrder>? = null

    private var pagedList: LiveData<PagedList<ECommerceOrder>>? = null

    private var pagedListConfig: PagedList.Config
    private fun onPagedListChanged(
        p: ECommerceOrderPagerImpl,
        item: PagedList<ECommerceOrder>?
    ) {
        // Null lists are skipped, so the mediator keeps showing the last real list.
        item?.let {
            p.getPagedList().value = it
        }
    }

    init {

        // Loads pages of 20 items, with the first load also 20. With placeholders disabled, the
        // list holds only loaded items.
        pagedListConfig = with(PagedList.Config.Builder()) {
            setPageSize(20)
            setEnablePlaceholders(false)
            setInitialLoadSizeHint(20)
            // start loading the next page when one item is left
            setPrefetchDistance(1)
            build()
        }
    }
    override fun invalidate() {
        // Each safe call turns the whole step into a no-op when there is no factory or no current
        // source yet.
        dataSourceFactory?.sourceLiveData?.value?.invalidate()
    }
    override fun observe(listener: ListingListener<ECommerceOrder>) {
        // Only the first call builds the factory and adds its list as the source, so later listeners reuse the first one.
        if (dataSourceFactory == null) {
            dataSourceFactory = ListingDataSourceFactory(listener)
            pagedList = LivePagedListBuilder(dataSourceFactory!!, pagedListConfig).build()
            getPagedList().addSource(pagedList!!) { onPagedListChanged(this, it) }
        }
    }

    override fun getPagedList(): MediatorLiveData<PagedList<ECommerceOrder>> {
        return pagedListLiveData
    }
}
