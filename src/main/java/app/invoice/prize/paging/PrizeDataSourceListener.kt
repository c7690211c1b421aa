/*
 * Callbacks a screen implements to supply prize pages; PrizePageDataSource forwards its initial
 * load to onLoadAfter and its append loads to onLoadInitial.
 */
package app.invoice.prize.paging

import androidx.paging.PageKeyedDataSource

interface PrizeDataSourceListener<T> {
    public fun onLoadAfter(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, T>)
    public fun onLoadInitial(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, T>)

}
