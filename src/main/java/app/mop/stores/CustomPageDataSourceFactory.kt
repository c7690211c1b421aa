/*
 * Creates a new CustomPageDataSource with the same location, range, page size and executor each
 * time the paging library asks for one. It also posts that source to dataSourceLiveData, so
 * observers can reach the current source's state LiveData and call its retryAllFailed. Because
 * postValue delivers on the main thread, observers see the new source only after create has
 * returned.
 */
package app.mop.stores

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.mop.confirm.errors.ApiClientHolder as MopApi
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import java.util.concurrent.Executor

class CustomPageDataSourceFactory(
        private val mMopApiService: MopApi,
        private val latitude: Double,
        private val longitude: Double,
        private val rangeStart: Double,
        private val rangeEnd: Double,
        private val pageSize: Int,
        private val retryExecutor: Executor
) : DataSource.Factory<Int, PickupStoreModel>() {

    val dataSourceLiveData = MutableLiveData<CustomPageDataSource>()

    override fun create(): DataSource<Int, PickupStoreModel> {
        val dataSource = CustomPageDataSource(
                mMopApiService,
                latitude,
                longitude,
                rangeStart,
                rangeEnd,
                pageSize,
                retryExecutor
        )
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }
}
