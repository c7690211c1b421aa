package app.mop.stores

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.jaldara.cn.mop.store.entry.PickupStoreModel

/**
 * Data class for Listing along with pagedList, networkState and refresh method
 * 这里代表着只是返回一系列的状态值的机制
 */
data class StoreListResult<T>(

        val pagedList: LiveData<PagedList<T>>,
        // Network status after the last change of the items was requested. requestscan be made via retry() or refresh().
        val networkState: LiveData<NetworkState2>,
        // 首次加载时，刷新状态时使用
        val refreshState: LiveData<NetworkState2>,
        val defaultStore: LiveData<PickupStoreModel>,
        val nearby: LiveData<List<PickupStoreModel>>,
        val favorites: LiveData<List<PickupStoreModel>>,
        val previous: LiveData<List<PickupStoreModel>>,
        val allInitStores: LiveData<List<PickupStoreModel>>,
        val tabs: LiveData<List<Int>>,

        //重新刷新数据
        val refresh: () -> Unit,
        val retry: () -> Unit
) {
    /**
     * Labels the output "Listing". Each LiveData and lambda prints as an object, not as its
     * current value.
     */
    override fun toString(): String {
        return "Listing(pagedList=" + pagedList + ", networkState=" + networkState + ", refreshState=" + refreshState +
                ", defaultStore=" + defaultStore + ", nearby=" + nearby + ", favorites=" + favorites +
                ", previous=" + previous + ", allInitStores=" + allInitStores + ", tabs=" + tabs +
                ", refresh=" + refresh + ", retry=" + retry + ")"
    }
}
