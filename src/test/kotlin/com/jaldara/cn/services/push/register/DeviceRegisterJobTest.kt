package com.jaldara.cn.services.push.register

import android.os.Looper
import app.core.MainApplication
import app.push.umeng.DeviceRegisterCallback
import app.shared.service.locator.ServiceLocator
import com.google.gson.JsonParser
import com.jaldara.cn.services.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * Device registration: the push registration's success reaches the service that the program
 * registers as "device_register_service"; for a signed-in member it queues the registration work,
 * which sends the device's JPush registration id and language tag to the server and marks the
 * device registered.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceRegisterJobTest {

    @Test
    fun registrationSendsTheDevicesRegistrationIdToTheServer() {
        val server = StandInServer().start()
        try {
            val app = MainApplication.instance
            app.session.accessToken = "token"
            ServiceLocator.getService(DeviceRegisterCallback::class.java, "device_register_service")
                .onSuccess("push-token")

            val deadline = System.currentTimeMillis() + 20_000
            while (!app.settings.isDeviceRegistered && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue("the device was not registered", app.settings.isDeviceRegistered)
            val body = server.posted.entries.single { it.key.endsWith("/app-bff-lgc/auth/ams/devices/register") }.value.single()
            val device = JsonParser.parseString(body).asJsonObject["data"].asJsonObject
            assertEquals(app.utils.getRegistrationId(), device["deviceId"].asString)
            assertEquals(app.getString(R.string.lang_en), device["lang"].asString)
        } finally {
            server.stop()
        }
    }
}
