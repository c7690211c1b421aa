/*
 * Tracks device location with the AMap client under a lifecycle from ModuleLifeCycleManager. After
 * start() registers the observer, ON_START creates and configures the client and requests a fix if
 * permitted, and ON_STOP destroys it. Fixes reach onLocationChanged, which posts them to
 * locationData and passes them to a pending callback. adCodeData keeps the latest region code in
 * settings, and startAndGetLocation turns this into a suspending call with a timeout.
 */
package com.jaldara.cn.baselib.location

import androidx.lifecycle.LiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.core.MainApplication
import app.lifecycle.ModuleLifeCycleManager
import app.permission.hasLocationPermissionsCheck
import app.util2.map2
import kotlin.coroutines.resume
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class LocationTracker(
        val app: MainApplication
) : AMapLocationListener, LifecycleOwner, LifecycleObserver
{
    private var client: AMapLocationClient? = null
    // High-accuracy, single-fix requests with address details; the client only receives these
    // options in onStart.
    private val clientOption = AMapLocationClientOption().apply {
        locationMode = AMapLocationMode.Hight_Accuracy
        isOnceLocation = true
        isNeedAddress = true
    }
    val locationData = MutableLiveData<AMapLocation>()
    // Uses the fix's adCode when present and saves it to settings; a null code falls back to the
    // last cached one. The apply below seeds that cached value before any fix arrives, if the
    // mapped result is mutable.
    val adCodeData = locationData.map2 {
        val adCode = it.adCode?.apply {
            app.settings.latestCachedAdCode = this
        }
        adCode ?: app.settings.latestCachedAdCode
    }.apply { (this as? MutableLiveData<String>)?.value = app.settings.latestCachedAdCode }

    init {
        initClient()
    }

    val location: AMapLocation?
        get() = locationData.value

    // First four characters of the region code, so "110105" gives "1101"; empty when no code is
    // known or it is blank.
    val cityCode: String
        get() = adCodeData.value?.takeIf { it.isNotBlank() }?.substring(startIndex = 0, endIndex = 4) ?: ""

    private var callback: ((AMapLocation?) -> Unit)? = null

    override fun getLifecycle(): Lifecycle {
        return ModuleLifeCycleManager.getInstance().appLifeCycle
    }

    fun initClient() {
        // The AMap SDK versions served here (location 5.5.0, 3dmap 8.0.0, search 7.9.0) have no
        // privacy-consent calls (updatePrivacyShow/updatePrivacyAgree); the client is created directly.
        // The constructor may throw. The client then stays null and calls do nothing until onStart
        // retries.
        try {
            client = AMapLocationClient(app)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startLocation() {
        startLocationIfPermitted()
    }

    fun stopLocation() {
        stopLocationClient()
    }

    fun start() {
        lifecycle.addObserver(this)
    }

    // Without location permission, any running request is stopped instead; a null client makes
    // both branches do nothing.
    fun startLocationIfPermitted() {
        if (hasLocationPermissionsCheck(app)) {
            client?.startLocation()
        } else {
            stopLocationClient()
        }
    }

    /**
     * 开始定位并返回位置， 超时返回空
     */
    suspend fun startAndGetLocation(timeout: Long = 5000): AMapLocation? =
            withTimeoutOrNull(timeout) {
                // A cached fix with non-zero coordinates returns at once. Otherwise a callback
                // waits for the next fix, and withTimeoutOrNull gives null after timeout ms (5000
                // by default).
                suspendCancellableCoroutine<AMapLocation?> { continuation ->
                    if (hasLocationPermissionsCheck(app)) {
                        val location = location
                        if(location?.longitude == 0.0 || location?.latitude == 0.0 || location == null){
                            // isActive belongs to the timeout scope, so a fix arriving after the
                            // timeout is not delivered to this finished call.
                            callback = {
                                if (isActive) continuation.resume(it)
                            }
                            client?.startLocation()
                        }else{
                            continuation.resume(location)
                        }
                    } else {
                        continuation.resume(null)
                        client?.stopLocation()
                    }
                }
            }

    fun stopLocationClient() {
        client?.stopLocation()
    }

    // postValue reaches observers later on the main thread, so location may still hold the
    // previous fix while callback gets the new one.
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        locationData.postValue(aMapLocation)
        callback?.invoke(aMapLocation)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // onStop nulls the client and a failed constructor leaves it null, so each start rebuilds
        // it before configuring.
        if (client == null) {
            initClient()
        }
        client?.setLocationOption(clientOption)
        client?.setLocationListener(this)
        startLocationIfPermitted()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        client?.unRegisterLocationListener(this)
        client?.onDestroy()
        client = null
    }
}
