/*
 * Opens a pickup-order deep link through DeeplinkActivity, checks that it launches
 * PickupReceiptActivity, then builds that activity from the captured intent and polls its view
 * tree until the order's pickup code appears. The server is started per test instance and stopped
 * afterwards.
 */
package com.jaldara.cn.mop.receipt.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The pickup receipt: `sbuxcn://pickup-order-detail?id=<id>` (the parameter that
 * PickupDeepLinkHandler reads) opens the receipt, which loads the order from the stand-in server
 * (pickup-orders.json, names and prices from stores.json) and shows its pickup code and products.
 */
@RunWith(RobolectricTestRunner::class)
class PickupReceiptJobTest {

    private val server = StandInServer().start()

    @After
    fun stopServer() {
        // The interceptor collection outlives the test, so clearing it stops anything added here
        // from reaching later tests.
        DeepLinkManager.interceptors.clear()
        server.stop()
    }

    /**
     * Walks the view tree depth-first and collects each TextView's text; other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun orderDetailLinkShowsTheOrdersCodeAndProducts() {
        // The token is set before the link is opened, so the flow sees a session that has a token.
        MainApplication.instance.session.accessToken = "token"
        val link = Uri.parse("sbuxcn://pickup-order-detail?id=MOP-7001")
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        // Runs the work posted to the main looper, so the started activity is recorded before
        // nextStartedActivity reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(PickupReceiptActivity::class.java.name, started.component?.className)

        val activity = Robolectric.buildActivity(PickupReceiptActivity::class.java, started).setup().get()
        val root = activity.window.decorView
        // Loading is asynchronous, so this polls for up to 20 s, idling the looper every 20 ms,
        // until "A218" is shown.
        val deadline = System.currentTimeMillis() + 20_000
        while (!texts(root).contains("A218") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(root)
        // Passing the collected texts as the message shows everything on screen if the check
        // fails.
        assertTrue(shown.toString(), shown.contains("A218"))
        assertTrue(shown.toString(), shown.any { it.contains("Caffe Latte") })
        assertTrue(shown.toString(), shown.any { it.contains("Butter Croissant") })
    }
}
