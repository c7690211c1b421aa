package com.jaldara.cn.core.service

import android.content.Intent
import app.login.LoginUnifiedBffApiService
import app.ui.text.JsonSerializer
import app.util3.ApiRequestFactory
import app.util3.DeviceInfo2
import app.util3.LocaleUtil
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.login.R
import dagger.hilt.android.AndroidEntryPoint
import h0.s_2
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class DeviceTrackJobIntentService : Hilt_DeviceTrackJobIntentService() {

    @Inject
    lateinit var loginUnifiedBffApiService: LoginUnifiedBffApiService

    override fun onHandleWork(intent: Intent) {
        // No request is sent when the device id is null or blank.
        val deviceId = app.deviceManager.deviceId ?: return
        if (deviceId.isBlank()) {
            return
        }
        // Any locale that is not Chinese is sent the English language string.
        val langId = if (LocaleUtil.isChinese(app)) {
            R.string.lang_zh
        } else {
            R.string.lang_en
        }
        // Longitude and latitude are null when no last location is known.
        val body =
            ApiRequestFactory.deviceLocationBody(
                deviceId, app.getString(langId), app.locationManager.lastLocation?.longitude,
                app.locationManager.lastLocation?.latitude
            )
        // The endpoint depends on login state at the moment the work runs.
        val apiService = if (app.isLoggedIn()) {
            loginUnifiedBffApiService.trackLoggedInDevice(body)
        } else {
            loginUnifiedBffApiService.trackGuestDevice(body)
        }
        disposables.b(
            apiService
                .t(y.a.c0.a.b())
                .n(y.a.t.c.a.a(mainLooper))
                .r({ onTrackSuccess(it) }, { onTrackError(it) })
        )
    }

    private fun onTrackSuccess(res: s_2) {
        // Device info is enabled only for a successful response. customerId is read only when the
        // data contains that key, and saved only when non-null.
        if (isSuccess(res)) {
            DeviceInfo2.setEnabled(app, true)
            val bffData = res.a() as BffResponseWrapper?
            val customerId = JSONObject(JsonSerializer.toJson(bffData?.data)).takeIf { obj ->
                obj.has("customerId")
            }?.getString("customerId")
            if (customerId != null) {
                app.userProfile.saveCustomerId(customerId)
            }
        }
        disposables.f()
    }

    private fun onTrackError(it: Throwable) {
        handleError(it)
        disposables.f()
    }
}
