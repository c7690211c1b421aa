package com.jaldara.cn.mop.devtool.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The pickup dev-tools link: `sbuxcn://pickup-dev-tools` goes through
 * DeeplinkActivity and DeepLinkManager to the PickupDeepLinkHandler that MopServiceRegistration
 * registered, which opens the pickup dev-tools screen with the link for a signed-in member.
 */
@RunWith(RobolectricTestRunner::class)
class PickupDevToolsLinkJobTest {

    private val server = StandInServer().start()

    @After
    fun stopServer() {
        DeepLinkManager.interceptors.clear()
        server.stop()
    }

    @Test
    fun devToolsLinkOpensTheDevToolsScreen() {
        MainApplication.instance.session.accessToken = "token"
        val link = Uri.parse("sbuxcn://pickup-dev-tools")
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(PickupDevToolsActivity::class.java.name, started.component?.className)
        assertEquals(link, started.data)
    }
}
