/*
 * Page-keyed data source that passes both loads straight to the listener. The listener must call
 * the callback with the items and the next key, and a null next key ends paging.
 */
package ecommerce.paging

import androidx.paging.PageKeyedDataSource

class ListingPageSource<T>(
    private val listener : ListingListener<T>
    ) : PageKeyedDataSource<Int, T>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, T>
    ) = listener.loadInitial(params, callback)

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, T>
    ) = listener.loadAfter(params,callback)

    // Only forward paging is supported.
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, T>
    ) {

    }
}
