/*
 * Removes this device from push delivery as background work. It reads a token from the input data,
 * turns it into a bearer header, then unregisters the Umeng device token and the JPush device id
 * at the same time. Each path retries its call and only logs failures, so the job reports success
 * once both have finished. The two lateinit services must be assigned before doWork runs.
 */
package com.jaldara.cn.services.push.register

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.common.isValidToken
import app.core.MainApplication
import app.logging.Logger
import app.mvvm.extension.retry
import app.push.umeng.UmengPushRegistrar
import app.util3.ApiRequestFactory
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baselib.network.data.isSuccess
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class DeviceUnregisterWorker(
        val appContext: Context,
        params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    private val app by lazy { MainApplication.getInstance() }

    lateinit var registerDeviceRepository: DeviceRegisterRepository

    lateinit var loginUnifiedBffApiService: DeviceRegisterApiService

    override suspend fun doWork(): Result {
        // A missing or rejected token fails the work before any network call is made.
        val token = inputData.getString("token")
        if (token == null || !isValidToken(token)) {
            return Result.failure()
        }

        val bearer = ApiRequestFactory.bearerHeader(token)

        // coroutineScope returns only after both launched children complete.
        coroutineScope {
            launch {
                unregisterUPush(bearer)
            }

            launch {
                unregisterJPush(bearer)
            }
        }

        return Result.success()
    }

    private suspend fun unregisterUPush(token: String) {
        val deviceToken = UmengPushRegistrar.getDeviceToken(appContext) ?: return
        val result = retry(retryTimes = 3) {
            registerDeviceRepository.unregisterPush(token, deviceToken)
        }

        if (result.status != State.SUCCESS) {
            Logger.error("[UPush] SignOut unRegister UPush Error: " + result.throwable?.message)
        }
    }

    private suspend fun unregisterJPush(token: String) {
        // With no device id, this returns before the flag below is reset.
        val deviceId = app.utils.getToken()
        if (deviceId.isNullOrBlank()) return

        val body = ApiRequestFactory.deviceIdBody(deviceId)
        try {
            val response =
                    loginUnifiedBffApiService.deleteDevice(body, token)
                            .retry(RETRY_TIMES)
                            .await()
            if (!response.isSuccess()) {
                Logger.error("SignOut unRegister JPush Error: " + response.message())
            }
        } catch (e: Exception) {
            Logger.error("SignOut unRegister JPush Error: " + e.message)
        }
        // 无论最终结果，都需要重置配置项
        app.settings.isDeviceRegistered = false
    }

    companion object {
        const val RETRY_TIMES = 3L
    }
}
