/*
 * Callback pair through which the paging library asks for the first page and each following page,
 * with integer page keys.
 */
package ecommerce.paging

import androidx.paging.PageKeyedDataSource

interface ListingListener<T>{
    fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, T>)
    fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, T>)
}
