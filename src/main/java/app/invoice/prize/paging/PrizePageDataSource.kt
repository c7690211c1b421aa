/*
 * Page-keyed prize source that hands each load to the listener, which must call the given callback
 * with the items and the next key.
 */
package app.invoice.prize.paging

import android.util.Log
import androidx.paging.PageKeyedDataSource

class PrizePageDataSource<T>(
        private val listener: PrizeDataSourceListener<T>
) : PageKeyedDataSource<Int, T>() {
    /**
     * Only logs and never calls the callback, so no pages are ever added before the first one.
     */
    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, T>) {
        Log.v("", "loadBefore")
    }

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, T>) {
        // The initial load goes to onLoadAfter, whose signature takes the initial params and
        // callback.
        listener.onLoadAfter(params, callback)
    }

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, T>) {
        listener.onLoadInitial(params, callback)
    }

}
