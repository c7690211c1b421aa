package com.jaldara.cn.services.push.register

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.core.MainApplication
import app.logging.Logger
import app.mvvm.extension.requestBffResource
import app.push.umeng.UmengPushRegistrar
import app.util3.ApiRequestFactory
import app.util3.DeviceInfo2
import com.jaldara.cn.core.util.LocaleUtil
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.services.R

class DeviceRegisterWorker(
    val appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    private val app by lazy { MainApplication.getInstance() }

    /**
     * Both services must be assigned before doWork runs; reading either one unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginUnifiedBffApiService: DeviceRegisterApiService

    lateinit var registerDeviceRepository: DeviceRegisterRepository

    override suspend fun doWork(): Result {
        // Any locale that is not Chinese falls back to the English tag.
        val deviceLanguageTag = app.getString(when {
            LocaleUtil.isChinese(app) -> {
                R.string.lang_zh
            }
            else -> {
                R.string.lang_en
            }
        })

        registerJPush(deviceLanguageTag)

        // Runs even when JPush was skipped or failed, since registerJPush only returns early.
        registerUPush()

        // Both registrations only log their failures, so the work always reports success and
        // WorkManager does not retry it.
        return Result.success()
    }

    private suspend fun registerJPush(deviceLanguageTag: String) {
        // Skip when this device is already registered
        if (app.settings.isJPushRegistered()) {
            return
        }

        val registrationId = app.utils.getRegistrationId()

        if (registrationId.isBlank()) {
            return
        }

        val registerDeviceRequest = ApiRequestFactory.createRegisterDeviceBody(registrationId, deviceLanguageTag)

        val registerDeviceRequestResource = requestBffResource {
            loginUnifiedBffApiService.registerDevice(registerDeviceRequest)
        }

        if (registerDeviceRequestResource.status == State.SUCCESS) {
            // Set only on success, so a later run tries again after a failure or a blank
            // registration id.
            app.settings.setJPushRegistered(true)
        } else {
            Logger.error("Device register JPush error: ${registerDeviceRequestResource.throwable?.message}")
        }
    }

    private suspend fun registerUPush() {
        val deviceToken = UmengPushRegistrar.getDeviceToken(appContext)
        if (deviceToken.isNullOrBlank()) {
            return
        }

        // Without a location both parts are empty and geolocation becomes ","; otherwise longitude
        // comes first, e.g. "121.5,31.2".
        val lng = app.locationTracker.getLastLocation()?.longitude?.toString() ?: ""
        val lat = app.locationTracker.getLastLocation()?.latitude?.toString() ?: ""
        val city = app.locationTracker.getCity().value ?: ""

        val notificationState = if (UmengPushRegistrar.isNotificationEnabled2(appContext)) NotificationPermissionState.OPENED else NotificationPermissionState.CLOSED

        // 构造请求
        val registerDeviceRequest = RegisterDeviceRequest(
            deviceModel = DeviceInfo2.getModel(),
            geolocation = "$lng,$lat",
            rid = deviceToken,
            timestamp = System.currentTimeMillis().toString(),
            systemName = DeviceInfo2.getBrand(),
            city = city,
            appNotifyState = notificationState.value
        )

        val registerDeviceRequestResource = registerDeviceRepository.registerPush(registerDeviceRequest)
        if (registerDeviceRequestResource.status == State.SUCCESS) {
            // Stored only after a successful register. UPush has no registered flag, so it
            // registers on every run.
            DeviceRegisterService.setPreviousNotificationState(notificationState)
        } else {
            Logger.error("[UPush] Device register UPush error: ${registerDeviceRequestResource.throwable?.message}")
        }
    }

}
