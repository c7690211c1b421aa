package com.jaldara.cn.mop.group

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.mop.group.activity.PickupGroupOrderShareBillActivity
import com.jaldara.cn.mop.receipt.activity.PickupReceiptActivity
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
 * Job 5 of the pickup module, the part that built screens reach: the receipt of a group order
 * (`sbuxcn://pickup-order-detail?id=<id>`) offers its bill; the share-bill screen shows each member
 * of the group with the amount they pay, from the stand-in server's bill of that group order
 * (`/mop/v1/group_order/bill`, group-orders.json with the prices of stores.json).
 */
@RunWith(RobolectricTestRunner::class)
class PickupGroupOrderJobTest {

    private val server = StandInServer().start()

    @After
    fun stopServer() {
        DeepLinkManager.interceptors.clear()
        server.stop()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun groupReceiptBillShowsEachMembersAmount() {
        MainApplication.instance.session.accessToken = "token"
        val link = Uri.parse("sbuxcn://pickup-order-detail?id=MOP-7002")
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        val receipt = Robolectric.buildActivity(PickupReceiptActivity::class.java, started).setup().get()
        val billButton = { views(receipt.window.decorView).firstOrNull { it is TextView && it.text.toString() == "Share bill" } }
        waitFor { billButton() != null }

        billButton()!!.performClick()
        var bill: Intent? = null
        waitFor {
            bill = shadowOf(MainApplication.instance).nextStartedActivity
            bill != null
        }
        assertEquals(PickupGroupOrderShareBillActivity::class.java.name, bill?.component?.className)

        val activity = Robolectric.buildActivity(PickupGroupOrderShareBillActivity::class.java, bill).setup().get()
        waitFor { texts(activity.window.decorView).contains("Wei") }
        val shown = texts(activity.window.decorView)
        // The other member by name with their croissants and americano; the master's latte.
        assertTrue(shown.toString(), shown.contains("Wei"))
        assertTrue(shown.toString(), shown.any { it.startsWith("¥66") })
        assertTrue(shown.toString(), shown.any { it.startsWith("¥36") })
    }
}
