/*
 * Loads stores page by page for the paging library from the store list API, using the coordinates,
 * radius, category and service types fixed at construction. The first load also splits the
 * response into nearby, historic and favorite lists, posts each to its own LiveData, and reports
 * which sections exist through pageKeys. afterState and initialState carry loading and error
 * status, and a failed load keeps a lambda that retry() runs on retryExecutor.
 */
package app.ecommerce.store.paging

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.logging.Logger
import app.ecommerce.data.ECommerceApi
import app.ecommerce.util.coroutineResourceOf
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.common.model.ECommerceStoreBody
import com.jaldara.cn.ecommerce.common.model.NetworkState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.Executor

class CustomPageDataSource(private val mDataManager: ECommerceApi,
                           private val latitude: Double,
                           private val longitude: Double,
                           private val minLatitude: Double,
                           private val minLongitude: Double,
                           private val radius: Int,
                           private val category: String?,
                           private val retryExecutor: Executor,
                           private val serviceTypes: List<String>?

) : PageKeyedDataSource<Int, ECommerceStore>() {

    /**
     * Set only when a request fails; holds a call that repeats that load with the same params and
     * callback.
     */
    private var pendingRetry: (() -> Any)? = null

    /**
     * Status of appended pages; the first load also writes it.
     */
    val afterState = MutableLiveData<NetworkState>()

    /**
     * Status of the first page only.
     */
    val initialState = MutableLiveData<NetworkState>()

    val selectedStore = MutableLiveData<ECommerceStore>()

    val nearbyStores = MutableLiveData<List<ECommerceStore>>()

    val favoriteStores = MutableLiveData<List<ECommerceStore>>()

    val historicStores = MutableLiveData<List<ECommerceStore>>()

    /**
     * Nearby stores followed by historic ones; favorites are not included.
     */
    val combinedStores = MutableLiveData<List<ECommerceStore>>()

    /**
     * Section markers from the first load: 0 when nearby is present, 1 for non-empty historic, 2
     * for non-empty favorites.
     */
    val pageKeys = MutableLiveData<List<Int>>()

    fun retry() {
        // The lambda is cleared before it is queued, so a second retry() call before it runs does
        // nothing.
        pendingRetry?.run {
            pendingRetry = null
            retryExecutor.execute { this() }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ECommerceStore>) {
        // Without a category, no request is made and no further page is delivered.
        if (category.isNullOrEmpty()) {
            return
        }

        afterState.postValue(NetworkState.LOADING)

        val scope = CoroutineScope(Dispatchers.Main)

        scope.launch {
            val result = coroutineResourceOf(Dispatchers.IO) {
                // params.key is sent as the page number with a page size of 30; the first load
                // hands over key 2, and each delivered page passes key + 1, so pages 2, 3, 4
                // follow.
                mDataManager.getStoreList(
                    ECommerceStoreBody(
                        longitude.toString(),
                        latitude.toString(),
                        minLongitude.toString(),
                        minLatitude.toString(),
                        radius.toString(),
                        category, null, null, null,
                        serviceTypes, "${params.key}", "30"
                    )
                )
            }

            if (result.isSuccessfully) {
                afterState.postValue(NetworkState.LOADED)
                val list = mutableListOf<ECommerceStore>()
                result.data?.let { data ->
                    data.nearby?.let { nearby ->

                        list.addAll(nearby)
                    }
                    // An empty page yields no callback, so no later page is requested.
                    if (!list.isEmpty()) {
                        callback.onResult(list, params.key + 1)
                    }
                }
            } else {
                // Keeps the same key and callback so retry() asks for the same page.
                pendingRetry = { loadAfter(params, callback) }
                afterState.postValue(NetworkState.error(result.failureMessage ?: ""))
            }
        }
    }

    /**
     * Pages are only loaded forward; backward requests just log.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ECommerceStore>) {
        Logger.baseInfo("")
    }

    @SuppressLint("CheckResult")
    override fun loadInitial(params: LoadInitialParams<Int>,
                             callback: LoadInitialCallback<Int, ECommerceStore>) {
        afterState.postValue(NetworkState.LOADING)
        initialState.postValue(NetworkState.LOADING)

        val scope = CoroutineScope(Dispatchers.Main)

        scope.launch {
            val result = coroutineResourceOf(Dispatchers.IO) {
                mDataManager.getStoreList(ECommerceStoreBody(
                    longitude.toString(),
                    latitude.toString(),
                    minLongitude.toString(),
                    minLatitude.toString(),
                    radius.toString(),
                    category, null, null, null,
                    serviceTypes, "1", "30"
                ))
            }

            if (result.isSuccessfully) {
                result.data?.let { data ->
                    try {
                        val keyList = mutableListOf<Int>()
                        val storeList = mutableListOf<ECommerceStore>()
                        val combinedList = mutableListOf<ECommerceStore>()


                        // Only nearby stores go into the paged list; key 0 is added whenever
                        // nearby is non-null, even if it is empty.
                        data.nearby?.let {
                            storeList.addAll(it)
                            combinedList.addAll(it)
                            nearbyStores.postValue(it)
                            keyList.add(0)
                        }

                        data.historic?.let {
                            if (!it.isEmpty()) {
                                historicStores.postValue(it)
                                combinedList.addAll(it)
                                keyList.add(1)
                            }
                        }

                        // Favorites are posted on their own and never join combinedList.
                        data.favorite?.let {
                            if (!it.isEmpty()) {
                                favoriteStores.postValue(it)
                                keyList.add(2)
                            }
                        }
                        combinedStores.postValue(combinedList)
                        pageKeys.postValue(keyList)
                        afterState.postValue(NetworkState.LOADED)
                        initialState.postValue(NetworkState.LOADED)

                        // No previous page, and the next load uses key 2 because page 1 was just
                        // fetched; the posts above run before this call.
                        callback.onResult(storeList, null, 2)
                    } catch (e: Exception) {
                        val state = NetworkState.error(e.message ?: "unknown error")
                        afterState.postValue(state)
                        initialState.postValue(state)
                    }
                }
            } else {
                val state = NetworkState.error(result.failureMessage ?: "")
                // retry() reruns the whole first load.
                pendingRetry = { loadInitial(params, callback) }
                afterState.postValue(state)
                initialState.postValue(state)
            }
        }
    }

}
