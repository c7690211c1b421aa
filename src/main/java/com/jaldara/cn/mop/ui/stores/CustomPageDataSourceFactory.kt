/*
 * Creates a new CustomPageDataSource each time paging asks for one, always with the same location,
 * range and executor. It publishes each source through sourceLiveData, so observers can read the
 * current source's network state and call retryAllFailed on it.
 */
package com.jaldara.cn.mop.ui.stores

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.jaldara.cn.common.api.PickupApiService
import com.jaldara.cn.common.model.mop.PickupStoreModel

import java.util.concurrent.Executor

class CustomPageDataSourceFactory(
        private val mPickupApiService: PickupApiService,
        private val mLatitude: Double,
        private val mLongitude: Double,
        private val mCurrentLatitude: Double,
        private val mCurrentLongitude: Double,
        private val mRange: Int,
        private val retryExecutor: Executor
) : DataSource.Factory<Int, PickupStoreModel>() {
    val sourceLiveData = MutableLiveData<CustomPageDataSource>()

    override fun create(): DataSource<Int, PickupStoreModel> {
        val source = CustomPageDataSource(
                mPickupApiService,
                mLatitude,
                mLongitude,
                mCurrentLatitude,
                mCurrentLongitude,
                mRange,
                retryExecutor
        )
        // postValue lets create run off the main thread. After an invalidation, observers receive
        // the newest source.
        sourceLiveData.postValue(source)
        return source
    }

}
