/*
 * Registers this device with the login backend when the service handles work. The request body
 * combines the device UUID, a language string and the last known location. The endpoint depends on
 * whether a session token exists. The RxJava call runs on the IO scheduler and returns to the main
 * looper. On success the device is marked enabled and any customerId in the response data is
 * stored in the session.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import app.login.api3.LoginUnifiedBffApiService
import app.logging.LogSink
import app.ui.text.JsonSerializer
import app.util3.ApiRequestFactory
import app.util3.DeviceInfo2
import app.util3.LanguageManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.login.R
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class DeviceTrackJobIntentService : Hilt_DeviceTrackJobIntentService() {

    @Inject
    lateinit var loginUnifiedBffApiService: LoginUnifiedBffApiService

    override fun onHandleWork(intent: Intent) {
        val deviceId = DeviceInfo2.getDeviceUuid(app)
        // A blank device id means nothing is sent.
        if (deviceId.isBlank()) {
            return
        }
        val langId = if (LanguageManager.isChineseLanguage(app)) {
            // The string resource depends on whether the app language is Chinese.
            R.string.lang_zh
        } else {
            R.string.lang_en
        }
        val body =
            ApiRequestFactory.deviceLocationBody(
                deviceId, app.getString(langId), app.locationTracker.location?.longitude,
                app.locationTracker.location?.latitude
            )
        // launchDevice is used with a session token and trackDevice without one. Both take the
        // same body.
        val apiService = if (app.hasSessionToken()) {
            loginUnifiedBffApiService.launchDevice(body)
        } else {
            loginUnifiedBffApiService.trackDevice(body)
        }
        disposables.add(
            apiService
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.from(mainLooper))
                .subscribe({ onTrackSuccess(it) }, { onTrackError(it) })
        )
    }

    private fun onTrackSuccess(res: Response<BffResponseWrapper<Any>>) {
        if (res.isSuccess()) {
            DeviceInfo2.setEnabled(app, true)
            val bffData = res.body()
            // The data is re-serialized to JSON to read the key: {"customerId":"abc"} sets the
            // session's customerId to "abc", while data without the key leaves it unchanged.
            val customerId = JSONObject(JsonSerializer.toJson(bffData?.data)).takeIf { obj ->
                obj.has("customerId")
            }?.getString("customerId")
            if (customerId != null) {
                app.session.customerId = customerId
            }
        }
        // The subscription is cleared after success or failure, so the next call starts with an
        // empty set.
        disposables.clear()
    }

    private fun onTrackError(it: Throwable) {
        // Errors are only logged, with no retry.
        LogSink.e(this, it)
        disposables.clear()
    }
}
