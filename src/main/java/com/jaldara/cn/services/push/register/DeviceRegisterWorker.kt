/*
 * Registers the device with two push back ends, one after the other, as a WorkManager coroutine
 * worker: first a registration ID through loginUnifiedBffApiService, then an Umeng device token
 * through registerDeviceRepository. Both lateinit services must be assigned before doWork runs, or
 * reading them throws UninitializedPropertyAccessException. The first step records success in
 * app.settings so later runs skip it, and the second stores the sent notification state in
 * DeviceRegisterService.
 */
package com.jaldara.cn.services.push.register

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.core.MainApplication
import app.logging.Logger
import app.mvvm.extension.bffResourceOf
import app.push.umeng.UmengPushRegistrar
import com.jaldara.cn.common.util.ApiUtil
import app.util3.DeviceInfo2
import com.jaldara.cn.core.util.LocaleUtil
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.services.R

class DeviceRegisterWorker(
    val appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    private val app by lazy { MainApplication.getInstance() }

    lateinit var loginUnifiedBffApiService: DeviceRegisterApiService

    lateinit var registerDeviceRepository: DeviceRegisterRepository

    override suspend fun doWork(): Result {
        // A Chinese locale picks the lang_zh string and every other locale picks lang_en; the
        // resolved text is sent as the language tag.
        val deviceLanguageTag = app.getString(when {
            LocaleUtil.isChinese(app) -> {
                R.string.lang_zh
            }
            else -> {
                R.string.lang_en
            }
        })

        registerJPush(deviceLanguageTag)

        registerUPush()

        // Success is returned whatever either step produced, since failures are only logged, so
        // WorkManager does not retry this run.
        return Result.success()
    }

    private suspend fun registerJPush(deviceLanguageTag: String) {
        // Skip when this device is already registered
        if (app.settings.isDeviceRegistered) {
            return
        }

        val registrationId = app.utils.getRegistrationId()

        // A blank ID returns without setting the flag, so a later run tries again.
        if (registrationId.isBlank()) {
            return
        }

        val registerDeviceRequest = ApiUtil.getAmsRegisterOrTrackDeviceRequestBody(registrationId, deviceLanguageTag)

        val registerDeviceRequestResource = bffResourceOf {
            loginUnifiedBffApiService.registerDevice(registerDeviceRequest)
        }

        // The flag is set only on SUCCESS, so a failed call is attempted again next run.
        if (registerDeviceRequestResource.status == State.SUCCESS) {
            app.settings.isDeviceRegistered = true
        } else {
            Logger.error("Device register JPush error: ${registerDeviceRequestResource.throwable?.message}")
        }
    }

    private suspend fun registerUPush() {
        val deviceToken = UmengPushRegistrar.getDeviceToken(appContext)
        // With no usable token nothing is sent and the stored notification state stays unchanged.
        if (deviceToken.isNullOrBlank()) {
            return
        }

        // A missing location or city is sent as an empty string, as is a missing adcode below.
        val city = app.locationTracker.location?.city ?: ""

        val notificationState = if (UmengPushRegistrar.isNotificationEnabled2(appContext)) NotificationPermissionState.OPENED else NotificationPermissionState.CLOSED

        // 构造请求
        val registerDeviceRequest = RegisterDeviceRequest(
            model = DeviceInfo2.getModel(),
            location = city,
            id = deviceToken,
            time = System.currentTimeMillis().toString(),
            brand = DeviceInfo2.getBrand(),
            adcode = app.locationTracker.adCodeData.value ?: "",
            permission = notificationState.value
        )

        val registerDeviceRequestResource = registerDeviceRepository.registerPush(registerDeviceRequest)
        if (registerDeviceRequestResource.status == State.SUCCESS) {
            // Stored only after a successful send, so it reflects the last permission state the
            // server accepted.
            DeviceRegisterService.previousNotificationState = notificationState
        } else {
            Logger.error("[UPush] Device register UPush error: ${registerDeviceRequestResource.throwable?.message}")
        }
    }

}
