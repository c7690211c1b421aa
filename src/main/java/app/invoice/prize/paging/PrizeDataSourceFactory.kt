/*
 * Creates a new PrizePageDataSource around the same listener each time the paging library asks for
 * one. It keeps that source in latestSource and posts it to sourceLiveData, so callers can reach
 * the current source, for example to invalidate it.
 */
package app.invoice.prize.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

class PrizeDataSourceFactory<T>(private val listener: PrizeDataSourceListener<T>) : DataSource.Factory<Int, T>() {
    lateinit var latestSource: PrizePageDataSource<T>
    val sourceLiveData = MutableLiveData<PageKeyedDataSource<Int, T>>()
    override fun create(): DataSource<Int, T> {
        latestSource = PrizePageDataSource(listener)
        // postValue delivers later on the main thread, so right after create returns
        // sourceLiveData may still hold the previous source.
        sourceLiveData.postValue(latestSource)

        return latestSource
    }
}
