/*
 * Asks the maintenance API whether to show the maintenance page, sending an MD5 hex digest of the
 * live card number, and drives MaintenanceUIInterface from the reply. checkState subscribes to
 * requestState and tracks the subscription in composites until it finishes.
 */
package com.jaldara.cn.core.maintenance

import android.util.Log
import com.jaldara.cn.common.api.MaintenanceApiService
import com.jaldara.cn.common.model.MaintenanceRequestData
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import javax.inject.Inject

class MaintenanceManager @Inject constructor(
    var apiService: MaintenanceApiService,
    private val uiInterface: MaintenanceUIInterface,
    private val rxSchedulers: RxSchedulers,
    private val repository: MaintenanceRepository
) {
    /**
     * Cleared on both success and error, which disposes every subscription it holds, not only the
     * finished one.
     */
    var composites = CompositeDisposable()
    private val TAG = MaintenanceManager::class.java.simpleName

    private val liveCardNo: String
        get() = repository.getLiveCardNo()

    fun checkState() {
        val disposable = requestState().subscribe({
            composites.clear()
        }, {
            Log.e(TAG, "request toggle server failed " + it.message)
            it.printStackTrace()
            composites.clear()
        })
        composites.add(disposable)
    }

    private fun requestState(): Single<MaintenanceRequestData> {
        return apiService.isShowMaintenancePage(signWithMd5(liveCardNo))
            .subscribeOn(rxSchedulers.subscribeSchedulers())
            .observeOn(rxSchedulers.observeSchedulers())
            .doOnSuccess {
                // The page is shown only when the toggle is on and the user is not whitelisted;
                // any other combination hides it.
                if (it.toggleStatus && !it.whitelist) {
                    Log.i(TAG, "show maintenance page")
                    uiInterface.show(liveCardNo)
                }
                else {
                    Log.i(TAG, "hide maintenance page")
                    uiInterface.hide()
                }
                // Runs after every successful reply, whichever way the page decision went.
                uiInterface.updateServerTime(it.serverTime)
                uiInterface.showMigrationPageIfNeeded()
            }
    }

    /**
     * Lowercase hex of the MD5 digest of the UTF-8 bytes; an empty card number is still hashed and
     * sent.
     */
    internal fun signWithMd5(activeCardNo: String): String = activeCardNo.encodeUtf8().md5().hex()
}
