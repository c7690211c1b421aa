/*
 * Holds pickup store state as app-wide singletons: the store list, the pre-order config mapped
 * from that list, and the selected store. It also decides whether to offer pickup. That check
 * needs location permission, then a device outside the current store's range, then movement since
 * the previous check. Movement is tracked through lastLocation, which is updated on every check
 * that has a location fix.
 */
package app.store.pickup

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.MainApplication
import app.logging.LogSink
import app.mop.pickup.MOPEntry
import app.permission.hasLocationPermissionsCheck
import app.util2.map2
import app.util2.toBooleanOrFalse
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.baselib.mvvmsupport.lifecycle.SbuxMutableLiveData
import com.jaldara.cn.mop.store.entry.PickupStoreListModel
import com.jaldara.cn.mop.store.entry.PickupStoreModel

object PickupStoreManager : LogSink {

    var enabled: Boolean = false

    private val storeListData = MutableLiveData<PickupStoreListModel>()
    val storeListSource: MutableLiveData<PickupStoreListModel> = storeListData

    /**
     * Recomputed each time the store list changes. It is null when the list or its config is null.
     */
    val preOrderConfig = storeListSource.map2 { it?.preOrderConfig }

    var selectedStore = SbuxMutableLiveData<PickupStoreModel>()

    /** The call form that most callers write; the same live data as [selectedStore]. */
    @JvmName("selectedStoreData")
    fun getSelectedStore(): SbuxMutableLiveData<PickupStoreModel> = selectedStore

    /**
     * Returns true when there is no current store and false when there is no location fix.
     * Otherwise it returns whether the straight-line distance is at least store.range, so a range
     * of 100 with a distance of 150 gives true.
     */
    fun isOutsideStoreRange(): Boolean {
        var isChanged: Boolean = MainApplication.instance.let { app ->
            val store = MOPEntry.get().currentStore

            if (null == store) {
                return true
            }

            // 检查距离是否达到门店范围
            val (lat0, lng0) = app.locationTracker.location?.let {
                Pair(it.latitude, it.longitude)
            } ?: return false

            return AMapUtils.calculateLineDistance(LatLng(lat0, lng0), store.location) >= store.range
        }

        return isChanged
    }

    private var lastLocation: AMapLocation? = null

    /**
     * The first call with a fix only records a baseline and returns false. After that, each fix is
     * compared with the one seen on the previous call, not with a fixed origin, using a 2
     * threshold. A call with no fix leaves lastLocation unchanged.
     */
    fun hasLocationChanged(): Boolean {
        val isChanged = MainApplication.instance.locationTracker.location?.let {
            val last = lastLocation
            if (last == null) {
                lastLocation = it
                false
            } else {
                // 检查是距离是否有位移2米
                val (lat0, lng0) = last.latitude to last.longitude
                val (lat1, lng1) = it.latitude to it.longitude
                val isChanges = AMapUtils.calculateLineDistance(LatLng(lat0, lng0), LatLng(lat1, lng1)) >= 2

                lastLocation = it
                isChanges
            }
        }

        return isChanged.toBooleanOrFalse()
    }

    /**
     * The && operators stop at the first false, so hasLocationChanged runs and moves its baseline
     * only when permission is granted and the device is outside the range.
     */
    fun canShowPickup(): Boolean {
        return hasLocationPermissionsCheck(MainApplication.instance)
            && isOutsideStoreRange()
            && hasLocationChanged()
    }

    /**
     * The live data object is replaced, not cleared. Observers registered on the previous instance
     * receive no further values from it.
     */
    fun resetSelectedStore() {
        selectedStore = SbuxMutableLiveData()
    }

    fun updateStoreList(model: PickupStoreListModel?) {
        // postValue may be called from any thread, and the value is delivered later on the main
        // thread. setSelectedStore uses setValue, which must run on the main thread.
        storeListData.postValue(model)
    }

    fun setSelectedStore(model: PickupStoreModel?) {
        selectedStore.setValue(model)

        val IS_TEST = ("prod" == "stag")

        try {
            if (IS_TEST) {
                if (null == model) {
                    throw NullPointerException("for store test,store == null")
                }

                if (null == model.id) {
                    throw NullPointerException("for store test,store.id == null")
                }
            }
        } catch (e: Exception) {
            Log.e("MopStoreManagement", e.message.orEmpty(), e)
        }
    }
}
