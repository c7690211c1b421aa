package com.jaldara.cn.mop.group

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import app.mop.common.format.PriceFormatter
import app.pickup.manager.GroupCartManager
import app.store.pickup.PickupStoreManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baselib.startup.StartupAgreeTermsInitializer
import com.jaldara.cn.mop.group.activity.PickupGroupOrderCartActivity
import com.jaldara.cn.mop.group.activity.PickupGroupOrderShareBillActivity
import com.jaldara.cn.mop.menu.activity.PickupActivity
import com.jaldara.cn.mop.receipt.activity.PickupReceiptActivity
import com.jaldara.cn.mop.store.entry.PickupStoreModel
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
 * The pickup group order: `sbuxcn://pickup-group-order` goes through the menu screen to the group
 * order cart, which creates a group order at the chosen store on the stand-in server and shows it with its
 * cart (the member's products, the friends' orders, the subtotal); the
 * receipt of a group order (`sbuxcn://pickup-order-detail?id=<id>`) offers its bill; the share-bill
 * screen shows each member of the group with the amount they pay, from the stand-in server's bill of
 * that group order (`/mop/v1/group_order/bill`, group-orders.json with the prices of stores.json).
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

    @Test
    fun groupOrderLinkCreatesTheGroupOrderAtTheChosenStore() {
        val app = MainApplication.instance
        app.session.accessToken = "token"
        // The app's start: its modules (the pickup module's entry) come up.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.jaldara.cn.lifecycle-process")
        StartupAgreeTermsInitializer().create(app)
        shadowOf(Looper.getMainLooper()).idle()
        // The store the member chose, as the store list answers it.
        PickupStoreManager.setSelectedStore(Gson().fromJson("""{"id":"S1001","name":"Riverside Plaza"}""", PickupStoreModel::class.java))
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://pickup-group-order"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PickupActivity::class.java.name, started.component?.className)

        val menu = Robolectric.buildActivity(PickupActivity::class.java, started).setup().get()
        val cart = shadowOf(menu).nextStartedActivity
        assertEquals(PickupGroupOrderCartActivity::class.java.name, cart?.component?.className)

        val screen = Robolectric.buildActivity(PickupGroupOrderCartActivity::class.java, cart).setup().get()
        val shown = { views(screen.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
        // the invite card's texts come first, then the cart, whose friends' orders it posts last
        waitFor { shown().contains("Order together") && screen.viewModel.orderList.value != null }
        @Suppress("UNCHECKED_CAST")
        val order = (server.state["group-orders"] as Map<String, JsonObject>).values.single()
        assertEquals(listOf("S1001", "M1"), listOf(order["storeId"].asString, order["master"].asString))
        assertEquals(order["orderId"].asString, GroupCartManager.getGroupOrderId())
        // The order's store and its invite card.
        assertEquals(emptyList<String>(),
            listOf("Riverside Plaza", "88 Riverside Road", "Order together", "Invite friends").filterNot { it in shown() })
        // Two lattes in the member's order and Wei's croissant in the server's order: the reopened screen shows the
        // cart: the member's lattes (x2, ¥72 at ¥36 each), Wei's order with its croissant (¥18) and Wei's amount (¥18),
        // the subtotal, and no invite card.
        order.getAsJsonArray("members")[0].asJsonObject.add("items", Gson().toJsonTree(listOf(mapOf("productId" to "P-LATTE", "qty" to 2))))
        order.getAsJsonArray("members").add(Gson().toJsonTree(mapOf("memberId" to "M2", "items" to listOf(mapOf("productId" to "P-CROISSANT", "qty" to 1)))))
        val again = Robolectric.buildActivity(PickupGroupOrderCartActivity::class.java, cart).setup().get()
        val shownAgain = { views(again.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
        val cartShown = listOf("Caffe Latte", "x2", "¥72", "Wei (1)", "Butter Croissant", "x1", "¥18", PriceFormatter.formatYuanInteger(9000))
        waitFor { shownAgain().containsAll(cartShown) }
        assertEquals(shownAgain().toString(), listOf(emptyList<String>(), 2, false),
            listOf(cartShown.filterNot { it in shownAgain() }, shownAgain().count { it == "¥18" }, "Order together" in shownAgain()))
    }

    /**
     * A group-order link that names a store, while another store was chosen before: the group order is
     * created at the link's store once the menu has made it the chosen one.
     */
    @Test
    fun groupOrderLinkWithAStoreCreatesTheGroupOrderAtTheLinksStore() {
        val app = MainApplication.instance
        app.session.accessToken = "token"
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.jaldara.cn.lifecycle-process")
        StartupAgreeTermsInitializer().create(app)
        shadowOf(Looper.getMainLooper()).idle()
        PickupStoreManager.setSelectedStore(Gson().fromJson("""{"id":"S1001","name":"Riverside Plaza"}""", PickupStoreModel::class.java))
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://pickup-group-order?store_id=S1002"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PickupActivity::class.java.name, started.component?.className)

        val menu = Robolectric.buildActivity(PickupActivity::class.java, started).setup().get()
        var cart: Intent? = null
        waitFor {
            cart = shadowOf(menu).nextStartedActivity
            cart != null
        }
        assertEquals(PickupGroupOrderCartActivity::class.java.name, cart?.component?.className)
        Robolectric.buildActivity(PickupGroupOrderCartActivity::class.java, cart).setup()
        waitFor { (server.state["group-orders"] as? Map<*, *>)?.isNotEmpty() == true }
        @Suppress("UNCHECKED_CAST")
        val order = (server.state["group-orders"] as Map<String, JsonObject>).values.single()
        assertEquals("S1002", order["storeId"].asString)
    }
}
