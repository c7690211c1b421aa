/*
 * Pages pickup stores around a fixed point for the Android paging library, with one store-list
 * request per page. loadInitial fetches page 1 with a blocking call and builds a mixed list. The
 * list holds section rows for favorites and previous stores, then a nearby title row followed by
 * the nearby stores, and it passes 2 as the next key. loadAfter fetches later pages asynchronously
 * and appends only nearby stores. Both loads post progress to networkState, and loadInitial also
 * posts to initialLoad. When a load fails, it saves a closure that replays it, and retryAllFailed
 * runs that closure on retryExecutor.
 */
package com.jaldara.cn.mop.ui.stores

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.jaldara.cn.common.api.PickupApiService
import com.jaldara.cn.common.model.delivery.ResponseCommonData
import com.jaldara.cn.common.model.mop.PickupStoreListModel
import com.jaldara.cn.common.model.mop.PickupStoreListRequestBody
import com.jaldara.cn.common.model.mop.PickupStoreModel
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.ecommerce.common.model.NetworkState
import com.jaldara.cn.mop.store.entry.STORETYPE

import io.realm.RealmList

import java.util.concurrent.Executor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomPageDataSource(private val mPickupApiService: PickupApiService,
                           private val mLatitude: Double,
                           private val mLongitude: Double,
                           private val mCurrentLatitude: Double,
                           private val mCurrentLongitude: Double,
                           private val mRange: Int,
                           private val retryExecutor: Executor
                           ) : PageKeyedDataSource<Int, PickupStoreModel>() {
    /**
     * networkState follows every load, while initialLoad follows only loadInitial. All LiveData
     * here is set through postValue, so it can be updated from the paging worker thread or a
     * Retrofit callback thread.
     */
    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()
    /**
     * defaultStore, favorites and previous are posted only from the first page, and later pages
     * never reset them.
     */
    val defaultStore: MutableLiveData<PickupStoreModel> = MutableLiveData<PickupStoreModel>()
    val favorites: MutableLiveData<RealmList<PickupStoreModel>> = MutableLiveData<RealmList<PickupStoreModel>>()
    val previous: MutableLiveData<RealmList<PickupStoreModel>> = MutableLiveData<RealmList<PickupStoreModel>>()

    /**
     * Holds the last failed load as a call that re-runs it with its original params and callback.
     * A load sets it on failure and clears it once a successful response arrives.
     */
    private var retry: (() -> Any)? = null

    /**
     * Takes and clears retry before running it, so repeated calls cannot replay the same failed
     * load twice. If the replayed load fails again, it stores a new retry.
     */
    fun retryAllFailed() {
        val prevRetry = retry
        retry = null
        prevRetry?.let {
            retryExecutor.execute {
                prevRetry.invoke()
            }
        }
    }

    /**
     * Requests page 1 with the requested load size, using execute() rather than enqueue. The
     * result is therefore known before loadInitial returns.
     */
    @SuppressLint("CheckResult")
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, PickupStoreModel>) {
        networkState.postValue(NetworkState.LOADING)
        initialLoad.postValue(NetworkState.LOADING)
        val res = mPickupApiService.getStoreList(PickupStoreListRequestBody(
                mLatitude,
                mLongitude,
                1,
                params.requestedLoadSize,
                mRange,
                mCurrentLatitude,
                mCurrentLongitude
        ), MobileApp.instance().locale)
        try {
            // A missing body or a missing data field ends up null and is handled by the
            // responseBody == null branch. I/O errors thrown by execute go to the catch block.
            val responseBody = res.execute().body()?.data
            retry = null

            val storeList: MutableList<PickupStoreModel> = mutableListOf()
            responseBody?.let {
                // A default store is posted only when the response has one, so an earlier value is
                // otherwise kept.
                if (it.default_store != null) {
                    defaultStore.postValue(it.default_store)
                }

                // Section rows are placeholder models that carry only a store type and their stores
                if (it.favorites != null) {
                    // An empty favorites list adds no section row, just like a null one.
                    if (!it.favorites.isNullOrEmpty()) {
                        favorites.postValue(it.favorites)
                        val mock = PickupStoreModel(
                                type = STORETYPE.FAVORITES,
                                list = it.favorites
                        )
                        storeList.add(mock)
                    }
                }

                if (it.previous != null) {
                    if (!it.previous.isNullOrEmpty()) {
                        previous.postValue(it.previous)
                        // Previous stores ride in the list field of their section row, as favorites do.
                        val mock = PickupStoreModel(
                                type = STORETYPE.PREVIOUS,
                                list = it.previous
                        )
                        storeList.add(mock)
                    }
                }

                if (it.nearby != null) {
                    if (!it.nearby.isNullOrEmpty()) {
                        // For example, 2 favorites, no previous stores and 3 nearby stores give
                        // five items: the FAVORITES row, the NEARBY_TITLE row, and then the three
                        // stores.
                        val mock = PickupStoreModel(
                                type = STORETYPE.NEARBY_TITLE
                        )
                        storeList.add(mock)

                        for (store in it.nearby!!) {
                            storeList.add(store)
                        }
                    }
                }
                // The next key is 2 because this load used page 1. The previous key is null, which
                // leaves loadBefore with nothing to load.
                callback.onResult(storeList, null, 2)
                networkState.postValue(NetworkState.LOADED)
                initialLoad.postValue(NetworkState.LOADED)
            }
            // With no data, callback.onResult is not called here, and the list stays empty until
            // retryAllFailed re-runs loadInitial.
            if (responseBody == null) {
                retry = {
                    loadInitial(params, callback)
                }
                val error = NetworkState.error("unknown error")
                networkState.postValue(error)
                initialLoad.postValue(error)
            }
        } catch (e: Exception) {
            retry = {
                loadInitial(params, callback)
            }
            val error = NetworkState.error(e.message ?: "unknown error")
            networkState.postValue(error)
            initialLoad.postValue(error)
        }
    }

    /**
     * Requests page params.key asynchronously through enqueue, so the callback and the LiveData
     * updates happen when Retrofit responds.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PickupStoreModel>) {
        networkState.postValue(NetworkState.LOADING)
        mPickupApiService.getStoreList(PickupStoreListRequestBody(
                mLatitude,
                mLongitude,
                params.key,
                params.requestedLoadSize,
                mRange,
                mCurrentLatitude,
                mCurrentLongitude
        ), MobileApp.instance().locale).enqueue(
                object : Callback<ResponseCommonData<PickupStoreListModel>> {
                    // Transport failures land here, with no HTTP response.
                    override fun onFailure(call: Call<ResponseCommonData<PickupStoreListModel>>, t: Throwable) {
                        retry = {
                            loadAfter(params,callback)
                        }
                        networkState.postValue(NetworkState.error(t.message ?: "unknown err"))
                    }

                    override fun onResponse(call: Call<ResponseCommonData<PickupStoreListModel>>, response: Response<ResponseCommonData<PickupStoreListModel>>) {
                        if (response.isSuccessful) {
                            val responseBody = response.body()?.data
                            retry = null
                            val storeList: MutableList<PickupStoreModel> = mutableListOf()
                            responseBody?.let {
                                it.nearby?.let { nearbyStores ->
                                    for (store in nearbyStores) {
                                        storeList.add(store)
                                    }
                                    // The next key is key + 1 only when this page has stores and
                                    // hasNext is non-zero. For example, key 2 with 10 stores and
                                    // hasNext 1 gives 3, while hasNext 0 gives null, which stops
                                    // paging.
                                    callback.onResult(storeList,
                                            if (!nearbyStores.isNullOrEmpty() && it.hasNext != 0) params.key + 1 else null)
                                }
                            }
                            networkState.postValue(NetworkState.LOADED)
                        } else {
                            // A non-2xx status saves a retry and reports the HTTP code.
                            retry = {
                                loadAfter(params,callback)
                            }
                            networkState.postValue(NetworkState.error("error code: ${response.code()}"))
                        }
                    }

                }
        )
    }

    /**
     * This is left empty because the first page reports null as its previous key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PickupStoreModel>) {
    }

}
