package com.jaldara.cn.account.order.fragment

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.MainApplication
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.home.revamp.RevampMainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The order history that `sbuxcn://account-order-manager?tab=Pickup` opens for a signed-in member:
 * the main screen's order tab on its pickup history, which lists the server's pickup orders (the
 * store's name, the order's status).
 */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryJobTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        MainApplication.instance.session.accessToken = "token"
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    @Test
    fun orderManagerLinkListsTheServersPickupOrders() {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://account-order-manager?tab=Pickup"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(RevampMainActivity::class.java.name, started.component?.className)
        val main = Robolectric.buildActivity(RevampMainActivity::class.java, started).setup().get()
        val order = { find(main.window.decorView) { it is TextView && it.text.toString() == "Riverside Plaza" && it.isShown } }
        val deadline = System.currentTimeMillis() + 20_000
        while (order() == null && System.currentTimeMillis() < deadline) {
            // The list lays out its rows on the next frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertNotNull("the server's pickup order is not listed", order())
        assertNotNull(find(main.window.decorView) { it is TextView && it.text.toString() == "Ready for pickup" })
    }
}
