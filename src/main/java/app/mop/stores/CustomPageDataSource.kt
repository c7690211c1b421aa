/*
 * Pages nearby stores for a location and distance range through a store-list call, and publishes
 * loading state and per-section store lists as LiveData. loadInitial runs the first request
 * synchronously for page 1. It fills the nearby, previous and favorites lists, records which
 * sections exist, updates the store list in PickupStoreManager and hands only nearby stores to the
 * paging callback. loadAfter enqueues later pages and appends their nearby stores. A failed load
 * stores a closure in retryAction, which retryAllFailed runs once on retryExecutor; loadBefore
 * does nothing, so paging only moves forward.
 */
package app.mop.stores

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.core.MainApplication
import app.util3.LanguageManager as LocaleUtil
import app.util2.intOrZero
import app.mop.confirm.errors.ApiClientHolder as MopApi
import app.store.pickup.PickupStoreManager
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.mop.common.entry.PickupStoreListRequestBody
import com.jaldara.cn.mop.store.entry.PickupStoreListModel
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.Executor

class CustomPageDataSource(
        private val mMopApiService: MopApi,
        private val lat: Double,
        private val lng: Double,
        private val rangeStart: Double,
        private val rangeEnd: Double,
        private val pageSize: Int,
        private val retryExecutor: Executor
) : PageKeyedDataSource<Int, PickupStoreModel>() {

    /**
     * Tracks both initial and later page loads: loadAfter posts its running, success and failure
     * states here, not to networkState.
     */
    val initialLoadState = MutableLiveData<NetworkState2>()

    /**
     * Set only by loadInitial, so it reflects the first page alone.
     */
    val networkState = MutableLiveData<NetworkState2>()

    val defaultStoreLiveData = MutableLiveData<PickupStoreModel>()

    val nearbyLiveData = MutableLiveData<List<PickupStoreModel>>()

    val favoritesLiveData = MutableLiveData<List<PickupStoreModel>>()

    val previousLiveData = MutableLiveData<List<PickupStoreModel>>()

    /**
     * Section codes in the order found: 0 for nearby, 1 for previous, 2 for favorites. A missing
     * or empty list adds no code, so nearby and favorites alone give [0, 2].
     */
    val sectionTypesLiveData = MutableLiveData<List<Int>>()

    /**
     * Nearby, previous and favorites appended in that order, with no removal of a store that
     * appears in more than one section.
     */
    val allStoresLiveData = MutableLiveData<List<PickupStoreModel>>()

    /**
     * Holds a repeat of the last failed load with its original params and callback; each
     * successful response clears it.
     */
    private var retryAction: (() -> Unit)? = null

    fun retryAllFailed() {
        Log.d("sssssssssssssss","CustomPageDataSource-retryAllFailed")

        // Reading and clearing the action before running it means a second call does nothing until
        // a new failure stores a fresh action.
        val prevRetry = retryAction
        retryAction = null

        if (prevRetry != null) {
            retryExecutor.execute {
                run { prevRetry() }
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PickupStoreModel>) {
        Log.d("sssssssssssssss","CustomPageDataSource - loadAfter")

        initialLoadState.postValue(NetworkState2.running())

        // params.key is the page number being requested; requestedLoadSize and pageSize are both
        // sent.
        mMopApiService.getStoreListCall(
                PickupStoreListRequestBody(
                        lat,
                        lng,
                        params.key,
                        params.requestedLoadSize,
                        pageSize,
                        rangeStart,
                        rangeEnd
                ),
                LocaleUtil.getLocale(MainApplication.instance).toString()
        ).enqueue(object : Callback<ResponseCommonData<PickupStoreListModel>> {
            override fun onFailure(call: Call<ResponseCommonData<PickupStoreListModel>>, t: Throwable) {
                // The closure captures the original params and callback, so a retry requests the
                // same page and answers the same paging callback.
                retryAction = {
                    loadAfter(params, callback)
                    Log.d("sssssssssssssss","CustomPageDataSource - onFailure - loadAfter - retry")
                }

                 initialLoadState.postValue(NetworkState2.failed(t.message ?: "unknown err"))

                Log.d("sssssssssssssss","CustomPageDataSource - onFailure - loadAfter")
            }

            override fun onResponse(call: Call<ResponseCommonData<PickupStoreListModel>>, response: Response<ResponseCommonData<PickupStoreListModel>>) {
                if(response.isSuccessful) {
                    val data = response.body()?.data
                    retryAction = null

                    val listStores = mutableListOf<PickupStoreModel>()

                    data?.nearby?.let {nearby ->
                        nearby.forEach {
                            listStores.add(it)
                        }

                        // With a missing or empty nearby list, onResult is not called for this
                        // page, and the state is still posted as success.
                        if (nearby.isNotEmpty()) {
                            // A hasNext other than 0 gives the next key params.key + 1, so page 3
                            // leads to 4; a hasNext of 0 passes a null key and ends paging.
                            callback.onResult(listStores, if (data.hasNext.intOrZero() != 0) { params.key + 1 } else { null  })
                        }
                    }

                    initialLoadState.postValue(NetworkState2.success())

                    Log.d("sssssssssssssss","CustomPageDataSource - isSuccessful1 - loadAfter")
                }else {

                    // A non-2xx HTTP response stores the same kind of retry as a network failure,
                    // and the message carries the status code.
                    retryAction = {
                        loadAfter(params, callback)
                        Log.d("sssssssssssssss","CustomPageDataSource - isSuccessful2 - loadAfter - retry")
                    }

                    initialLoadState.postValue(NetworkState2.failed("error code: ${response.code()}"))

                    Log.d("sssssssssssssss","CustomPageDataSource - isSuccessful2 - loadAfter")
                }
            }
        })
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PickupStoreModel>) {
    }

    @SuppressLint("CheckResult")
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, PickupStoreModel>) {
        // Blocks on call.execute() instead of enqueuing, so the callback is answered before this
        // method returns.
        initialLoadState.postValue(NetworkState2.running())

        networkState.postValue(NetworkState2.running())

        // Always requests page 1, which is why the next key handed to the callback is 2.
        val call = mMopApiService.getStoreListCall(
                PickupStoreListRequestBody(
                        lat,
                        lng,
                        1,
                        params.requestedLoadSize,
                        pageSize,
                        rangeStart,
                        rangeEnd
                ),
                LocaleUtil.getLocale(MainApplication.instance).toString()
        )

        // Everything through callback.onResult sits inside the try, so an exception from execute()
        // or from the callback lands in the catch and stores a retry.
        try {
            val response = call.execute()
            val data = response.body()?.data

            retryAction = null

            val listStores = mutableListOf<PickupStoreModel>()

            val sectionTypes = mutableListOf<Int>()

            val allStores = mutableListOf<PickupStoreModel>()

            // Only nearby stores go into the paged list; the other sections reach the UI through
            // their own LiveData.
            data?.nearby?.let {
                if (it.isNotEmpty()) {
                    it.forEach { item ->
                        listStores.add(item)
                        allStores.add(item)
                    }
                    nearbyLiveData.postValue(it)
                    sectionTypes.add(0)
                }
            }

            // A non-empty theme from the response is written onto the store list currently held by
            // PickupStoreManager, if one exists.
            if(data?.theme != null && !data!!.theme!!.isEmpty() ){
                val storeListModel = PickupStoreManager.storeListSource.value
                if(storeListModel != null){
                    val theme = storeListModel as PickupStoreListModel

                    theme.theme = data!!.theme
                }
            }

            data?.previous?.let {
                if (it.isNotEmpty()) {
                    Log.d("sssssssssssssss","CustomPageDataSource - loadInitial")
                    previousLiveData.postValue(it)
                    it.forEach { item ->
                        allStores.add(item)
                    }
                    sectionTypes.add(1)
                }
            }

            data?.favorites?.let {
                if (it.isNotEmpty()) {
                    favoritesLiveData.postValue(it)
                    Log.d("sssssssssssssss","CustomPageDataSource - favorites")
                    it.forEach { item ->
                        allStores.add(item)
                    }
                    sectionTypes.add(2)
                }
            }

            // With null data onResult is not called; both states are set to failed and the first
            // page is stored as the retry action.
            data?.let {
                it.defaultStore?.let {
                    defaultStoreLiveData.postValue(it)
                }

                allStoresLiveData.postValue(allStores)

                sectionTypesLiveData.postValue(sectionTypes)

                initialLoadState.postValue(NetworkState2.success())

                networkState.postValue(NetworkState2.success())

                PickupStoreManager.updateStoreList(it)

                // Passes null as the previous key because loadBefore loads nothing, and 2 as the
                // next key whatever hasNext says.
                callback.onResult(listStores, null, 2 )

                Log.d("sssssssssssssss","CustomPageDataSource - loadInitial")
            }

            // This branch covers both an unsuccessful HTTP response and a successful one whose
            // body or data is null; either way the message carries the HTTP code.
            if (data == null) {
                retryAction = {
                    loadInitial(params, callback)
                }

                initialLoadState.postValue(NetworkState2.failed("error code: ${response.code()}"))

                networkState.postValue(NetworkState2.failed("error code: ${response.code()}"))
            }
        }catch(e: Exception) {

            // Both states are set to failed, and the first page is stored as the retry action.
            retryAction = {
                loadInitial(params, callback)
            }

            initialLoadState.postValue(NetworkState2.failed(e.message ?: "unknown error"))

            networkState.postValue(NetworkState2.failed(e.message ?: "unknown error"))

            Log.d("sssssssssssssss","CustomPageDataSource - loadInitial - Exception")
        }
    }
}
