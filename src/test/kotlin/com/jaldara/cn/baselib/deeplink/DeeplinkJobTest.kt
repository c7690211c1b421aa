package com.jaldara.cn.baselib.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.core.MainApplication
import app.drarovan.deeplink.TestHomeNavigator
import app.router.instance.RouterRegistry
import com.jaldara.cn.drarovan.devtool.activity.DraroVanDevToolsActivity
import com.jaldara.cn.obletor.coffeebean.home.CoffeeBeanHomeActivity
import delivery.HomeNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An https link opened from outside: DeeplinkActivity turns it into the app's link, hands it to
 * DeepLinkManager, whose chain asks the DeepLinkParseListeners that the program's registrars
 * (ServiceLoaderInit, run by ServiceLocator on first use) registered; the listener of the host's
 * module claims the link and its screen starts (drarovan's dev tools, star world's coffee beans).
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkJobTest {

    @Test
    fun httpsLinkOpensTheScreenOfTheHostsModule() {
        // The home module, whose registrar registers the navigator, is not in the build yet.
        RouterRegistry.registerService(HomeNavigator::class.java, "homeService", TestHomeNavigator::class.java, true)
        // The dev-tools screen needs a signed-in user.
        MainApplication.instance.session.accessToken = "token"

        val link = Uri.parse("https://app.shop.example/drarovan-dev-tools?from=sms")
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(DraroVanDevToolsActivity::class.java.name, started.component?.className)
        assertEquals(Uri.parse("sbuxcn://drarovan-dev-tools?from=sms"), started.data)
        assertTrue(started.getBooleanExtra("external_deep_link", false))
    }

    @Test
    fun httpsLinkOfTheStarWorldModuleOpensItsCoffeeBeanScreen() {
        val link = Uri.parse("https://app.shop.example/coffee-bean-home")
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(CoffeeBeanHomeActivity::class.java.name, started.component?.className)
    }
}
