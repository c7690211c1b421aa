/*
 * Paging factory that builds a new page source around the same listener on every create call and
 * publishes the newest source for observers.
 */
package ecommerce.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

class ListingDataSourceFactory<T>(
    private val listener : ListingListener<T>
) : DataSource.Factory<Int,T>() {

    val sourceLiveData = MutableLiveData<PageKeyedDataSource<Int,T>>()

    /**
     * Reading this before the first create call throws UninitializedPropertyAccessException.
     */
    lateinit var latestSource: ListingPageSource<T>

    override fun create(): DataSource<Int, T> {
        latestSource = ListingPageSource(listener)

        // postValue delivers on the main thread later, so observers may see the source after
        // create has returned.
        sourceLiveData.postValue(latestSource)
        return latestSource
    }

}
