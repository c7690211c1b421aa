/*
 * Schedules one-time WorkManager jobs that register or unregister this device, based on the
 * session token and the notification permission state. Registration is enqueued only when a
 * session token exists. Unregistration passes the non-blank session token to its worker as input
 * data under KEY_TOKEN. As a push registrar callback, a successful non-blank token triggers a
 * registration attempt.
 */
package com.jaldara.cn.services.push.register

import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.core.MainApplication
import app.push.umeng.DeviceRegisterCallback
import app.push.umeng.UmengPushRegistrar
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class DeviceRegisterService : DeviceRegisterCallback {

    companion object {
        const val KEY_TOKEN = "token"

        /**
         * Compared by identity against the current state. While it stays null, every state-change
         * check enqueues registration.
         */
        var previousNotificationState: NotificationPermissionState? = null

        internal fun startDeviceRegisterIfNeed() {
            val hasSessionToken = MainApplication.instance.hasSessionToken()
            if (hasSessionToken) {
                val workRequest = OneTimeWorkRequestBuilder<DeviceRegisterWorker>().build()
                WorkManager.getInstance(MainApplication.instance).enqueue(workRequest)
            }
        }

        internal fun startDeviceRegisterIfStateChanged() {
            val current =
            if (UmengPushRegistrar.isNotificationEnabled(MainApplication.instance)) {
                NotificationPermissionState.OPENED
            } else {
                NotificationPermissionState.CLOSED
            }

            // For example, if the previous state is OPENED and the current one is CLOSED, they
            // differ, so registration is attempted. The session-token check still applies.
            if (previousNotificationState !== current) {
                startDeviceRegisterIfNeed()
            }
        }

        internal fun startDeviceUnRegister() {
            val sessionToken = MainApplication.instance.getSessionToken().takeIf { it.isNotBlank() }

            // A blank or empty token skips scheduling entirely.
            sessionToken?.let {
                val sessionTokenData = Data.Builder().putString(KEY_TOKEN, sessionToken).build()

                val workRequest = OneTimeWorkRequestBuilder<DeviceUnregisterWorker>()
                        .setInputData(sessionTokenData).build()
                WorkManager.getInstance(MainApplication.instance).enqueue(workRequest)
            }

        }
    }

    override fun onSuccess(token: String?) {
        if (token.isNullOrBlank()) { return }
       startDeviceRegisterIfNeed()
    }

    override fun onFail(code: String?, message: String?) {
        super.onFail(code, message)
    }
}
